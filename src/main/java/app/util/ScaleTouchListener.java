package app.util;

import android.view.MotionEvent;
import android.view.View;

/**
 * Shrinks the view while it is pressed (AppUtils.handleScaleTouch); the touch goes on to its click.
 */
public class ScaleTouchListener implements View.OnTouchListener {
    public final View target;

    public ScaleTouchListener(View target) {
        this.target = target;
    }

    @Override
    public boolean onTouch(View view, MotionEvent event) {
        return AppUtils.handleScaleTouch(target, view, event);
    }
}
