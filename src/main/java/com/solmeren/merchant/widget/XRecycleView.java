/*
 * A RecyclerView that calls an optional listener whenever the scroll state changes while the last
 * item is visible. It needs a LinearLayoutManager or a subclass, because the layout manager is
 * cast to that type.
 */
package com.solmeren.merchant.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public class XRecycleView extends RecyclerView {

    private OnReachBottomListener reachBottomListener;

    public XRecycleView(Context context) {
        super(context);
    }

    public XRecycleView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public XRecycleView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void onScrollStateChanged(int state) {
        super.onScrollStateChanged(state);
        // Any other kind of layout manager makes this cast throw.
        LinearLayoutManager layoutManager = (LinearLayoutManager) getLayoutManager();
        if(layoutManager != null && getAdapter() != null){
            int lastVisibleItemPosition = layoutManager.findLastVisibleItemPosition();
            // Example: with 20 items, a last visible position of 19 triggers the listener. An
            // empty list also triggers it, since NO_POSITION is -1 and equals 0 - 1. The check
            // runs on each state change, so one gesture can notify more than once.
            if(lastVisibleItemPosition == getAdapter().getItemCount() - 1){ //最后一个可见项就是最后一项时，通知已到底部
                if(reachBottomListener != null){
                    reachBottomListener.onReachBottom();
                }
            }
        }
    }


    public void setOnReachBottomListener(OnReachBottomListener listener) {
        this.reachBottomListener = listener;
    }

    public interface OnReachBottomListener {
        void onReachBottom();
    }


}
