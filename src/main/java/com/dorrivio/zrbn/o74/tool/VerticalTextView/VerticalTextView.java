/*
 * Measures and draws text one character at a time down vertical columns, starting at the right
 * edge. onMeasure and onDraw both split the text with columns() and use the same character step
 * and column step, so the measured size matches what is drawn. setText requests a layout as well
 * as a redraw, because the width depends on the number of lines and the height on the longest
 * line.
 */
package com.dorrivio.zrbn.o74.tool.VerticalTextView;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;

/**
 * Shows text in vertical columns, read top to bottom and right to left; each line of the text
 * ("\n") starts a new column.
 */
public class VerticalTextView extends View {
    public CharSequence text = "";
    public final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public float lineSpacing;

    public VerticalTextView(Context context) {
        this(context, null);
    }

    public VerticalTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setColor(Color.BLACK);
        paint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 22, getResources().getDisplayMetrics()));
        paint.setTextAlign(Paint.Align.CENTER);
        // The gap between columns scales with the text size. At 44px text (22sp at scaled density
        // 2), the gap is 26.4px.
        lineSpacing = paint.getTextSize() * 0.6f;
    }

    public void setText(CharSequence text) {
        this.text = text == null ? "" : text;
        requestLayout();
        invalidate();
    }

    public CharSequence getText() {
        return text;
    }

    public String[] columns() {
        // Empty text still splits into one empty column, so it reserves one column's width.
        // String.split drops trailing empty lines.
        return text.toString().split("\n");
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        String[] columns = columns();
        int longest = 0;
        for (String column : columns) longest = Math.max(longest, column.length());
        float size = paint.getTextSize();
        // For example, three columns of 44px text with a 26.4px gap need 3 × 70.4 = 211 px, plus
        // padding.
        int width = (int) (columns.length * (size + lineSpacing)) + getPaddingLeft() + getPaddingRight();
        int height = (int) (longest * size * 1.15f) + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(resolveSize(width, widthMeasureSpec), resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        String[] columns = columns();
        float size = paint.getTextSize();
        // With centred alignment x is the middle of a column, so the first column sits half a
        // character in from the right padding.
        float x = getWidth() - getPaddingRight() - size / 2;
        for (String column : columns) {
            float y = getPaddingTop() + size;
            for (int i = 0; i < column.length(); i++) {
                canvas.drawText(column, i, i + 1, x, y, paint);
                // The 1.15 step matches the height used in onMeasure, so the longest column fits.
                y += size * 1.15f;
            }
            x -= size + lineSpacing;
        }
    }
}
