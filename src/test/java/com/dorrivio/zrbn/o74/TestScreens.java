package com.dorrivio.zrbn.o74;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;

import com.dorrivio.zrbn.o74.base.BaseActivity;
import com.dorrivio.zrbn.o74.netApi.NetConfig;

import org.junit.rules.ExternalResource;
import org.robolectric.shadows.ShadowLooper;

import java.time.Duration;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

import app.base.BaseRealmFragment;
import poetry.server.PoetryServer;

/** Waiting, tapping, laying out and the poetry server, shared by the screen tests. */
public final class TestScreens {
    private TestScreens() {
    }

    /** Runs the main looper until done holds (server answers arrive from another thread). */
    public static void await(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 500 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10));
            Thread.sleep(10);
        }
        assertTrue("timed out", done.getAsBoolean());
    }

    /** A tap, as if well after the one before (the screens drop taps within 500 ms of wall-clock time). */
    public static void tap(View view) {
        BaseRealmFragment.lastClickTime = 0;
        BaseActivity.lastClickTime = 0;
        assertTrue(view.performClick());
        ShadowLooper.idleMainLooper(1500, TimeUnit.MILLISECONDS);
    }

    /** Measures and lays out a list 1000 px wide so its rows exist. */
    public static void layOut(View list, int height) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1000, height);
    }

    /** A rule: the poetry server stand-in on a free localhost port around each test, the app's server setting on it. */
    public static final class Server extends ExternalResource {
        public PoetryServer server;

        @Override
        protected void before() throws Throwable {
            server = PoetryServer.start(0);
            NetConfig.baseUrl = "http://localhost:" + server.port() + "/";
        }

        @Override
        protected void after() {
            server.stop();
        }
    }
}
