/*
 * Supplies the exit and entry animators for a popup as fades built by AppUtils. The activity given
 * to the constructor is ignored, so instances keep no state.
 */
package buyvip.listeners;

import android.animation.Animator;
import android.view.View;

import com.dorrivio.zrbn.o74.activity.vip.BuyVipActivity;

import app.util.AppUtils;
import m.a.a.v;

public class DialogAnimationProvider implements v.a {
    public DialogAnimationProvider(BuyVipActivity activity) {
    }

    @Override
    public Animator outAnim(View anchorView) {
        return AppUtils.fadeOutAnimator(anchorView);
    }

    @Override
    public Animator inAnim(View anchorView) {
        return AppUtils.fadeInAnimator(anchorView);
    }
}
