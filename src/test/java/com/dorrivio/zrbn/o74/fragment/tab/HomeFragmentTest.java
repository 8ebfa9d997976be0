/*
 * Hosts HomeFragment in a small activity that uses the main screen's layout, with
 * TestScreens.Server as a rule, and waits in setUp until dataList holds cards. Tests then drive
 * the swipe card stack with synthetic touch sequences: a drag with no movement acts as a tap, and
 * large negative or positive horizontal moves fling the top card. They check the card text and
 * background, the detail screen a tap opens, removal on fling, the loading of later pages, the
 * toast on the last card and the search box.
 */
package com.dorrivio.zrbn.o74.fragment.tab;

import static com.dorrivio.zrbn.o74.TestScreens.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.dorrivio.zrbn.o74.R;
import com.dorrivio.zrbn.o74.activity.home.PoetryDetailActivity;
import com.dorrivio.zrbn.o74.activity.home.SearchResultActivity;
import com.dorrivio.zrbn.o74.base.BaseActivity;
import com.dorrivio.zrbn.o74.bean.RandomPoetryBean;
import com.dorrivio.zrbn.o74.tool.VerticalTextView.VerticalTextView;
import com.dorrivio.zrbn.o74.TestScreens;

import app.base.BaseRealmFragment;
import app.input.PrefsHelper;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

/** The Home tab with the poetry server stand-in: the card stack, its taps and flings, and the search box. */
@RunWith(RobolectricTestRunner.class)
public class HomeFragmentTest {

    /** Hosts the Home tab in the main screen's layout. */
    public static class Host extends BaseActivity {
        @Override
        public int getLayoutId() {
            return R.layout.activity_main;
        }

        @Override
        public void initData(Bundle savedInstanceState) {
            // commitNow attaches the fragment before setup returns, so setUp can find it by
            // container id.
            getSupportFragmentManager().beginTransaction().add(R.id.main_content_view, new HomeFragment()).commitNow();
        }
    }

    @Rule
    public final TestScreens.Server server = new TestScreens.Server();
    private Host host;
    private HomeFragment home;

    @Before
    public void setUp() throws Exception {
        host = Robolectric.buildActivity(Host.class).setup().get();
        home = (HomeFragment) host.getSupportFragmentManager().findFragmentById(R.id.main_content_view);
        await(() -> home.dataList.size() > 0);
    }

    private View topCard() {
        return home.swipeView.currentCard;
    }

    /** Drags the top card by dx and lets it go, then lets the fly-off animation end. */
    private void drag(float dx) {
        View card = topCard();
        long t = SystemClock.uptimeMillis();
        // Touches the card at its horizontal centre, a quarter of the way down.
        float x = card.getWidth() / 2f, y = card.getHeight() / 4f;
        card.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        card.dispatchTouchEvent(MotionEvent.obtain(t, t + 10, MotionEvent.ACTION_MOVE, x + dx, y, 0));
        // Down, move and up are sent 10 ms apart; with dx 0 this is a tap on the card.
        card.dispatchTouchEvent(MotionEvent.obtain(t, t + 20, MotionEvent.ACTION_UP, x + dx, y, 0));
        // 600 ms of main-looper time lets the fly-off animation run to its end.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
    }

    @Test
    public void cardsShowAuthorAndFirstSentence() {
        RandomPoetryBean first = home.dataList.get(0);
        assertEquals(first.getAuthor(), ((TextView) topCard().findViewById(R.id.author_textview)).getText().toString());
        // The card shows the text up to the first 。 with each ， or ？ turned into a line break, so
        // 床前明月光，疑是地上霜。 would show as 床前明月光, a break, then 疑是地上霜.
        String sentence = first.getContent().substring(0, first.getContent().indexOf('。'));
        assertEquals(sentence.replace("，", "\n").replace("？", "\n"),
                ((VerticalTextView) topCard().findViewById(R.id.tv_poetry_content)).getText().toString());
    }

    @Test
    public void cardBackgroundFollowsBgVar() {
        PrefsHelper.putString("bgVar", "雪");
        home.adapter.notifyDataSetChanged();
        // The background is checked on the card that comes to the top after the fling.
        drag(-2000);
        ImageView bg = topCard().findViewById(R.id.iv_bg);
        assertEquals(R.mipmap.ic_home_bg_snow, shadowOf(bg.getDrawable()).getCreatedFromResId());
    }

    @Test
    public void tapOnTopCardOpensItsDetail() {
        String id = home.dataList.get(0).getId();
        // The tap below goes through the card's click handling, so the static lastClickTime is
        // zeroed first.
        BaseActivity.lastClickTime = 0;
        drag(0);
        Intent started = shadowOf(host).getNextStartedActivity();
        assertEquals(PoetryDetailActivity.class.getName(), started.getComponent().getClassName());
        assertEquals(id, started.getStringExtra("id"));
    }

    @Test
    public void flingLeftRemovesTopCard() {
        int size = home.dataList.size();
        RandomPoetryBean second = home.dataList.get(1);
        drag(-2000);
        assertEquals(size - 1, home.dataList.size());
        assertEquals(second.getAuthor(), ((TextView) topCard().findViewById(R.id.author_textview)).getText().toString());
    }

    @Test
    public void flingsDownToThirtyLoadMore() throws Exception {
        int loaded = home.dataList.size();
        // Runs one positive-dx drag for each card above 30, and none when 30 or fewer were loaded.
        // The list is then expected to reach page 3 with 30 more entries than at the start.
        for (int i = loaded; i > 30; i--) drag(2000);
        await(() -> home.page == 3);
        assertEquals(30 + loaded, home.dataList.size());
    }

    @Test
    public void lastCardStaysWithToast() {
        // Leaves only the first card, rebinds and idles so the stack holds just that one before
        // the fling.
        home.dataList.subList(1, home.dataList.size()).clear();
        home.adapter.notifyDataSetChanged();
        shadowOf(Looper.getMainLooper()).idle();
        drag(-2000);
        assertEquals("已经到底了哦", ShadowToast.getTextOfLatestToast());
        assertEquals(1, home.dataList.size());
        assertNotNull(topCard());
    }

    @Test
    public void searchBoxOpensSearch() {
        // The search box is in the fragment, so BaseRealmFragment's static lastClickTime is the
        // one zeroed.
        BaseRealmFragment.lastClickTime = 0;
        host.findViewById(R.id.ll_home_search).performClick();
        assertEquals(SearchResultActivity.class.getName(),
                shadowOf(host).getNextStartedActivity().getComponent().getClassName());
    }
}
