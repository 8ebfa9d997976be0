/*
 * Abstract AdapterView base that records the specs from its latest onMeasure call in public
 * fields, exposes them through two getters, and rejects setSelection.
 */
package app.input.swipe;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.AdapterView;

/**
 * AdapterView that stores its last width and height measure specs
 */
abstract public class MeasuredAdapterView extends AdapterView {

    public int heightMeasureSpec, widthMeasureSpec;

    public MeasuredAdapterView(Context context) {
        super(context);
    }

    public MeasuredAdapterView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MeasuredAdapterView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public int getHeightMeasureSpec() {
        return heightMeasureSpec;
    }

    public int getWidthMeasureSpec() {
        return widthMeasureSpec;
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The parent measurement runs before the specs are saved; a subclass overriding onMeasure
        // must call this to keep the stored specs current.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        this.widthMeasureSpec = widthMeasureSpec;
        this.heightMeasureSpec = heightMeasureSpec;
    }

    @Override
    public void setSelection(int position) {
        // Every call throws, so callers cannot select an item by position.
        throw new UnsupportedOperationException("Not supported");
    }
}
