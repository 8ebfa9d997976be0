package app.util;

import android.animation.Animator;
import android.view.View;

/**
 * The AppUtils helpers under their short names: b() whether ads are hidden, b(view) fade in,
 * c(view) fade out.
 */
public class l_2 {

    public static boolean b() {
        return AppUtils.shouldShowAd();
    }

    public static Animator b(View view) {
        return AppUtils.fadeInAnimator(view);
    }

    public static Animator c(View view) {
        return AppUtils.fadeOutAnimator(view);
    }
}
