package app.util;

import android.view.View;

import app.dialog.PermissionCallback;

import m.a.a.g_2;
import m.a.a.v;

/**
 * Click on the permission dialog's refuse button: closes the dialog, then calls the callback's onCancel (when there is a callback).
 */
public class PermissionRefuseListener implements v.c_2 {

    private final PermissionCallback callback;

    public PermissionRefuseListener(PermissionCallback callback) {
        this.callback = callback;
    }

    @Override
    public void a(g_2 popup, View view) {
        popup.a.a();
        if (callback != null) {
            callback.onCancel();
        }
    }
}
