// Stand-in for TUIKit's ICustomMessageViewGroup: the place in a message row where a custom message is drawn.
package com.tencent.qcloud.tim.uikit.modules.chat.layout.message.holder;

import android.view.View;

public interface ICustomMessageViewGroup {
    void addMessageContentView(View view);
}
