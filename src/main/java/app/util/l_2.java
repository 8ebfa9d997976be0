package app.util;

import android.animation.Animator;
import android.view.View;

/**
 * AppUtils under its short name: b() tells whether ads are skipped, b(View) and c(View) are the
 * fade-in and fade-out animators.
 */
public final class l_2 {

    private l_2() {
    }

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
