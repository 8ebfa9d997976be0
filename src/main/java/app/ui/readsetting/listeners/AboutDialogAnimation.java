/*
 * Implements v.a for AboutActivity with the same fade pair used elsewhere: inAnim returns
 * AppUtils.fadeInAnimator, outAnim returns AppUtils.fadeOutAnimator, and the activity is ignored.
 */
package app.ui.readsetting.listeners;

import android.animation.Animator;
import android.view.View;

import com.dorrivio.zrbn.o74.activity.more.AboutActivity;

import m.a.a.v;

import app.util.AppUtils;

public class AboutDialogAnimation implements v.a {

    public AboutDialogAnimation(AboutActivity activity) {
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
