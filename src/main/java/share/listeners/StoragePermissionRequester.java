/*
 * Callback of a permission prompt. On confirm it asks Android for WRITE_EXTERNAL_STORAGE, using
 * request code 105 for share and 104 for save. The two actions therefore reach
 * onRequestPermissionsResult under different codes.
 */
package share.listeners;

import android.Manifest;

import androidx.core.app.ActivityCompat;

import com.dorrivio.zrbn.o74.activity.share.ShareActivity;

import app.dialog.PermissionCallback;

public class StoragePermissionRequester implements PermissionCallback {
    private final ShareActivity activity;
    private final boolean forShare;

    public StoragePermissionRequester(ShareActivity activity, boolean forShare) {
        this.activity = activity;
        this.forShare = forShare;
    }

    @Override
    public void onConfirm() {
        if (forShare) {
            ActivityCompat.requestPermissions(activity, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, 105);
        } else {
            ActivityCompat.requestPermissions(activity, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, 104);
        }
    }

    @Override
    public void onCancel() {
    }
}
