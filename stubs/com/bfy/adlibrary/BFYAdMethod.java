// Stand-in for the app maker's ad library (not served). There is no ad network here: the splash
// ad skips to the next page at once, banner and home pop ads show nothing, and a reward video is
// reported shown, watched to the end and closed, so the app's own unlock path runs. Callbacks
// arrive on the main looper, as from a real ad SDK.
package com.bfy.adlibrary;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.view.ViewGroup;

import com.bfy.adlibrary.impl.BannerAdCallback;
import com.bfy.adlibrary.impl.HomePopAdCallback;
import com.bfy.adlibrary.impl.RewardVideoAdCallBack;
import com.bfy.adlibrary.impl.SplashAdCallBack;

public final class BFYAdMethod {
    private BFYAdMethod() {
    }

    private static void post(Runnable runnable) {
        new Handler(Looper.getMainLooper()).post(runnable);
    }

    public static void initAd(Activity activity, String appName, boolean debug, boolean open, boolean personalized) {
    }

    public static void showSplashAd(Activity activity, ViewGroup container, String adServer, String adJson,
                                    boolean isPro, String splashAd, SplashAdCallBack callBack) {
        post(callBack::skipNextPager);
    }

    public static void showHomePopAd(Activity activity, String adServer, String adJson, boolean isPro,
                                     String popAd, HomePopAdCallback callback) {
    }

    public static void showBannerAd(Activity activity, boolean show, String adServer, String adJson,
                                    ViewGroup container, BannerAdCallback callback) {
    }

    public static void showRewardVideoAd(Activity activity, boolean show, String adServer, String adJson,
                                         RewardVideoAdCallBack callBack) {
        post(() -> {
            callBack.onShowRewardVideo(true);
            callBack.onGetReward(true, 1, "", 0, "");
            callBack.onCloseRewardVideo(true);
        });
    }
}
