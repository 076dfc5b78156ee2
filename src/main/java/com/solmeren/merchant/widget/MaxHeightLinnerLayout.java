/*
 * A LinearLayout whose measured height can be capped with setMaxHeight; with no cap it measures
 * like its superclass.
 */
package com.solmeren.merchant.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

public class MaxHeightLinnerLayout extends LinearLayout {

    /**
     * Zero or any negative value means no cap.
     */
    private int maxHeight = 0;

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        if (maxHeight > 0) {
            // The parent's height spec is replaced by AT_MOST maxHeight. With a cap of 300 px,
            // content wanting 500 px measures at 300, while content wanting 200 px stays at 200.
            heightMeasureSpec = MeasureSpec.makeMeasureSpec(maxHeight, MeasureSpec.AT_MOST);
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        } else {
            // no limit set: measure normally
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        }
    }

    public void setMaxHeight(int maxHeight) {
        this.maxHeight = maxHeight;
    }

    public MaxHeightLinnerLayout(Context context) {
        super(context);
    }

    public MaxHeightLinnerLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MaxHeightLinnerLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
