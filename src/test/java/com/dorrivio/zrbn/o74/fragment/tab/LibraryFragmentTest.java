/*
 * Starts MainActivity with TestScreens.Server as a rule, switches to the library tab and takes its
 * LibraryFragment. Page 0 of library.fragments is the type page with rvLibType, and page 1 is the
 * author page with rvLibAuthor; tapTab switches between them by touch on the segment. Each group
 * row shows cate_name, a grid rv_show_less of children read as "name count", and an ll_more entry.
 * Tests check the groups and children, a group emptied by a later bind, the intents that a child
 * and 更多 start, and that replies reaching a recreated screen leave its lists as they are.
 */
package com.dorrivio.zrbn.o74.fragment.tab;

import static com.dorrivio.zrbn.o74.TestScreens.layOut;
import static com.dorrivio.zrbn.o74.TestScreens.await;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dorrivio.zrbn.o74.R;
import com.dorrivio.zrbn.o74.activity.detail.AuthorAllPoetryActivity;
import com.dorrivio.zrbn.o74.activity.main.MainActivity;
import com.dorrivio.zrbn.o74.base.BaseActivity;
import com.dorrivio.zrbn.o74.bean.LibAuthorBean;
import com.dorrivio.zrbn.o74.fragment.tab.lib.LibAuthorFragment;
import com.dorrivio.zrbn.o74.fragment.tab.lib.LibTypeFragment;
import com.poetry.reader.app.libmore.MoreShowActivity;
import com.dorrivio.zrbn.o74.TestScreens;
import com.google.gson.Gson;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.util.ArrayList;
import java.util.List;

/** The library tab of the main screen: type and author groups, a child's poems, 更多. */
@RunWith(RobolectricTestRunner.class)
public class LibraryFragmentTest {

    @Rule
    public final TestScreens.Server server = new TestScreens.Server();
    /**
     * Kept so the last test can recreate the activity.
     */
    private ActivityController<MainActivity> controller;
    private MainActivity activity;
    private LibraryFragment library;

    @Before
    public void setUp() throws Exception {
        // Zeroed before the item_library click, because the static value carries over from earlier
        // clicks and tests.
        BaseActivity.lastClickTime = 0;
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        activity = controller.get();
        activity.findViewById(R.id.item_library).performClick();
        // Idles so the tab switch and its fragment work run before libraryFragment is read.
        shadowOf(Looper.getMainLooper()).idle();
        library = activity.libraryFragment;
    }

    /** Waits for the page's groups and lays the list out. */
    private static RecyclerView shown(RecyclerView list) throws InterruptedException {
        // The adapter is set once the page's groups arrive; layOut with 6000 then lays the list
        // out so each row exists as a child view for getChildAt.
        await(() -> list.getAdapter() != null);
        layOut(list, 6000);
        return list;
    }

    private static String text(View view, int id) {
        return ((TextView) view.findViewById(id)).getText().toString();
    }

    /** "name count" of each child shown in a group row. */
    private static List<String> children(View row) {
        RecyclerView grid = row.findViewById(R.id.rv_show_less);
        List<String> shown = new ArrayList<>();
        // Only the grid's laid-out children are read, so this is what the row shows rather than
        // the whole child list.
        for (int i = 0; i < grid.getChildCount(); i++) {
            shown.add(text(grid.getChildAt(i), R.id.tv_show_title) + " " + text(grid.getChildAt(i), R.id.show_number));
        }
        return shown;
    }

    /** The first group answered with no children, its row bound again. */
    private static View firstGroupEmptied(List<LibAuthorBean> groups, RecyclerView list) {
        // Group 0 becomes a Gson-built group named 空 with an empty child list. The rows are then
        // rebound, so the row that showed children before is bound to this group.
        groups.set(0, new Gson().fromJson("{\"name\":\"空\",\"child\":[]}", LibAuthorBean.class));
        list.getAdapter().notifyDataSetChanged();
        layOut(list, 6000);
        return list.getChildAt(0);
    }

    private void tapTab(int index) {
        // The segment's first child holds the tab views in order.
        View tab = ((ViewGroup) library.segment.getChildAt(0)).getChildAt(index);
        long now = SystemClock.uptimeMillis();
        // A down and an up at (5, 5), 10 ms apart, reach the tab through touch handling rather
        // than performClick.
        tab.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 5, 5, 0));
        tab.dispatchTouchEvent(MotionEvent.obtain(now, now + 10, MotionEvent.ACTION_UP, 5, 5, 0));
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void typeAndAuthorGroupsWithTheirFirstChildren() throws Exception {
        RecyclerView types = shown(((LibTypeFragment) library.fragments.get(0)).rvLibType);
        assertEquals(3, types.getAdapter().getItemCount());
        View first = types.getChildAt(0);
        assertEquals("诗词选集", text(first, R.id.cate_name));
        // Three children of the first group, each shown as name and count.
        assertEquals("[唐诗三百首 二十一首, 宋词 六首, 元曲 一首]", children(first).toString());

        tapTab(1);
        // The pager follows the tapped tab.
        assertEquals(1, library.viewPage.getCurrentItem());
        RecyclerView authors = shown(((LibAuthorFragment) library.fragments.get(1)).rvLibAuthor);
        assertEquals(3, authors.getAdapter().getItemCount());
        View tang = authors.getChildAt(0);
        assertEquals("唐代", text(tang, R.id.cate_name));
        // the first eight of the ten Tang poets
        assertEquals(8, children(tang).size());
        assertEquals("李白 六首", children(tang).get(0));
    }

    @Test
    public void aGroupWithNoChildrenShowsNoOtherGroupsChildren() throws Exception {
        LibTypeFragment typePage = (LibTypeFragment) library.fragments.get(0);
        shown(typePage.rvLibType);
        assertEquals("[]", children(firstGroupEmptied(typePage.types, typePage.rvLibType)).toString());

        tapTab(1);
        LibAuthorFragment authorPage = (LibAuthorFragment) library.fragments.get(1);
        shown(authorPage.rvLibAuthor);
        assertEquals("[]", children(firstGroupEmptied(authorPage.authors, authorPage.rvLibAuthor)).toString());
    }

    @Test
    public void aChildOpensItsPoems() throws Exception {
        RecyclerView types = shown(((LibTypeFragment) library.fragments.get(0)).rvLibType);
        // Row 1's first child opens AuthorAllPoetryActivity with its name 五言绝句, id "104" and
        // libType 0 for the type page.
        RecyclerView grid = types.getChildAt(1).findViewById(R.id.rv_show_less);
        grid.getChildAt(0).performClick();
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(AuthorAllPoetryActivity.class.getName(), started.getComponent().getClassName());
        assertEquals("五言绝句", started.getStringExtra("authorName"));
        assertEquals("104", started.getStringExtra("id"));
        assertEquals(0, started.getIntExtra("libType", -1));
    }

    @Test
    public void moreOpensTheGroupsWholeList() throws Exception {
        tapTab(1);
        RecyclerView authors = shown(((LibAuthorFragment) library.fragments.get(1)).rvLibAuthor);
        // 更多 on author row 1 (宋代) opens MoreShowActivity with parentPosition 1, type "1" and the
        // group title.
        authors.getChildAt(1).findViewById(R.id.ll_more).performClick();
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(MoreShowActivity.class.getName(), started.getComponent().getClassName());
        assertEquals(1, started.getIntExtra("parentPosition", -1));
        assertEquals("1", started.getStringExtra("type"));
        assertEquals("宋代", started.getStringExtra("title"));
    }

    @Test
    public void repliesForThePagesARecreatedScreenDroppedAreLeftAlone() throws Exception {
        controller.recreate(); // the restored tab's pages ask again, then the screen drops them
        activity = controller.get();
        activity.findViewById(R.id.item_library).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        library = activity.libraryFragment;
        // Waits for both pages of the new screen to be filled.
        RecyclerView types = shown(((LibTypeFragment) library.fragments.get(0)).rvLibType);
        shown(((LibAuthorFragment) library.fragments.get(1)).rvLibAuthor);
        // 300 ms of real time lets replies still on their way arrive, and the idle delivers them;
        // the type list must still hold its 3 groups.
        Thread.sleep(300);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(3, types.getAdapter().getItemCount());
    }
}
