/*
 * Runs the Launch test through JUnitCore from a plain main method, so the app starts on
 * Robolectric without a device. Launch starts a local PoetryServer and points NetConfig at it. It
 * then builds the launcher activity and answers the privacy dialog and permission request if they
 * are shown. It waits for the splash to start the next screen and builds that screen. Finally, it
 * prints the screen's visible texts and saves a 1080 × 1920 screenshot.
 */
package com.dorrivio.zrbn.o74;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.dorrivio.zrbn.o74.netApi.NetConfig;

import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;
import java.util.concurrent.TimeUnit;

import poetry.server.PoetryServer;

/**
 * The start command: Robolectric plays Android. It starts the poetry server stand-in, points the app at it, launches the
 * manifest's launcher activity as Android would, goes through the splash (the user agrees to the privacy dialog and grants
 * the permissions) to the main screen, prints the texts on screen and writes target/start-screen.png.
 */
public class StartApp {

    public static void main(String[] args) {
        // Failures are printed as stack traces and turned into exit code 1, so a script can tell a
        // failed start from a good one.
        Result result = new JUnitCore().run(Launch.class);
        result.getFailures().forEach(f -> System.err.println(f.getTrace()));
        System.exit(result.wasSuccessful() ? 0 : 1);
    }

    @RunWith(RobolectricTestRunner.class)
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public static class Launch {

        @Test
        public void start() throws Exception {
            // start(0) takes a free port, which server.port() then reports.
            PoetryServer server = PoetryServer.start(0);
            NetConfig.baseUrl = "http://localhost:" + server.port() + "/";
            // The geocoder address points at the same local server, so location lookups are
            // answered there too.
            NetConfig.geocoderBaseUrl = NetConfig.baseUrl;
            Application application = RuntimeEnvironment.getApplication();
            Intent launch = application.getPackageManager().getLaunchIntentForPackage(application.getPackageName());
            // The activity class is loaded by name from the manifest's launch intent, so the run
            // follows whatever launcher the manifest declares. setup carries it through resume.
            Activity splash = Robolectric.buildActivity(Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class), launch).setup().get();
            idle(1000);
            // The id is looked up by name at run time. If no dialog is shown, the lookup gives
            // null and the agree and permission steps are skipped.
            View agree = splash.getWindow().getDecorView().findViewById(splash.getResources().getIdentifier("tvKnow", "id", splash.getPackageName()));
            if (agree != null) {
                System.out.println("Splash: privacy dialog shown, agreeing");
                agree.performClick();
                idle(1000);
                String[] permissions = {Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE,
                    Manifest.permission.READ_PHONE_STATE, Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION};
                // Permissions are granted in the shadow application first, so later permission
                // checks report them as granted. The result is then handed straight to the splash,
                // since Robolectric shows no system prompt.
                shadowOf(application).grantPermissions(permissions);
                int granted = PackageManager.PERMISSION_GRANTED;
                splash.onRequestPermissionsResult(996, permissions, new int[]{granted, granted, granted, granted, granted});
            }
            Intent next = null;
            // Polls up to 40 times, 20 s of looper time, for the activity the splash starts.
            // Robolectric records that intent instead of launching it, so the test builds the next
            // screen itself.
            for (int i = 0; i < 40 && next == null; i++) {
                idle(500);
                next = shadowOf(splash).getNextStartedActivity();
            }
            if (next == null) throw new AssertionError("the splash did not hand on to the main screen");
            Activity main = Robolectric.buildActivity(Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class), next).setup().get();
            // Five seconds of looper time in 250 ms steps, with real sleeps between, lets server
            // replies arrive and be shown.
            for (int i = 0; i < 20; i++) idle(250);
            View root = main.getWindow().getDecorView();
            System.out.println("Screen: " + main.getClass().getSimpleName());
            printTexts(root);
            // An exact 1080 × 1920 measure and layout fixes the window's size before it is drawn
            // into a bitmap of the same size.
            root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
            root.layout(0, 0, 1080, 1920);
            Bitmap bitmap = Bitmap.createBitmap(1080, 1920, Bitmap.Config.ARGB_8888);
            root.draw(new Canvas(bitmap));
            // The path is relative to the working directory, and the target directory has to exist
            // already for the stream to open.
            File out = new File("target/start-screen.png");
            try (FileOutputStream stream = new FileOutputStream(out)) {
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, stream);
            }
            System.out.println("Screenshot: " + out.getAbsolutePath());
            server.stop();
        }

        private static void idle(long ms) throws InterruptedException {
            // The real sleep gives the server's threads time to answer. idleFor then runs the
            // main-looper tasks due within ms of simulated time.
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idleFor(ms, TimeUnit.MILLISECONDS);
        }

        private static void printTexts(View view) {
            // A view that is not VISIBLE is skipped together with all its children.
            if (view.getVisibility() != View.VISIBLE) return;
            if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
                System.out.println("  " + ((TextView) view).getText());
            }
            if (view instanceof ViewGroup) {
                ViewGroup group = (ViewGroup) view;
                for (int i = 0; i < group.getChildCount(); i++) printTexts(group.getChildAt(i));
            }
        }
    }
}
