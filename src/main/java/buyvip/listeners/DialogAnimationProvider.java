package buyvip.listeners;

import android.animation.Animator;
import android.view.View;

import com.dorrivio.zrbn.o74.activity.vip.BuyVipActivity;

import app.util.AppUtils;
import popup.layer.core.PopupDialog;

public class DialogAnimationProvider implements PopupDialog.AnimationProvider {
    public DialogAnimationProvider(BuyVipActivity activity) {
    }

    /**
     * Dismissing fades the anchor view out and showing fades it in, both through AppUtils.
     */
    @Override
    public Animator outAnim(View anchorView) {
        return AppUtils.fadeOutAnimator(anchorView);
    }

    @Override
    public Animator inAnim(View anchorView) {
        return AppUtils.fadeInAnimator(anchorView);
    }
}
