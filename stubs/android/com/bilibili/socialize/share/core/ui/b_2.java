// Stand-in for the share library's WeChat entry Activity (the base of share/WXEntryActivity): it closes once opened.
package com.bilibili.socialize.share.core.ui;

import android.app.Activity;
import android.os.Bundle;

public abstract class b_2 extends Activity {

    /**
     * The WeChat app id.
     */
    protected abstract String a();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        finish();
    }
}
