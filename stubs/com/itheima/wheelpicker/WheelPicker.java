// Stand-in for the WheelPicker view of com.itheima.wheelpicker (a wheel-picker library that is not
// served): a vertical wheel of text items, dragged or tapped to choose one, with the members the
// app calls.
package com.itheima.wheelpicker;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

public class WheelPicker extends View {

    /** Told when the user brings another item to the middle of the wheel. */
    public interface OnItemSelectedListener {
        void onItemSelected(WheelPicker picker, Object data, int position);
    }

    private static final int VISIBLE_ITEMS = 5;

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private List<?> data = new ArrayList<>();
    private int selected;
    private boolean cyclic;
    private int itemTextColor = Color.GRAY;
    private int selectedItemTextColor = Color.BLACK;
    private OnItemSelectedListener listener;
    private float offset;
    private float downY;
    private float lastY;

    /**
     * The attrs are not read here, so the five visible rows, text size and colours come only from
     * the defaults and setters; the WheelPicker library takes these from its XML attributes.
     */
    public WheelPicker(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setTextAlign(Paint.Align.CENTER);
        paint.setTextSize(16 * context.getResources().getDisplayMetrics().scaledDensity);
    }

    public void setData(List<?> data) {
        this.data = data == null ? new ArrayList<>() : data;
        if (selected >= this.data.size()) {
            selected = Math.max(0, this.data.size() - 1);
        }
        offset = 0;
        requestLayout();
        invalidate();
    }

    public void setSelectedItemPosition(int position) {
        if (data.isEmpty()) {
            selected = 0;
        } else {
            selected = Math.max(0, Math.min(position, data.size() - 1));
        }
        offset = 0;
        invalidate();
    }

    public int getCurrentItemPosition() {
        return selected;
    }

    public void setCyclic(boolean cyclic) {
        this.cyclic = cyclic;
        invalidate();
    }

    public void setItemTextColor(int color) {
        itemTextColor = color;
        invalidate();
    }

    public void setSelectedItemTextColor(int color) {
        selectedItemTextColor = color;
        invalidate();
    }

    public void setItemTextSize(int size) {
        paint.setTextSize(size);
        requestLayout();
        invalidate();
    }

    public void setTypeface(Typeface typeface) {
        paint.setTypeface(typeface);
        requestLayout();
        invalidate();
    }

    public void setOnItemSelectedListener(OnItemSelectedListener listener) {
        this.listener = listener;
    }

    private float itemHeight() {
        return Math.max(paint.getTextSize() * 2f, 1f);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        float widest = 0;
        for (Object item : data) {
            widest = Math.max(widest, paint.measureText(String.valueOf(item)));
        }
        int width = (int) widest + getPaddingLeft() + getPaddingRight() + (int) paint.getTextSize();
        int height = (int) (itemHeight() * VISIBLE_ITEMS) + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(resolveSize(width, widthMeasureSpec), resolveSize(height, heightMeasureSpec));
    }

    /** The data index shown {@code step} rows from the middle, or -1 when that row is empty. */
    private int indexAt(int step) {
        int size = data.size();
        if (size == 0) {
            return -1;
        }
        int index = selected + step;
        if (cyclic) {
            return ((index % size) + size) % size;
        }
        return index < 0 || index >= size ? -1 : index;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float h = itemHeight();
        float centerY = getHeight() / 2f;
        float x = getWidth() / 2f;
        Paint.FontMetrics fm = paint.getFontMetrics();
        float baseline = -(fm.ascent + fm.descent) / 2f;
        int half = VISIBLE_ITEMS / 2 + 1;
        for (int step = -half; step <= half; step++) {
            int index = indexAt(step);
            if (index < 0) {
                continue;
            }
            float y = centerY + step * h - offset;
            paint.setColor(step == Math.round(offset / h) ? selectedItemTextColor : itemTextColor);
            canvas.drawText(String.valueOf(data.get(index)), x, y + baseline, paint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downY = lastY = event.getY();
                getParent().requestDisallowInterceptTouchEvent(true);
                return true;
            case MotionEvent.ACTION_MOVE:
                offset += lastY - event.getY();
                lastY = event.getY();
                invalidate();
                return true;
            // Release snaps straight to the nearest row, with no fling and no animated scroll as
            // in the WheelPicker library. The listener is told at once from moveBy.
            case MotionEvent.ACTION_UP:
                float h = itemHeight();
                int steps;
                if (Math.abs(event.getY() - downY) < h / 4) {
                    // a tap: the tapped row comes to the middle
                    steps = Math.round((event.getY() - getHeight() / 2f) / h);
                } else {
                    steps = Math.round(offset / h);
                }
                offset = 0;
                moveBy(steps);
                invalidate();
                return true;
            case MotionEvent.ACTION_CANCEL:
                offset = 0;
                invalidate();
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }

    private void moveBy(int steps) {
        int size = data.size();
        if (size == 0 || steps == 0) {
            return;
        }
        int target = selected + steps;
        target = cyclic ? ((target % size) + size) % size : Math.max(0, Math.min(target, size - 1));
        if (target != selected) {
            selected = target;
            if (listener != null) {
                listener.onItemSelected(this, data.get(target), target);
            }
        }
    }
}
