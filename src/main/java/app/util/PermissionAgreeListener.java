package app.util;

import android.view.View;

import app.dialog.PermissionCallback;
import m.a.a.g_2;
import m.a.a.v;

/**
 * Agree in the permission dialog: tells the callback (if any).
 */
public class PermissionAgreeListener implements v.c_2 {
    public final PermissionCallback callback;

    public PermissionAgreeListener(PermissionCallback callback) {
        this.callback = callback;
    }

    @Override
    public void a(g_2 popup, View view) {
        if (callback != null) {
            callback.onConfirm();
        }
    }
}
