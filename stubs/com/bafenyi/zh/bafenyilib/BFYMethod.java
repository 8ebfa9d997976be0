// Stand-in for the app maker's SDK entry points (com.bafenyi.zh.bafenyilib, not served).
// Ads are on and the app is not in review, so every ad and VIP gate of the app stays in force.
// The splash report hands control on at once; there is no update and no score/share prompt;
// share opens the system share sheet, score the market page, openUrl the WebActivity; the
// report calls have no statistics server and do nothing.
package com.bafenyi.zh.bafenyilib;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.bafenyi.zh.bafenyilib.activity.WebActivity;
import com.bafenyi.zh.bafenyilib.util.Enum;

public final class BFYMethod {
    private BFYMethod() {
    }

    public static boolean isShowAdState() {
        return true;
    }

    public static boolean isReviewState() {
        return false;
    }

    /** Whether the user allowed reading the phone state: nothing here reads it. */
    public static void setPhoneState(boolean allowed) {
    }

    public static void splashReportStatistical(Activity activity, BFYMethodListener.AdStateOpen adState,
                                               BFYMethodListener.ServerReviewResult review) {
        adState.onResult(isShowAdState());
        review.onResult(isReviewState(), "", "");
    }

    public static void reportSplashAd(Activity activity) {
    }

    public static void reportRewardVideoAd(Activity activity) {
    }

    public static void showScoreOrShare(Activity activity, Object config, BFYMethodListener.GetActiveWindowResult result) {
        result.onResult(Enum.ShowActiveWindowType.ShowActiveWindowTypeNone);
    }

    public static void getUpdateType(boolean checkNow, boolean silent, BFYMethodListener.GetUpdateResult result) {
        result.onResult(Enum.ShowUpdateType.ShowUpdateTypeNone);
    }

    /** There is no update server, so there is nothing to download. */
    public static void updateApk(Activity activity) {
    }

    /** The more-apps entry: there are no more apps here, so it is hidden. */
    public static void setShowMoreApp(View entry) {
        entry.setVisibility(View.GONE);
    }

    public static void share(Activity activity) {
        Intent send = new Intent(Intent.ACTION_SEND);
        send.setType("text/plain");
        send.putExtra(Intent.EXTRA_TEXT, g.a.a.b.a.d());
        activity.startActivity(Intent.createChooser(send, g.a.a.b.a.d()));
    }

    public static void score(Activity activity) {
        Intent market = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + activity.getPackageName()));
        try {
            activity.startActivity(market);
        } catch (ActivityNotFoundException e) {
            g.d.a.a.k_2.a("未找到应用市场");
        }
    }

    public static void openUrl(Context context, Enum.UrlType type) {
        Intent intent = new Intent(context, WebActivity.class);
        intent.putExtra("title", type.name());
        intent.putExtra("url", "");
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }
}
