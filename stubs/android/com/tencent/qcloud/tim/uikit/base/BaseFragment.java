// Stand-in for TUIKit's BaseFragment: the plain fragment that the chat screen is built on.
package com.tencent.qcloud.tim.uikit.base;

import android.app.Fragment;

public class BaseFragment extends Fragment {
}
