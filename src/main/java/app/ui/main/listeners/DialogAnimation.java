/*
 * Implements v.a by returning AppUtils.fadeInAnimator for inAnim and AppUtils.fadeOutAnimator for
 * outAnim on the given view; the MainActivity constructor argument is not stored.
 */
package app.ui.main.listeners;

import android.animation.Animator;
import android.view.View;

import com.dorrivio.zrbn.o74.activity.main.MainActivity;

import m.a.a.v;

import app.util.AppUtils;

public class DialogAnimation implements v.a {

    public DialogAnimation(MainActivity activity) {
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
