package app.util;

/**
 * AppUtils.shouldShowAd under its short name: whether ads are hidden.
 */
public class l_2 {

    public static boolean b() {
        return AppUtils.shouldShowAd();
    }
}
