/*
 * Position is held as currentItem plus a pixel offset. Dragging adds the finger's movement to
 * offset and moves currentItem each time offset passes half an item, and onDraw places every row
 * from both values. On release the offset snaps back to zero, and the listener hears of it only if
 * the item differs from the one under the finger at touch down.
 */
package com.solmeren.library.widget.PickerView;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;

/**
 * Vertical picker wheel: shows the current item in the middle with its neighbours above and below,
 * moves by dragging, and tells its listener where it stopped. setCurrentItem moves it without
 * telling the listener.
 */
public class WheelView extends View {
    private static final int VISIBLE_ITEMS = 5;

    private ArrayWheelAdapter<?> adapter;
    private OnItemSelectedListener listener;
    private int currentItem;
    private int itemAtDown;
    /**
     * Pixel shift of all rows from their rest place; a positive value moves them down.
     */
    private float offset;
    private float lastY;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public WheelView(Context context) {
        this(context, null);
    }

    public WheelView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setTextAlign(Paint.Align.CENTER);
        setTextSize(16);
    }

    public void setAdapter(ArrayWheelAdapter<?> adapter) {
        this.adapter = adapter;
        // This also covers an adapter with no items, where currentItem drops to 0.
        if (currentItem >= count()) {
            currentItem = 0;
        }
        offset = 0;
        invalidate();
    }

    public void setCurrentItem(int index) {
        // With an empty adapter the clamp gives max(0, -1), so currentItem becomes 0.
        currentItem = Math.max(0, Math.min(index, count() - 1));
        offset = 0;
        invalidate();
    }

    /**
     * The size is in sp.
     */
    public void setTextSize(float size) {
        paint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, size, getResources().getDisplayMetrics()));
        requestLayout();
        invalidate();
    }

    public void setOnItemSelectedListener(OnItemSelectedListener listener) {
        this.listener = listener;
    }

    private int count() {
        return adapter == null ? 0 : adapter.getItemsCount();
    }

    private float itemHeight() {
        // For example, 16 sp on a screen with scaled density 2 gives 32-pixel text, 70.4-pixel
        // rows and a measured height of 352 pixels plus padding.
        return paint.getTextSize() * 2.2f;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int height = (int) (itemHeight() * VISIBLE_ITEMS) + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec), resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float itemHeight = itemHeight();
        float centerY = getHeight() / 2f;
        float centerX = getWidth() / 2f;
        paint.setColor(Color.LTGRAY);
        canvas.drawLine(0, centerY - itemHeight / 2, getWidth(), centerY - itemHeight / 2, paint);
        canvas.drawLine(0, centerY + itemHeight / 2, getWidth(), centerY + itemHeight / 2, paint);
        // One extra row is drawn on each side (k from -3 to 3), so rows partly scrolled into view
        // during a drag are drawn too.
        int half = VISIBLE_ITEMS / 2 + 1;
        for (int k = -half; k <= half; k++) {
            int index = currentItem + k;
            if (index < 0 || index >= count()) continue;
            float y = centerY + k * itemHeight + offset;
            paint.setColor(k == 0 ? Color.BLACK : Color.GRAY);
            Object item = adapter.getItem(index);
            // Subtracting half of descent plus ascent centres the glyphs vertically on y, since
            // ascent is negative.
            canvas.drawText(String.valueOf(item), centerX, y - (paint.descent() + paint.ascent()) / 2, paint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Returning false when there are no items lets the touch go to other views.
        if (count() == 0) return false;
        float itemHeight = itemHeight();
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                lastY = event.getY();
                itemAtDown = currentItem;
                // Keeps a scrolling parent from taking over the vertical drag.
                if (getParent() != null) getParent().requestDisallowInterceptTouchEvent(true);
                return true;
            case MotionEvent.ACTION_MOVE:
                offset += event.getY() - lastY;
                lastY = event.getY();
                // Moving past half an item hands the row to its neighbour and shifts offset by a
                // whole item, so nothing jumps on screen. With rows 70 tall, an offset of 40
                // becomes the previous item at -30, drawn in the same place. The loops handle fast
                // moves that cross several items in one event.
                while (offset > itemHeight / 2 && currentItem > 0) {
                    currentItem--;
                    offset -= itemHeight;
                }
                while (offset < -itemHeight / 2 && currentItem < count() - 1) {
                    currentItem++;
                    offset += itemHeight;
                }
                // No dragging past the first or the last item.
                if ((currentItem == 0 && offset > 0) || (currentItem == count() - 1 && offset < 0)) {
                    offset = 0;
                }
                invalidate();
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                offset = 0;
                invalidate();
                if (currentItem != itemAtDown && listener != null) {
                    listener.onItemSelected(this, currentItem, adapter.getItem(currentItem));
                }
                return true;
        }
        return super.onTouchEvent(event);
    }
}
