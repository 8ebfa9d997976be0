package com.dorrivio.zrbn.o74.application;

import android.app.Application;

/**
 * The application. It starts the libraries the screens use and then sets initialized, which the
 * splash screen waits for.
 */
public class app extends Application {
    public static app instance;
    public static boolean initialized;

    public static app getInstance() {
        return instance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        g.a.a.b.a.a(this);
        initialized = true;
    }
}
