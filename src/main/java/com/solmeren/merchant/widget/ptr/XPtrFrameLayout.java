/*
 * A pull-to-refresh frame that adds only finishRefresh on top of PtrFrame, which forwards to its
 * refreshComplete. Both constructors pass straight to PtrFrame.
 */
package com.solmeren.merchant.widget.ptr;

import android.content.Context;
import android.util.AttributeSet;

/**
 * The app's pull-to-refresh frame, placed in the layouts.
 */
public class XPtrFrameLayout extends PtrFrame {

    public XPtrFrameLayout(Context context) {
        super(context);
    }

    public XPtrFrameLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Ends the refresh, as refreshComplete does.
     */
    public void finishRefresh() {
        refreshComplete();
    }
}
