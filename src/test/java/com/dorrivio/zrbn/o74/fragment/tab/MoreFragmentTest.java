/*
 * Drives the More tab fragment inside a plain BFYBaseActivity under Robolectric and checks where
 * each entry's tap leads, when the VIP entry is shown, and that a closed banner stays closed. Each
 * test builds its own host first and then calls show() to attach a new fragment. click() taps a
 * view in that host and returns the next activity the host started.
 */
package com.dorrivio.zrbn.o74.fragment.tab;

import static com.dorrivio.zrbn.o74.TestScreens.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;

import com.bafenyi.zh.bafenyilib.activity.WebActivity;
import com.bafenyi.zh.bafenyilib.base.BFYBaseActivity;
import com.dorrivio.zrbn.o74.R;
import com.dorrivio.zrbn.o74.activity.collection.CollectionActivity;
import com.dorrivio.zrbn.o74.activity.collection.ExcerptActivity;
import com.dorrivio.zrbn.o74.activity.more.AboutActivity;
import com.dorrivio.zrbn.o74.activity.more.ReadSettingActivity;
import com.dorrivio.zrbn.o74.activity.vip.BuyVipActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import g.d.a.a.f_2;

/** The More tab: its entries, the VIP entry and the more-apps banner. */
@RunWith(RobolectricTestRunner.class)
public class MoreFragmentTest {

    private BFYBaseActivity host;

    private MoreFragment show() {
        MoreFragment fragment = new MoreFragment();
        // commitNow and then idling the main looper means the fragment's views are in the host,
        // and anything they posted has run, before the test looks them up with findViewById.
        host.getSupportFragmentManager().beginTransaction().replace(android.R.id.content, fragment).commitNow();
        shadowOf(Looper.getMainLooper()).idle();
        return fragment;
    }

    private Intent click(int id) {
        tap(host.findViewById(id));
        return shadowOf(host).getNextStartedActivity();
    }

    @Test
    public void eachEntryOpensItsScreen() {
        host = Robolectric.buildActivity(BFYBaseActivity.class).setup().get();
        show();
        // no VIP yet: the entry is offered
        assertEquals(View.VISIBLE, host.findViewById(R.id.push_vip).getVisibility());
        Intent vip = click(R.id.push_vip);
        assertEquals(BuyVipActivity.class.getName(), vip.getComponent().getClassName());
        assertEquals("setting", vip.getStringExtra("type"));
        // ids and screens are paired by index, so both arrays must keep the same length and order;
        // push_feedback is expected to open the library's WebActivity.
        int[] ids = {R.id.push_collect, R.id.push_excerpts, R.id.push_read, R.id.push_about, R.id.push_feedback};
        Class<?>[] screens = {CollectionActivity.class, ExcerptActivity.class, ReadSettingActivity.class,
                AboutActivity.class, WebActivity.class};
        for (int i = 0; i < ids.length; i++) {
            assertEquals(screens[i].getName(), click(ids[i]).getComponent().getClassName());
        }
        // Praise and share are checked only by intent action, a view intent and a chooser, not by
        // a named screen.
        assertEquals(Intent.ACTION_VIEW, click(R.id.push_praise).getAction());
        assertEquals(Intent.ACTION_CHOOSER, click(R.id.push_share).getAction());
    }

    @Test
    public void membersSeeNoVipEntry() {
        host = Robolectric.buildActivity(BFYBaseActivity.class).setup().get();
        // isPro is stored before show(), so the fragment built afterwards is the one that must
        // hide the entry.
        f_2.a().b("isPro", true);
        show();
        assertEquals(View.GONE, host.findViewById(R.id.push_vip).getVisibility());
    }

    @Test
    public void closedBannerStaysClosed() {
        host = Robolectric.buildActivity(BFYBaseActivity.class).setup().get();
        show();
        assertEquals(View.VISIBLE, host.findViewById(R.id.rl_banner).getVisibility());
        click(R.id.iv_close_banner);
        assertEquals(View.GONE, host.findViewById(R.id.rl_banner).getVisibility());
        assertFalse(f_2.a().a("isShowBanner", true));
        // A second show() builds a new fragment, so the banner staying gone shows that the closed
        // state was read back from isShowBanner rather than kept by the old view.
        show();
        assertEquals(View.GONE, host.findViewById(R.id.rl_banner).getVisibility());
    }
}
