/*
 * Passes a click from the popup to callback.onCancel, ignoring popup and view; unlike
 * PermissionRefuseListener, a null callback throws here.
 */
package app.util;

import android.view.View;

import app.dialog.PermissionCallback;
import m.a.a.g_2;
import m.a.a.v;

/**
 * Refuse in the privacy dialog: cancels.
 */
public class TipRefuseClick implements v.c_2 {
    public final PermissionCallback callback;

    public TipRefuseClick(PermissionCallback callback) {
        this.callback = callback;
    }

    @Override
    public void a(g_2 popup, View view) {
        callback.onCancel();
    }
}
