/*
 * A FrameLayout whose setContentView inflates a layout resource straight into the view itself. The
 * inflated views become its children, so they can be looked up on this view as soon as the call
 * returns.
 */
package com.solmeren.merchant.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

/**
 * Base of the drop-down filter panels: a FrameLayout that inflates its content layout into itself,
 * so that ButterKnife can bind the panel's views right after setContentView.
 */
public class BaseContentView extends FrameLayout {

    public BaseContentView(Context context) {
        super(context);
    }

    public BaseContentView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public BaseContentView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setContentView(int layoutResId) {
        LayoutInflater.from(getContext()).inflate(layoutResId, this, true);
    }
}
