package app.util;

import android.view.View;

import app.dialog.PermissionCallback;

import m.a.a.g_2;
import m.a.a.v;

/**
 * Click on the second privacy dialog's refuse button (the dialog closes itself on it): calls the
 * callback's onCancel.
 */
public class AgainRefuseClick implements v.c_2 {

    private final PermissionCallback callback;

    public AgainRefuseClick(PermissionCallback callback) {
        this.callback = callback;
    }

    @Override
    public void a(g_2 popup, View view) {
        callback.onCancel();
    }
}
