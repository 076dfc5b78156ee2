/*
 * A horizontal swipe-to-reveal container. Child 0 fills the row, and child 1 sits just past child
 * 0's right edge. Every touch goes to a ViewDragHelper, which clamps the drag so child 0 moves
 * between 0 and minus child 1's width. The other child is moved by the same dx so the two stay
 * side by side. On release, smoothSlideViewTo animates child 0 to one end, computeScroll drives
 * the frames, and the listener hears onOpen or onClose when child 0 reaches an end.
 * onFinishInflate must have cached both children before layout or dragging, since both read them.
 */
package com.solmeren.merchant.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;

import androidx.core.view.ViewCompat;
import androidx.customview.widget.ViewDragHelper;

public class SwipeLayout extends FrameLayout {

    private View frontView;
    /**
     * Lies just right of frontView, so its width sets how far frontView can be dragged left.
     */
    private View rearView;

    private ViewDragHelper dragHelper;
    private OnSwipeListener swipeListener;
    /**
     * When true, any horizontal-dominant move stops the parent from intercepting. When false, only
     * leftward moves do.
     */
    public boolean swipeBothWays = false;

    //构造参数
    public SwipeLayout(Context context){
        this(context,null);
    }
    public SwipeLayout(Context context, AttributeSet attrs){
        this(context,attrs,0);
    }
    public SwipeLayout(Context context, AttributeSet attrs, int defStyle){
        super(context, attrs, defStyle);
        // dragCallback is a field initializer, and Java runs those after super() returns and
        // before this line, so the callback is already non-null here.
        dragHelper = ViewDragHelper.create(this, dragCallback);//创建实体
    }

    @Override
    public void computeScroll() {
        super.computeScroll();
        // continueSettling advances the animation started by smoothSlideViewTo and returns true
        // while the view is still moving. Posting another invalidate brings computeScroll back for
        // the next frame.
        if (dragHelper.continueSettling(true)) {
            ViewCompat.postInvalidateOnAnimation(SwipeLayout.this);
        }
    }


    //onFinishInflate（）-保存两个子view
    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // Requires at least two children inflated from XML: index 0 is the front and index 1 is
        // the rear.
        frontView = getChildAt(0);
        rearView = getChildAt(1);
    }

    //拦截判断交给dragHelper
    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // Lets the helper take the gesture away from the children once it recognises a drag past
        // touch slop.
        return dragHelper.shouldInterceptTouchEvent(ev);
    }

    //onLayout（）-定位 -view.layout（）
    @Override
    protected void onLayout(boolean changed, int l, int t, int rp, int b) { //L:left Top rp:right Bottom
        //前置view位置  0,0
        frontView.layout(0,0,frontView.getMeasuredWidth(),frontView.getMeasuredHeight());

        //后置view位置
        int offset = frontView.getMeasuredWidth();
        // Example: a 1080 px front and a 300 px rear give the rear the span 1080 to 1380, just
        // outside the right edge until a drag pulls it in.
        rearView.layout(offset,0,offset + rearView.getMeasuredWidth(),rearView.getMeasuredHeight());

    }

    //事件分发
    float downX;
    /**
     * Position of the last ACTION_DOWN in this view's coordinates, used to tell horizontal from
     * vertical movement.
     */
    float downY;
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getAction()){
            case MotionEvent.ACTION_DOWN:
                downX = event.getX();//初始化getX(），getY）
                downY = event.getY();
                if (swipeListener != null){
                    swipeListener.onDown(SwipeLayout.this);
                }
                break;
            case MotionEvent.ACTION_MOVE:
                float currentX = event.getX();
                float currentY = event.getY();
                float deltaX = currentX - downX;
                float deltaY = currentY - downY;
                // Only moves that are more horizontal than vertical claim the gesture from the
                // parent, so vertical list scrolling still reaches the parent.
                if (Math.abs(deltaX) > Math.abs(deltaY)){//偏移位置X大于偏移位置Y
                    if (!swipeBothWays && deltaX < 0){//只允许单向时，仅在向左滑动时禁止父view拦截
                        requestDisallowInterceptTouchEvent(true);
                    }else if (swipeBothWays){
                        requestDisallowInterceptTouchEvent(true);
                    }
                }
                break;
        }
        // Every event, including the down, is fed to the helper so it can track the whole drag.
        // Returning true keeps the rest of the gesture coming here.
        dragHelper.processTouchEvent(event);
        return true;
    }

    //设置外部监听器
    public void setOnSwipeListener(OnSwipeListener listener) {
        swipeListener = listener;
    }

    //用于获取SwipeLayout按下、展开、收起的状态
    public interface OnSwipeListener {
        void onDown(SwipeLayout layout);//点击屏幕
        void onOpen(SwipeLayout layout);//展开
        void onClose(SwipeLayout layout);//收起
    }



    ViewDragHelper.Callback dragCallback = new ViewDragHelper.Callback() {
        //控制前置或后置view水平移动的时候的最大最小移动距离
        @Override
        public int clampViewPositionHorizontal(View child, int left, int dx) {
            // Front range is [-rearWidth, 0]. With a 1080 px front and a 300 px rear that is
            // [-300, 0].
            if (child == frontView) {
                if (left > 0) {
                    left = 0;
                } else if (left < -rearView.getMeasuredWidth()) {
                    left = -rearView.getMeasuredWidth();
                }
            } else if (child == rearView) {
                // Rear range is [frontWidth - rearWidth, frontWidth], the same travel shifted
                // right. With the sizes above that is [780, 1080].
                if (left > frontView.getMeasuredWidth()) {
                    left = frontView.getMeasuredWidth();
                } else if (left < frontView.getMeasuredWidth() - rearView.getMeasuredWidth()) {
                    left = frontView.getMeasuredWidth() - rearView.getMeasuredWidth();
                }
            }
            return left;
        }

        //用于判断哪个view需要移动(这个不能少)
        @Override
        public boolean tryCaptureView(View child, int pointerId){
            // Any child can be captured, so a drag on either the front or the rear moves the pair.
            return true;
        }

        //决定两个view的水平拖拽范围
        @Override
        public int getViewHorizontalDragRange(View child){
            // A nonzero range lets the helper's touch-slop check treat the child as horizontally
            // draggable even when the child handles clicks itself.
            return 1;
        }

        //用于处理view移动，由dragHelper调用
        @Override
        public void onViewPositionChanged(View changedView, int left, int top, int dx, int dy){
            super.onViewPositionChanged(changedView, left, top, dx, dy);
            //更新前置view、后置view的位置
            if (changedView == frontView) {
                // Moves the partner by the same dx through layout() directly, because only the
                // captured or settling child is moved by the helper.
                left = rearView.getLeft()+dx;
                rearView.layout(left, 0, left + rearView.getMeasuredWidth(), rearView.getBottom());
            } else if (changedView == rearView) {
                left = frontView.getLeft()+dx;
                frontView.layout(left, 0, left + frontView.getMeasuredWidth(), frontView.getBottom());
            }

            //给外部接口
            if (frontView.getLeft() == 0){
                if (swipeListener != null){
                    swipeListener.onClose(SwipeLayout.this);
                }
            }else if (frontView.getLeft() == -rearView.getMeasuredWidth()){
                if (swipeListener != null){
                    swipeListener.onOpen(SwipeLayout.this);
                }
            }
        }

        //进行还原
        @Override
        public void onViewReleased(View releasedChild, float xvel, float yvel) {
            super.onViewReleased(releasedChild, xvel, yvel);
            // The threshold uses integer division, so a 300 px rear gives -150. Releasing at -100
            // calls open(), which slides back to 0. Releasing at -200 calls close(), which slides
            // to -300.
            if (frontView.getLeft() > -rearView.getMeasuredWidth() / 2) {
                open();
            } else {
                close();
            }
        }

    };

    //带动画将前置view滑回起始位置
    public void open(){
        // Moves only the front. The rear follows through onViewPositionChanged, and reaching left
        // 0 fires onClose.
        dragHelper.smoothSlideViewTo(frontView, 0, 0);
        ViewCompat.postInvalidateOnAnimation(SwipeLayout.this);
    }

    //带动画将前置view滑开，露出后置view
    public void close(){
        // Reaching left -rearWidth exposes the whole rear and fires onOpen.
        dragHelper.smoothSlideViewTo(frontView, -rearView.getMeasuredWidth(), 0);
        ViewCompat.postInvalidateOnAnimation(SwipeLayout.this);
    }
}
