/*
 * Shows a zoomable parts diagram that draws hotspot ovals over the image and maps taps back to
 * hotspot serial numbers. On every draw, onDraw recomputes each HotPoint's image-space rect and
 * its screen-space rectF. The tap handler and the focus methods read those cached values, so a
 * point can only be hit or centered after it has been drawn at least once. While no drawable is
 * set, a loading animation loops by advancing one frame and redrawing every 100 ms. Selection
 * state is stored on the HotPoint objects themselves, which belong to whoever passed in the list.
 */
package com.solmeren.merchant.widget;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.View;

import com.tencent.qcloud.tim.uikit.R;
import com.solmeren.merchant.entity.HotPoint;
import com.solmeren.merchant.entity.HotRect;
import com.solmeren.merchant.entity.XRectF;
import com.solmeren.merchant.util.AppUtils;
import com.solmeren.merchant.widget.photoview.ViewTapListener;
import com.solmeren.merchant.widget.photoview.ZoomImageView;
import com.solmeren.library.util.DeviceUtils;

import java.util.ArrayList;
import java.util.List;

public class CarPhotoView extends ZoomImageView {
    private OnPointSelectListener listener;
    private List<HotPoint> points;
    private int pointSize;
    private Paint selectPaint;
    private Paint borderPaint;

    public CarPhotoView(Context context) {
        super(context);
        init();
    }

    public CarPhotoView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public CarPhotoView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    /**
     * Frames are shown in array order, and frameIndex wraps back to 0 after the last one.
     */
    private int[] loadingFrames = new int[]{
        R.mipmap.bga_refresh_loading01,
        R.mipmap.bga_refresh_loading02,
        R.mipmap.bga_refresh_loading03,
        R.mipmap.bga_refresh_loading04,
        R.mipmap.bga_refresh_loading05,
        R.mipmap.bga_refresh_loading06,
        R.mipmap.bga_refresh_loading07,
        R.mipmap.bga_refresh_loading08,
        R.mipmap.bga_refresh_loading09,
        R.mipmap.bga_refresh_loading10,
        R.mipmap.bga_refresh_loading11,
        R.mipmap.bga_refresh_loading12
    };
    private int frameIndex;

    /**
     * Each call schedules one frame advance on the main thread. postInvalidate leads back to
     * onDraw, which schedules the next advance only while the drawable is still null, so the loop
     * stops once an image is set.
     */
    private void nextFrame(){
        new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
            @Override
            public void run() {
                frameIndex = (frameIndex + 1) % loadingFrames.length;
                postInvalidate();
            }
        }, 100);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        if(getDrawable()==null){
            // The current frame is decoded on every draw and centered with integer division.
            Bitmap bitmap = BitmapFactory.decodeResource(getResources(), loadingFrames[frameIndex]);
            canvas.drawBitmap(bitmap,(getWidth()-bitmap.getWidth())/2,(getHeight()-bitmap.getHeight())/2,new Paint());
            nextFrame();
        }
        // 获取显示区域
        RectF rectF = attacher.getDisplayRect();
        float scale = attacher.getDisplayScale();
        if (rectF == null || scale == 0) {
            return;
        }
        // 循环遍历绘制热点，有两种定位方式：小于1为相对比例，否则为像素坐标
        if (points != null ) {
            if(points.size()>0){
                for (HotPoint point : points) {
                    // scale2 converts image units to drawable units. For example, a drawable 400
                    // wide over an imageWidth of 800 gives 0.5.
                    float scale2 = attacher.getDrawableWidth() * 1f / imageWidth;
                    if(point.getX()<1){
                        // In relative mode, x = 0.25 with imageWidth 800 gives a left edge of 200.
                        point.rect = new HotRect(
                            (int) (point.getX() * imageWidth),
                            ((int) (point.getY() * imageHeight)),
                        (int) (point.getW() * imageWidth),
                        (int)(point.getH() * imageHeight));
                    }else{
                        point.rect = new HotRect(
                            (int) point.getX(),
                            ((int) point.getY()),
                            (int) point.getW(),
                            (int)(point.getH()));
                    }

                    // The center is taken before resizing so that the fixed-size marker stays
                    // centered on the original hotspot.
                    int middleX = point.rect.left + point.rect.width / 2;
                    int middleY = point.rect.top + point.rect.height / 2;
                    // The marker size is computed once, on the first draw, so that it measures 30
                    // dp on screen at that zoom. For example, with 90 px, scale2 0.5 and scale
                    // 1.5, the size is 120 image units, which maps back to 120 × 0.5 × 1.5 = 90
                    // px. Later zooms scale the marker together with the image.
                    if(pointSize==0){
                        pointSize = (int)(DeviceUtils.dp2px(getContext(),30)/scale2/scale);
                    }

                    point.rect.width = point.rect.height = pointSize;
                    point.rect.left = middleX - point.rect.width / 2;
                    point.rect.top = middleY - point.rect.height / 2;

                    // The rect is converted to drawable units; the int fields truncate each
                    // product.
                    point.rect.left *= scale2;
                    point.rect.top *= scale2;
                    point.rect.width *= scale2;
                    point.rect.height  *= scale2;

                    // The rect is mapped into view coordinates by scaling with the zoom and
                    // offsetting by the display rect's top-left.
                    RectF rectF1 = new RectF(
                        rectF.left + point.rect.left * scale,
                        rectF.top + point.rect.top * scale,
                        rectF.left + (point.rect.left + point.rect.width) * scale,
                        rectF.top + (point.rect.top + point.rect.height) * scale);

                    // The view-space bounds are cached for tap hit-testing and for
                    // distanceSquared.
                    point.rectF = new XRectF(rectF1.left, rectF1.top, rectF1.right, rectF1.bottom);
                    // Only selected points are drawn: a translucent filled oval with an opaque
                    // outline on top.
                    if (point.isSelected) {
                        selectPaint.setStyle(Paint.Style.FILL_AND_STROKE);
                        selectPaint.setAlpha(100);
                        canvas.drawOval(rectF1, selectPaint);
                        selectPaint.setStyle(Paint.Style.STROKE);
                        selectPaint.setAlpha(255);
                        canvas.drawOval(rectF1, selectPaint);
                    }
                }
            }
        }
    }

    private void init(){
        borderPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        borderPaint.setColor(getResources().getColor(com.solmeren.merchant.R.color.white_1));
        borderPaint.setStyle(Paint.Style.STROKE);
        borderPaint.setStrokeWidth(2);

        selectPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        selectPaint.setColor(getResources().getColor(com.solmeren.merchant.R.color.sky_blue_1));
        selectPaint.setStrokeWidth(3);

        // Finds every drawn point whose cached bounds strictly contain the tap and reports the
        // serial number of the chosen one. A miss, or an empty point list, reports null.
        attacher.setOnViewTapListener(new ViewTapListener() {
            @Override
            public void onViewTap(View view, float x, float y) {
                if (points != null && points.size() > 0) {
                    List<HotPoint> list = new ArrayList<>();
                    for (HotPoint point : points) {
                        // Points that have not yet been drawn have no bounds and cannot be hit.
                        if(point.rectF==null) continue;
                        if (x > point.rectF.left && x < point.rectF.right
                            && y > point.rectF.top && y < point.rectF.bottom) {
                            list.add(point);
                        }
                    }
                    if (list.size() > 0) {
                        // 点中多个热点时取中心最近的一个
                        HotPoint selected = null;
                        for (HotPoint carPoint : list) {
                            if(selected==null){
                                selected = carPoint;
                            }else{
                                if(distanceSquared(carPoint,x,y)
                                    <distanceSquared(selected,x,y)){
                                    selected = carPoint;
                                }
                            }
                        }
                        if (listener != null) listener.onSelect(selected.getSn());
                    } else {
                        if (listener != null) listener.onSelect(null);
                    }
                } else {
                    if (listener != null) listener.onSelect(null);
                }
            }
        });
    }

    /**
     * Returns the squared distance from the tap to the center of the point's bounds. The square
     * root is not needed because the result is only compared. For example, a center at (10,10) and
     * a tap at (13,14) give 25.
     */
    private float distanceSquared(HotPoint point, float x, float y) {
        float middleX = point.rectF.left + (point.rectF.right - point.rectF.left) / 2;
        float middleY = point.rectF.top + (point.rectF.bottom - point.rectF.top) / 2;
        return (middleX - x) * (middleX - x) + (middleY - y) * (middleY - y);
    }

    /**
     * Every point whose serial number matches partSn (bracket differences ignored) becomes
     * selected, so more than one may be highlighted.
     */
    public void setFocus(String partSn) {
        if(points==null) return;
        HotPoint target = null;
        for (HotPoint point : points) {
            point.isSelected = AppUtils.isSameIgnoringBrackets(point.getSn(),partSn);
            if(point.isSelected && target==null){
                target = point;
            }
        }
        invalidate();
    }

    /**
     * Applies the same selection as setFocus, then sets the scale to the attacher's focus scale,
     * passing true.
     */
    public void setFocusWithScale(String partSn) {
        if(points==null){
            return;
        }
        HotPoint target = null;
        for (HotPoint point : points) {
            point.isSelected = AppUtils.isSameIgnoringBrackets(point.getSn(),partSn);
            if(point.isSelected && target==null){
                target = point;
            }
        }
        attacher.setScale(attacher.getFocusScale(),true);
        invalidate();
    }

    public void setFocusWithMoveScale(String partSn) {
        if(points==null) return;
        HotPoint target = null;
        for (HotPoint point : points) {
            point.isSelected = AppUtils.isSameIgnoringBrackets(point.getSn(),partSn);
            if(point.isSelected && target==null){
                target = point;
            }
        }

        // Pans so that the first match is centered, using its rect from the last draw. For
        // example, left 200, width 40, scale 2 and view width 600 give 400 − 300 + 40 = 140, and
        // so moveTo(-140, …).
        if(target!=null && target.rect!=null){
            float scale = attacher.getScale();
            float offsetX = target.rect.left*scale - getWidth()/2
                +target.rect.width*scale/2;
            float offsetY = target.rect.top*scale - getHeight()/2
                +target.rect.height*scale/2;

            // Offsets are clamped at 0, so the view never pans past the image's top-left corner.
            if(offsetX<0) offsetX = 0;
            if(offsetY<0) offsetY = 0;
            attacher.moveTo(-offsetX,-offsetY);
        }
    }

    @Override
    public void clearFocus() {
        if(points==null) return;
        for (HotPoint point : points) {
            point.isSelected = false;
        }
        invalidate();
    }

    public interface OnPointSelectListener{
        void onSelect(String sn);
    }
    public void setListener(OnPointSelectListener listener) {
        this.listener = listener;
    }

    public List<HotPoint> getPoints() {
        return points;
    }

    /**
     * The list is kept by reference, and pointSize stays as computed on earlier draws.
     */
    public void setPoints(List<HotPoint> points) {
        this.points = points;
        invalidate();
    }

    /**
     * Builds the view with its points and listener already set.
     */
    public CarPhotoView(Context context, List<HotPoint> points, OnPointSelectListener listener) {
        super(context);
        this.points = points;
        this.listener = listener;
        init();
    }

    public void resetZoom() {
        // Zooms back to the minimum scale.
        attacher.zoomTo(getMinimumScale());
    }
}
