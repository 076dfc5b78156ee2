/*
 * A LinearLayoutManager whose vertical scrolling is switched by a public flag. The flag starts
 * false, so a list using it does not scroll vertically until the flag is set to true.
 */
package com.solmeren.merchant.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.recyclerview.widget.LinearLayoutManager;

public class XLinearLayoutManager extends LinearLayoutManager {

    /**
     * Read on every canScrollVertically call, so changing it takes effect at the next scroll
     * attempt without relayout.
     */
    public boolean scrollEnabled = false;
    public XLinearLayoutManager(Context context) {
        super(context);
    }

    public XLinearLayoutManager(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    @Override
    public boolean canScrollVertically() {
        return scrollEnabled;
    }
}
