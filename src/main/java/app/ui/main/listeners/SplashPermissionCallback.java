package app.ui.main.listeners;

import com.dorrivio.zrbn.o74.activity.main.SplashActivity;

import app.dialog.PermissionCallback;

/**
 * Both outcomes go back to SplashActivity, and a refusal goes to showWarmTipAgain rather than closing
 * the screen.
 */
public class SplashPermissionCallback implements PermissionCallback {

    public final SplashActivity activity;

    public SplashPermissionCallback(SplashActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onConfirm() {
        SplashActivity.onTipAccepted(activity);
    }

    @Override
    public void onCancel() {
        SplashActivity.showWarmTipAgain(activity);
    }
}
