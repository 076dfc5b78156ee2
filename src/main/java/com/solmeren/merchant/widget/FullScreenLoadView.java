/*
 * Makes a full-area overlay with a DialogContentView centered in it. Its touch listener consumes
 * every touch, so views beneath get nothing while it is shown.
 */
package com.solmeren.merchant.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;

public class FullScreenLoadView extends FrameLayout {
    DialogContentView loadingView;

    public FullScreenLoadView(Context context) {
        super(context);
        init(context);
    }

    private void init(Context context) {
        loadingView = new DialogContentView(getContext());
        // Wrap-content with center gravity keeps the indicator at its own size in the middle,
        // while the frame itself fills its parent's area.
        FrameLayout.LayoutParams params = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        params.gravity = Gravity.CENTER;
        addView(loadingView, params);

        setOnTouchListener(new OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                return true;
            }
        });
    }

    public FullScreenLoadView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public FullScreenLoadView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }
}
