/*
 * Passes a click from the popup straight to callback.onConfirm, ignoring popup and view; with no
 * null check, a null callback throws here.
 */
package app.util;

import android.view.View;

import app.dialog.PermissionCallback;
import m.a.a.g_2;
import m.a.a.v;

/**
 * Agree in the second privacy dialog: confirms.
 */
public class AgainKnowClick implements v.c_2 {
    public final PermissionCallback callback;

    public AgainKnowClick(PermissionCallback callback) {
        this.callback = callback;
    }

    @Override
    public void a(g_2 popup, View view) {
        callback.onConfirm();
    }
}
