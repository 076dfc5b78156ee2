/*
 * A list that tracks one SwipeLayout whose rear is showing, set from outside through
 * setOpendLayout. While that layout is attached, every touch is checked against the rear area. A
 * touch inside slides the layout back, forgets it, and falls through to normal RecyclerView
 * interception. A touch anywhere else is intercepted, so items do not receive it, and a down also
 * slides the layout back.
 */
package com.solmeren.merchant.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

public class SwipeRecyclerView extends XRecycleView {

    /**
     * The layout whose rear is exposed, or null. Only setOpendLayout and the rear-area branch
     * below change it.
     */
    private SwipeLayout openedLayout;
    public SwipeRecyclerView(Context context) {
        super(context);
    }

    public SwipeRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SwipeRecyclerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public boolean hasOpenedLayout(){
        return openedLayout != null;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {

        // A layout that has been detached, for example after recycling, is ignored and the list
        // behaves normally.
        if (openedLayout != null && openedLayout.isAttachedToWindow()){
            int[] selfLocationInWindow = new int[2];
            //获得当前的recyclerview在window中的位置存进数组中selfLocationInWindow
            getLocationInWindow(selfLocationInWindow);

            int[] viewLocationInWindow = new int[2];
            //获取已拉开布局的后置view在window中的位置，存进viewLocationInWindow
            openedLayout.getChildAt(1).getLocationInWindow(viewLocationInWindow);
            // The hit test uses the rear view's window position and the layout's right and height;
            // touch y is moved into window coordinates by adding this list's window y.
            if (ev.getX() > viewLocationInWindow[0] && ev.getX() < openedLayout.getRight() && (ev.getY() + selfLocationInWindow[1]) > viewLocationInWindow[1] && (ev.getY() + selfLocationInWindow[1]) < viewLocationInWindow[1] + openedLayout.getHeight()){

                // The layout is forgotten only on this branch. The default interception afterwards
                // lets a plain tap go on to the child views.
                openedLayout.open(); //点击落在后置view区域：复位布局并交给父类处理
                openedLayout = null;
                return super.onInterceptTouchEvent(ev);

            }else {
                //点在其它地方：按下时复位已拉开的布局，并拦截事件
                if (ev.getAction() == MotionEvent.ACTION_DOWN)
                    openedLayout.open();
                // openedLayout stays set here, so later gestures keep being intercepted this way
                // until it is replaced, cleared by a rear-area touch, or detached.
                return true;
            }
        }else {
            return super.onInterceptTouchEvent(ev);
        }
    }

    public void setOpendLayout(SwipeLayout openedLayout) {
        this.openedLayout = openedLayout;
    }


}
