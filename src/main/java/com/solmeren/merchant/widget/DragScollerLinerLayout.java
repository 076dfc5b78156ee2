/*
 * Makes a two-part vertical layout in which a drag first slides the whole layout and then hands
 * control to an embedded list. Child 0 is the header, and child 1 is a FrameLayout whose first
 * child is a RecyclerView with an XLinearLayoutManager. The layout's own scrollY is kept between 0
 * and child 0's top. Each scroll change turns the manager's scrollEnabled on only when scrollY
 * sits exactly at that top. On release, a Scroller animates scrollY to 0 or to that top, with
 * computeScroll stepping the animation frame by frame.
 */
package com.solmeren.merchant.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.animation.LinearInterpolator;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.Scroller;

import androidx.recyclerview.widget.RecyclerView;

public class DragScollerLinerLayout extends LinearLayout {
    /**
     * Linear, 200 ms animations started by animateScrollY and advanced in computeScroll.
     */
    private Scroller scroller;

    /**
     * Set when a gesture starts outside the draggable area, so its later moves are dropped.
     */
    private boolean ignoreTouch;

    /**
     * Raw Y of the previous event; 0 means no gesture is being tracked.
     */
    private float lastRawY;

    private int touchDownY;
    private long touchDownTime;


    public DragScollerLinerLayout(Context context) {
        super(context);
        initScroller(context);
    }

    private void initScroller(Context context){
        scroller = new Scroller(getContext(), new LinearInterpolator(), false);
    }

    @Override
    public void computeScroll() {
        // Keeps applying the animated offset and requesting frames until the Scroller reports it
        // is finished.
        if(scroller.computeScrollOffset()){
            scrollTo(scroller.getCurrX(), scroller.getCurrY());
            postInvalidate();
        }

        super.computeScroll();
    }

    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);

        FrameLayout frameLayout = ((FrameLayout)getChildAt(1));
        RecyclerView recycleView = (RecyclerView)frameLayout.getChildAt(0);
        XLinearLayoutManager manager = (XLinearLayoutManager)recycleView.getLayoutManager();
        // The list may scroll itself only when the layout is fully slid up to the header's top;
        // any other offset leaves dragging to this layout.
        if(t == getChildAt(0).getTop()){
            manager.scrollEnabled = true;
        } else {
            manager.scrollEnabled = false;
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        FrameLayout frameLayout = ((FrameLayout)getChildAt(1));
        RecyclerView recycleView = (RecyclerView)frameLayout.getChildAt(0);
        XLinearLayoutManager manager = (XLinearLayoutManager)recycleView.getLayoutManager();

        if(event.getAction() == MotionEvent.ACTION_DOWN){
            // A press above child 0's visible area, or below it while the list is allowed to
            // scroll, is not handled here, so the list or other views get it.
            if(event.getY() < getChildAt(0).getTop()-getScrollY() ||
                    (event.getY() > getChildAt(0).getTop()-getScrollY() + getChildAt(0).getHeight() && manager.scrollEnabled)) {
                ignoreTouch = true;
                return false;
            }

            ignoreTouch = false;
            lastRawY = event.getRawY();
            touchDownY = (int) lastRawY;
            touchDownTime = System.currentTimeMillis();

        } else if (event.getAction() == MotionEvent.ACTION_MOVE) {
            if (ignoreTouch) {
                return false;
            }
            if (lastRawY > 0) {
                float moveY = event.getRawY() - lastRawY;

                // Clamps so the new scrollY (scrollY - moveY) never goes below 0.
                if (-(getScrollY() - moveY) > 0) {
                    moveY = getScrollY();
                }
                // Clamps so the new scrollY never passes child 0's top. Example: top 300, scrollY
                // 280, finger up 50 px gives moveY -50, so new 330; moveY becomes -20 and the
                // layout stops at 300.
                if (-(getScrollY() - moveY) < -getChildAt(0).getTop()) {
                    moveY = -getChildAt(0).getTop() + getScrollY();
                }

                scrollBy(0, (int) -moveY);
            }

            lastRawY = event.getRawY();
        } else {
            if(event.getAction() == MotionEvent.ACTION_UP){
                // Total finger travel since the press, with positive values meaning downward.
                int moveY = (int)event.getRawY()-touchDownY;
                int scrollY = getScrollY();
                int elapsed = (int)(System.currentTimeMillis()-touchDownTime);
                if (moveY > 0){
                    // 向下滑动
                    if(scrollY < getChildAt(0).getTop()*2/3 || (elapsed < 200 && moveY > 20)){
                        animateScrollY(scrollY, -scrollY);
                    }else {
                        animateScrollY(scrollY, getChildAt(0).getTop()-scrollY);
                    }
                } else {
                    // 向上滑动
                    if(scrollY > getChildAt(0).getTop()/3 || (elapsed < 200 && moveY < -20)){
                        animateScrollY(scrollY, getChildAt(0).getTop()-scrollY);
                    }else {
                        animateScrollY(scrollY, -scrollY);
                    }
                }
            }
            // Reached for UP as well as any other action, such as cancel, so the tracking state is
            // always reset.
            ignoreTouch = false;
            lastRawY = 0;
        }

        // Consumes every event it sees, so the rest of the gesture keeps coming here.
        return true;
    }

    /**
     * Distance is relative, so callers pass target minus begin; invalidate starts the
     * computeScroll loop.
     */
    public void animateScrollY(int begin, int distance){
        scroller.startScroll(0, begin, 0, distance, 200);
        invalidate();
    }

    public DragScollerLinerLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        initScroller(context);
    }

    public DragScollerLinerLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initScroller(context);
    }
}
