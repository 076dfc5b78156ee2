/*
 * Whenever a limit is set, the parent's height spec is replaced with an at-most spec of maxHeight
 * pixels.
 */
package com.solmeren.library.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ScrollView;

/**
 * ScrollView that grows with its content up to a maximum height, then scrolls.
 */
public class AutoFitScrollView extends ScrollView {
    private int maxHeight;

    public AutoFitScrollView(Context context) {
        super(context);
    }

    public AutoFitScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * 0 or less means no limit.
     */
    public void setMaxHeight(int maxHeight) {
        this.maxHeight = maxHeight;
        requestLayout();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        if (maxHeight > 0) {
            // With maxHeight 400, 250 pixels of content give a 250-pixel view and 900 pixels give
            // a 400-pixel view that scrolls; the parent's own height limit is dropped.
            heightMeasureSpec = View.MeasureSpec.makeMeasureSpec(maxHeight, View.MeasureSpec.AT_MOST);
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }
}
