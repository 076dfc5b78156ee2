/*
 * Wraps ViewPager's touch handling in catches for IllegalArgumentException and returns false in
 * that case, so the event counts as not handled. All other behaviour is ViewPager's own.
 */
package com.solmeren.merchant.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.viewpager.widget.ViewPager;

/**
 * ViewPager for image pages. A pinch on a zoomable page can hand the pager a pointer it never saw
 * go down; such an event is dropped instead of crashing the pager.
 */
public class PreviewViewPager extends ViewPager {

    public PreviewViewPager(Context context) {
        super(context);
    }

    public PreviewViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // Both the intercept path and the touch path need the catch, because the same event can
        // reach either one depending on whether the pager has already taken over the gesture.
        try {
            return super.onInterceptTouchEvent(ev);
        } catch (IllegalArgumentException e) {
            return false;
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        try {
            return super.onTouchEvent(ev);
        } catch (IllegalArgumentException e) {
            return false;
        }
    }
}
