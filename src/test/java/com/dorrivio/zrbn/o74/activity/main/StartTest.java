/*
 * Checks app start: the splash agreement dialog, the permission request and the move to the main
 * screen, plus the main screen's tabs, city storage, location lookup, the detail result and back
 * handling. Helpers idle the main looper one second at a time and look for views in the window's
 * decor view, since dialog views may not sit in the activity content. Started activities are read
 * from the application shadow. The location test runs its own server on a free port and points the
 * geocoder base URL at it. The other tests need no server.
 */
package com.dorrivio.zrbn.o74.activity.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.TextView;

import com.bafenyi.zh.bafenyilib.activity.WebActivity;
import com.dorrivio.zrbn.o74.R;
import com.dorrivio.zrbn.o74.bean.CityBean;
import com.dorrivio.zrbn.o74.bean.RecordBean;
import com.dorrivio.zrbn.o74.fragment.tab.RecordFragment;
import com.dorrivio.zrbn.o74.fragment.tab.LibraryFragment;
import com.dorrivio.zrbn.o74.fragment.tab.MoreFragment;
import com.dorrivio.zrbn.o74.fragment.tab.StudyFragment;
import com.dorrivio.zrbn.o74.netApi.NetConfig;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.concurrent.TimeUnit;

import app.input.PrefsHelper;
import app.poetry.store.Realm;
import g.d.a.a.f_2;
import poetry.server.PoetryServer;

@RunWith(RobolectricTestRunner.class)
public class StartTest {

    /**
     * One second of looper time is enough for the posted steps these tests wait on.
     */
    private static void idle() {
        shadowOf(Looper.getMainLooper()).idleFor(1, TimeUnit.SECONDS);
    }

    /**
     * Searches the decor view, so views in dialogs attached to the window are found too.
     */
    private static View find(Activity activity, int id) {
        return activity.getWindow().getDecorView().findViewById(id);
    }

    /**
     * Reads from the application's shadow queue, so launches made by any context are seen; each
     * call takes one intent or returns null.
     */
    private static Intent nextStarted(Activity activity) {
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    @Test
    public void firstStartAgreeGrantsAndReachesMain() {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        idle();
        // The agree button is named tvKnow.
        find(splash, R.id.tvKnow).performClick();
        idle();
        // The request asks for several permissions, with READ_PHONE_STATE third.
        assertEquals(Manifest.permission.READ_PHONE_STATE, shadowOf(splash).getLastRequestedPermission().requestedPermissions[2]);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_PHONE_STATE);
        // The grant is made in the shadow, and then the result callback is called by hand with
        // request code 996, as the system would call it.
        splash.onRequestPermissionsResult(996, new String[]{Manifest.permission.READ_PHONE_STATE}, new int[]{PackageManager.PERMISSION_GRANTED});
        idle();
        assertTrue(f_2.a().a("PhoneState", false));
        Intent next = nextStarted(splash);
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(splash.isFinishing());
    }

    @Test
    public void policyLinkOpensAndRefusingTwiceClosesTheApp() {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        idle();
        TextView tip = (TextView) find(splash, R.id.tvContent);
        int policy = tip.getText().toString().indexOf("《隐私政策》");
        ((Spanned) tip.getText()).getSpans(policy, policy + 1, ClickableSpan.class)[0].onClick(tip);
        Intent web = nextStarted(splash);
        assertEquals(WebActivity.class.getName(), web.getComponent().getClassName());
        // The web screen gets "UrlTypePrivacy" as its title extra.
        assertEquals("UrlTypePrivacy", web.getStringExtra("title"));
        find(splash, R.id.tvRefuse).performClick();
        idle();
        // The first refusal leaves the splash open; only the second one finishes it, with nothing
        // started.
        assertFalse(splash.isFinishing());
        find(splash, R.id.tvRefuse).performClick();
        idle();
        assertTrue(splash.isFinishing());
        assertNull(nextStarted(splash));
    }

    @Test
    public void laterStartSkipsTheDialog() {
        // A stored tipVersion makes the splash skip the agreement dialog, so tvKnow is absent and
        // the main screen starts at once.
        f_2.a().b("tipVersion", g.a.a.b.a.g());
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        idle();
        assertNull(find(splash, R.id.tvKnow));
        assertEquals(MainActivity.class.getName(), nextStarted(splash).getComponent().getClassName());
    }

    @Test
    public void tabsSwitchAndFirstOpenStoresTheCities() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        idle();
        // The first main open fills the CityBean table and sets isFirstOpen to false.
        assertTrue(Realm.t().where(CityBean.class).findAll().size() > 0);
        assertFalse(PrefsHelper.getBoolean("isFirstOpen", true));
        main.item_library.performClick();
        idle();
        assertTrue(main.item_library.isSelected());
        assertFalse(main.item_home.isSelected());
        // Selecting a tab shows its fragment and hides the previous one, as the hidden checks
        // show.
        assertTrue(main.libraryFragment.isVisible());
        assertFalse(main.homeFragment.isVisible());
        main.item_study.performClick();
        idle();
        assertTrue(main.getSupportFragmentManager().getFragments().contains(main.studyFragment));
        assertTrue(main.studyFragment instanceof StudyFragment && main.studyFragment.isVisible());
        main.item_more.performClick();
        idle();
        assertTrue(main.moreFragment instanceof MoreFragment && main.moreFragment.isVisible());
        assertTrue(main.libraryFragment instanceof LibraryFragment && main.libraryFragment.isHidden());
    }

    @Test
    public void grantedLocationStoresTheCity() throws Exception {
        // Port 0 lets the server pick a free port, which is then used to build the geocoder URL.
        PoetryServer server = PoetryServer.start(0);
        NetConfig.geocoderBaseUrl = "http://localhost:" + server.port() + "/";
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        LocationManager manager = (LocationManager) RuntimeEnvironment.getApplication().getSystemService(Context.LOCATION_SERVICE);
        Location location = new Location(LocationManager.GPS_PROVIDER);
        location.setLatitude(31.23);
        location.setLongitude(121.47);
        shadowOf(manager).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        // A GPS fix is set as the last known location, with the provider enabled, before the main
        // screen starts.
        shadowOf(manager).setLastKnownLocation(LocationManager.GPS_PROVIDER, location);
        Robolectric.buildActivity(MainActivity.class).setup();
        // The lookup runs off the test thread, so the test polls preferences every 100 ms for up
        // to 5 seconds, then stops the server before checking the city.
        for (int i = 0; i < 50 && PrefsHelper.getString("city", "").isEmpty(); i++) Thread.sleep(100);
        server.stop();
        assertEquals("上海市", PrefsHelper.getString("city", ""));
    }

    @Test
    public void detailResultReachesTheStudyPageShown() {
        Realm realm = Realm.t();
        realm.b();
        // One RecordBean with id "7" is stored before main starts, so the record page shows
        // exactly one entry.
        RecordBean record = realm.a(RecordBean.class);
        record.setId("7");
        record.setPoetryName("静夜思");
        record.setAuthorName("李白");
        record.setContent("床前明月光");
        realm.n();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.item_study.performClick();
        idle();
        RecordFragment page = main.studyFragment.pagerAdapter.recordFragment;
        assertEquals(1, page.records.size());
        // opening the detail deletes and re-creates the poem's record, so the page's object is dead
        realm.a(tx -> {
            tx.where(RecordBean.class).a("id", "7").findAll().a();
            tx.a(RecordBean.class).setId("7");
        });
        // The same code and removeId the detail screen returns are passed to main by hand; the
        // shown page must drop its entry even though the object it held was replaced.
        main.onActivityResult(233, 233, new Intent().putExtra("removeId", "7"));
        assertEquals(0, page.records.size());
    }

    @Test
    public void backTwiceExits() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        idle();
        // The first back shows a toast and keeps main open; the second back finishes it.
        main.onBackPressed();
        assertEquals("再次返回退出应用", ShadowToast.getTextOfLatestToast());
        assertFalse(main.isFinishing());
        main.onBackPressed();
        assertTrue(main.isFinishing());
        assertNotNull(main.homeFragment);
    }
}
