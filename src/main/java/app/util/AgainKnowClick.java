package app.util;

import android.view.View;

import app.dialog.PermissionCallback;

import m.a.a.g_2;
import m.a.a.v;

/**
 * Click on the second privacy dialog's agree button: closes the dialog, then calls the callback's onConfirm (when there is a callback).
 */
public class AgainKnowClick implements v.c_2 {

    private final PermissionCallback callback;

    public AgainKnowClick(PermissionCallback callback) {
        this.callback = callback;
    }

    @Override
    public void a(g_2 popup, View view) {
        popup.a.a();
        if (callback != null) {
            callback.onConfirm();
        }
    }
}
