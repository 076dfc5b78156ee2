/*
 * Makes a RecyclerView that shares vertical drags with an enclosing DragScollerLinerLayout. Before
 * touches arrive, the parent must be set through setDragScollerLinerLayout, and the layout manager
 * must be an XLinearLayoutManager. Each event first decides, from the drag direction and both
 * positions, whether the list or the parent scrolls, and records that in the manager's
 * scrollEnabled flag. While that flag is off, moves slide the parent and release snaps it using
 * the same rules as the parent's own touch handling. The event is then passed to RecyclerView as
 * usual. It also reports reaching the last adapter item to an optional listener.
 */
package com.solmeren.merchant.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public class DragScollerRecycleView extends RecyclerView {
    private float lastRawY;
    private DragScollerLinerLayout parentLayout;

    private int touchDownY;
    private long touchDownTime;

    private XRecycleView.OnReachBottomListener reachBottomListener;

    public DragScollerRecycleView(Context context) {
        super(context);
    }

    @Override
    public void onScrollStateChanged(int state) {
        super.onScrollStateChanged(state);
        LinearLayoutManager manager = (LinearLayoutManager) getLayoutManager();
        // Fires on every scroll-state change while the last adapter item is visible, so one drag
        // at the bottom can notify more than once.
        if (manager != null && getAdapter() != null &&
                manager.findLastVisibleItemPosition() == getAdapter().getItemCount() - 1) {
            if (reachBottomListener != null) {
                reachBottomListener.onReachBottom();
            }
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent e) {
        float moveY = e.getRawY();
        XLinearLayoutManager manager = (XLinearLayoutManager)getLayoutManager();
        // Raw Y above the last one means the finger is moving down; lastRawY is 0 after a release,
        // so a new press normally counts as downward.
        if(e.getRawY() > lastRawY){
            // 向下滚
            if (getAdapter() == null || getAdapter().getItemCount() == 0) {
                manager.scrollEnabled = false;
            }
            // The parent is fully slid up and the list is at its very top, so pulling down should
            // move the parent; findViewByPosition is reached only when item 0 is visible.
            if (parentLayout.getScrollY() == parentLayout.getChildAt(0).getTop() &&
                    manager.findFirstVisibleItemPosition()==0 && manager.findViewByPosition(0).getTop()==0) {
                manager.scrollEnabled = false;
            }
        } else {
            // Moving up with the parent fully slid up lets the list scroll itself.
            if(parentLayout.getScrollY() == parentLayout.getChildAt(0).getTop()){
                manager.scrollEnabled = true;
            }
        }

        if (e.getAction() == MotionEvent.ACTION_DOWN) {
            lastRawY = e.getRawY();
            touchDownTime = System.currentTimeMillis();
            touchDownY = (int)lastRawY;
        } else if (e.getAction() == MotionEvent.ACTION_MOVE) {
            if (!manager.scrollEnabled) {
                if (lastRawY > 0) {
                    moveY = e.getRawY() - lastRawY;
                    // Adds 1 px in the drag direction, so even a zero-pixel move shifts the parent
                    // by 1 px upward.
                    moveY = moveY > 0?moveY+1:moveY-1;
                    // Same clamping as in the parent: the resulting parent scrollY stays between 0
                    // and the header's top.
                    if (-(parentLayout.getScrollY() - moveY) > 0) {
                        moveY = parentLayout.getScrollY();
                    }
                    if (-(parentLayout.getScrollY() - moveY) < -parentLayout.getChildAt(0).getTop()) {
                        moveY = -parentLayout.getChildAt(0).getTop() + parentLayout.getScrollY();
                    }

                    parentLayout.scrollBy(0, (int) -moveY);
                }
            }
            lastRawY = e.getRawY();
        } else {
            if (!manager.scrollEnabled) {
                if (e.getAction() == MotionEvent.ACTION_UP) {
                    moveY = (int)e.getRawY() - touchDownY;
                    int scrollY = parentLayout.getScrollY();
                    int elapsed = (int)(System.currentTimeMillis()-touchDownTime);
                    System.out.println(elapsed);
                    if (moveY > 0){
                        // 向下滑动
                        if(scrollY < parentLayout.getChildAt(0).getTop()*2/3 || (elapsed < 200 && moveY > 20)){
                            parentLayout.animateScrollY(scrollY, -scrollY);
                        }else {
                            parentLayout.animateScrollY(scrollY, parentLayout.getChildAt(0).getTop()-scrollY);
                        }
                    } else {
                        // 向上滑动
                        if(scrollY > parentLayout.getChildAt(0).getTop()/3 || (elapsed < 200 && moveY < -20)){
                            parentLayout.animateScrollY(scrollY, parentLayout.getChildAt(0).getTop()-scrollY);
                        }else {
                            parentLayout.animateScrollY(scrollY, -scrollY);
                        }
                    }
                }
            }
            // Runs for UP and cancel alike, so the next gesture starts without a previous sample.
            lastRawY = 0;
        }

        return super.onTouchEvent(e);
    }

    public void setDragScollerLinerLayout(DragScollerLinerLayout parentLayout) {
        this.parentLayout = parentLayout;
    }

    public void setOnReachBottomListener(XRecycleView.OnReachBottomListener reachBottomListener) {
        this.reachBottomListener = reachBottomListener;
    }

    public DragScollerRecycleView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public DragScollerRecycleView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
