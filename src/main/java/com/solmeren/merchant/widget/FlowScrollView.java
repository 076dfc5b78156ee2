/*
 * Makes a ScrollView whose first child can be pulled down with a half-speed stretch when the view
 * is at scroll 0, then bounces back. Move events shift the child's Y and add to pullOffset, capped
 * at 80 dp. Release starts a bounce animation, and touches and scroll callbacks are ignored until
 * it ends. holdAtThreshold pulls the child fully out and schedules the same bounce one second
 * later on the app's main handler.
 */
package com.solmeren.merchant.widget;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.BounceInterpolator;
import android.widget.ScrollView;

import com.solmeren.library.util.DeviceUtils;
import com.solmeren.merchant.MainApplication;

public class FlowScrollView extends ScrollView {
    private float lastTouchY;

    private View content;
    /**
     * How far the child is currently pulled down, in pixels; 0 means not stretched.
     */
    private float pullOffset;
    /**
     * Field initializers run after the superclass constructor, so getContext() is already
     * available here.
     */
    private int pullThreshold = DeviceUtils.dp2px(getContext(), 80); // 下拉话 最多到哪
    private ObjectAnimator bounceAnimator;
    /**
     * True from bounce start to end; blocks touch handling and scroll callbacks.
     */
    private boolean animating = false;
    private OnScrollChangedListener scrollListener;

    public interface OnScrollChangedListener{
        void onScrolled(int l, int t, int oldl, int oldt);
    }

    public FlowScrollView(Context context) {
        super(context);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        if(getChildCount()>0){
            // Captured only when inflated with a child; the pull logic uses this reference.
            content = getChildAt(0);
        }
    }

    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);
        // Scroll changes caused while the bounce runs are not reported.
        if(scrollListener != null && !animating) {
            scrollListener.onScrolled(l, t, oldl, oldt);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if(animating){
            return false;
        }
        switch (ev.getAction()){
            case MotionEvent.ACTION_DOWN:
                lastTouchY = ev.getY();
                break;
            case MotionEvent.ACTION_MOVE:
                if(lastTouchY>0){
                    float addOffset = ev.getY() - lastTouchY;
                    // 在可拉伸的范围内，则拉伸。
                    if(addOffset>5 && getScrollY() == 0) {
                        // Half-speed stretch: a 20 px finger move shifts the child 10 px, capped
                        // at pullThreshold.
                        float nextValue = content.getY()+0.5f * addOffset;
                        if(nextValue > pullThreshold){
                            nextValue = pullThreshold;
                            pullOffset = pullThreshold;
                        } else {
                            pullOffset += 0.5f*addOffset;
                        }
                        content.setY(nextValue);
                    }
                }
                lastTouchY = ev.getY();
                break;
            case MotionEvent.ACTION_UP:
                lastTouchY = 0;
                if(pullOffset>0){
                    animateBack(500);
                }
                break;
        }
        // Touches in the top 124 dp band (shifted by scroll) are not consumed, after pull tracking
        // has already seen them.
        if(ev.getY() < DeviceUtils.dp2px(getContext(), 124)-getScrollY()){
            return false;
        }
        return super.onTouchEvent(ev);
    }

    @Override
    public boolean canScrollVertically(int direction) {
        // Always reports it can scroll both ways, so parents treat every vertical drag as
        // belonging here.
        return true;
    }

    public void setOnScollChangedListener(OnScrollChangedListener listener){
        this.scrollListener = listener;
    }

    private void animateBack(int duration){
        // Ends at translationY equal to -top, which puts the child's Y back at 0; it starts from
        // the pulled offset.
        bounceAnimator = ObjectAnimator.ofFloat(content, "translationY", pullOffset, -content.getTop());
        bounceAnimator.setInterpolator(new BounceInterpolator());
        bounceAnimator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                // Resetting pullOffset here keeps a new release from starting another bounce on a
                // child that is already back.
                pullOffset = 0;
                animating = false;
            }

            @Override
            public void onAnimationStart(Animator animation) {
                super.onAnimationStart(animation);
                animating = true;
            }
        });
        bounceAnimator.setDuration(duration);
        bounceAnimator.start();
    }

    public FlowScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public FlowScrollView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    private Runnable resetRunnable = new Runnable() {
        @Override
        public void run() {
            animateBack(1000);
        }
    };
    public void holdAtThreshold(){
        pullOffset = pullThreshold;
        content.setY(pullOffset);
        // Removing any pending run first means repeated calls restart the one-second wait instead
        // of stacking bounces.
        MainApplication.getMainHandler().removeCallbacks(resetRunnable);
        MainApplication.getMainHandler().postDelayed(resetRunnable, 1000);
    }

    public FlowScrollView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }
}
