package app.ui.main.listeners;

import android.animation.Animator;
import android.view.View;

import com.dorrivio.zrbn.o74.activity.main.MainActivity;

import m.a.a.v;

import app.util.AppUtils;

/**
 * Another identical fade-in and fade-out pair; the activity argument is not stored.
 */
public class DialogAnimationExtra implements v.a {

    public DialogAnimationExtra(MainActivity activity) {
    }

    @Override
    public Animator inAnim(View view) {
        return AppUtils.fadeInAnimator(view);
    }

    @Override
    public Animator outAnim(View view) {
        return AppUtils.fadeOutAnimator(view);
    }
}
