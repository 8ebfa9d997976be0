package app.util;

import android.view.View;

import app.dialog.PermissionCallback;
import m.a.a.g_2;
import m.a.a.v;

/**
 * Refuse in the permission dialog: tells the callback (if any).
 */
public class PermissionRefuseListener implements v.c_2 {
    public final PermissionCallback callback;

    public PermissionRefuseListener(PermissionCallback callback) {
        this.callback = callback;
    }

    @Override
    public void a(g_2 popup, View view) {
        if (callback != null) {
            callback.onCancel();
        }
    }
}
