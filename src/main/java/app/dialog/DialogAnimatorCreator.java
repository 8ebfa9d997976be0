package app.dialog;

import android.animation.Animator;
import android.view.View;

import app.util.AppUtils;
import m.a.a.v;

/**
 * Fades the dialog in when shown and out when dismissed.
 */
public class DialogAnimatorCreator implements v.a {
    @Override
    public Animator inAnim(View view) {
        return AppUtils.fadeInAnimator(view);
    }

    @Override
    public Animator outAnim(View view) {
        return AppUtils.fadeOutAnimator(view);
    }
}
