/*
 * Adds a header TextView at the top, moved up out of sight by its own height, and treats the last
 * child as the scrolling content. onInterceptTouchEvent takes over a gesture once the finger has
 * moved down past the touch slop while the content cannot scroll up. onTouchEvent then moves the
 * content and header together through moveTo. On release it either holds them at the threshold in
 * the refreshing state or puts them back to 0. refreshComplete clears that state so the next pull
 * can start.
 */
package com.solmeren.merchant.widget.ptr;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.solmeren.library.util.DeviceUtils;

/**
 * Pull to refresh: a frame around one scrolling view. Pulled down while that view is at its top,
 * the view follows at half the finger's distance under a header; released past the header's
 * height it stays there and calls its handler's onRefresh, otherwise it springs back.
 * refreshComplete ends the refresh.
 */
public class PtrFrame extends FrameLayout {
    private final TextView header;
    /**
     * 60 dp is both the header's height and the release distance; because the content moves at
     * half the finger's speed, the finger travels 120 dp to reach it.
     */
    private final int threshold;
    private final int touchSlop;
    private PtrHandler handler;
    private float downY;
    /**
     * The current translation in pixels: 0 at rest and the threshold while refreshing.
     */
    private float offset;
    private boolean dragging;
    private boolean refreshing;

    public PtrFrame(Context context) {
        this(context, null);
    }

    public PtrFrame(Context context, AttributeSet attrs) {
        super(context, attrs);
        threshold = DeviceUtils.dp2px(context, 60);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        header = new TextView(context);
        header.setGravity(Gravity.CENTER);
        header.setText("下拉刷新");
        // The header is added in the constructor, so children declared in a layout file come after
        // it and the content ends up last.
        addView(header, new LayoutParams(LayoutParams.MATCH_PARENT, threshold, Gravity.TOP));
        header.setTranslationY(-threshold);
    }

    public void setPtrHandler(PtrHandler handler) {
        this.handler = handler;
    }

    public void refreshComplete() {
        refreshing = false;
        moveTo(0);
    }

    /**
     * The scrolling view is the last child; the header is the first.
     */
    private View content() {
        // With only the header there is no content, and a drag can never start.
        return getChildCount() > 1 ? getChildAt(getChildCount() - 1) : null;
    }

    private boolean canStartDrag(float y) {
        View content = content();
        // canScrollVertically(-1) being false means the content is at its top, and a refresh in
        // progress blocks a new pull.
        return !refreshing && content != null && y - downY > touchSlop && !content.canScrollVertically(-1);
    }

    private void moveTo(float offset) {
        this.offset = offset;
        View content = content();
        if (content != null) content.setTranslationY(offset);
        header.setTranslationY(offset - threshold);
        // The label follows the offset: the refreshing text while refreshing, the release text at
        // or past the threshold, and the pull text below it.
        header.setText(refreshing ? "正在刷新..." : offset >= threshold ? "松开刷新" : "下拉刷新");
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
                downY = ev.getY();
                dragging = false;
                break;
            case MotionEvent.ACTION_MOVE:
                if (canStartDrag(ev.getY())) {
                    dragging = true;
                }
                break;
        }
        // Once this is true, the rest of the gesture comes to onTouchEvent and the child receives
        // a cancel.
        return dragging;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
                // Reached when no child took the down event; returning true keeps the gesture
                // coming here.
                downY = ev.getY();
                return true;
            case MotionEvent.ACTION_MOVE:
                if (!dragging && canStartDrag(ev.getY())) {
                    dragging = true;
                }
                if (dragging) {
                    // Half the finger's distance and never negative: a finger 150 px down gives an
                    // offset of 75 px, and moving back above the start stops at 0.
                    moveTo(Math.max(0, (ev.getY() - downY) / 2));
                }
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (dragging) {
                    dragging = false;
                    if (offset >= threshold) {
                        // refreshing is set before moveTo, so the header shows the refreshing
                        // text, and only then is the handler called.
                        refreshing = true;
                        moveTo(threshold);
                        if (handler != null) handler.onRefresh(this);
                    } else {
                        // Below the threshold the content jumps back to 0 at once, with no
                        // animation.
                        moveTo(0);
                    }
                }
                return true;
        }
        return super.onTouchEvent(ev);
    }
}
