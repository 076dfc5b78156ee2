// Stand-in for TUIKit's TitleBarLayout: a back button, a title and a right button, built in code.
package com.tencent.qcloud.tim.uikit.component;

import android.content.Context;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

public class TitleBarLayout extends LinearLayout {
    private final TextView left;
    private final TextView title;
    private final TextView right;

    public TitleBarLayout(Context context) {
        super(context);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
        left = new TextView(context);
        left.setText("返回");
        title = new TextView(context);
        title.setGravity(Gravity.CENTER);
        right = new TextView(context);
        right.setText("更多");
        addView(left);
        addView(title, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        addView(right);
    }

    /**
     * setTitle takes only the text here, where TUIKit's TitleBarLayout also takes which of its
     * three positions to set.
     */
    public void setTitle(String text) {
        title.setText(text);
    }

    public void setOnLeftClickListener(OnClickListener listener) {
        left.setOnClickListener(listener);
    }

    public void setOnRightClickListener(OnClickListener listener) {
        right.setOnClickListener(listener);
    }
}
