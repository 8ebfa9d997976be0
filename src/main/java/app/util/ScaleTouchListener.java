package app.util;

import android.annotation.SuppressLint;
import android.view.MotionEvent;
import android.view.View;

/**
 * Shrinks the view while it is pressed (AppUtils.handleScaleTouch); the click still goes through.
 */
public class ScaleTouchListener implements View.OnTouchListener {

    private final View target;

    public ScaleTouchListener(View target) {
        this.target = target;
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouch(View v, MotionEvent event) {
        return AppUtils.handleScaleTouch(target, v, event);
    }
}
