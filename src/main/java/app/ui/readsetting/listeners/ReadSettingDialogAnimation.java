/*
 * Implements v.a for ReadSettingActivity: inAnim returns AppUtils.fadeInAnimator and outAnim
 * returns AppUtils.fadeOutAnimator for the given view, and the activity argument is not kept.
 */
package app.ui.readsetting.listeners;

import android.animation.Animator;
import android.view.View;

import com.dorrivio.zrbn.o74.activity.more.ReadSettingActivity;

import m.a.a.v;

import app.util.AppUtils;

public class ReadSettingDialogAnimation implements v.a {

    public ReadSettingDialogAnimation(ReadSettingActivity activity) {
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
