/*
 * PermissionCallback for the splash screen in which confirming calls SplashActivity.onTipAccepted.
 * Cancelling finishes the activity, whereas SplashPermissionCallback calls showWarmTipAgain
 * instead.
 */
package app.ui.main.listeners;

import com.dorrivio.zrbn.o74.activity.main.SplashActivity;

import app.dialog.PermissionCallback;

public class SplashPermissionFinishCallback implements PermissionCallback {

    public final SplashActivity activity;

    public SplashPermissionFinishCallback(SplashActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onConfirm() {
        SplashActivity.onTipAccepted(activity);
    }

    @Override
    public void onCancel() {
        activity.finish();
    }
}
