/*
 * Tests CollectionActivity and ExcerptActivity against rows written to the store before each
 * screen starts. The helpers add rows, build and settle a screen, read the visible row titles and
 * tap a row's swipe menu item. Each test then checks the list order, the empty label and clear
 * button, the rows left in the store, and how the screen handles the detail screen's result.
 */
package com.dorrivio.zrbn.o74.activity.collection;

import static com.dorrivio.zrbn.o74.TestScreens.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dorrivio.zrbn.o74.R;
import com.dorrivio.zrbn.o74.activity.home.PoetryDetailActivity;
import com.dorrivio.zrbn.o74.bean.CollectionBean;
import com.dorrivio.zrbn.o74.bean.ExcerptBean;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import app.poetry.store.Realm;

/** The Collections and Excerpts screens, on rows put in the store. */
@RunWith(RobolectricTestRunner.class)
public class CollectionScreensTest {
    /**
     * The helpers write through this store and the assertions read from it, so both see the rows
     * the screens load.
     */
    private final Realm realm = Realm.t();

    /**
     * Every collection row gets the same author and content built from its title; for example, 春晓
     * gets 春晓的正文.
     */
    private void collect(String id, String title) {
        realm.a(tx -> {
            CollectionBean bean = tx.a(CollectionBean.class);
            bean.setId(id);
            bean.setPoetryName(title);
            bean.setAuthorName("李白");
            bean.setContent(title + "的正文");
        });
    }

    /**
     * Every excerpt names the same poem, and only id and content vary. The excerpts test reuses
     * one id for all three rows.
     */
    private void excerpt(String id, String content) {
        realm.a(tx -> {
            ExcerptBean bean = tx.a(ExcerptBean.class);
            bean.setId(id);
            bean.setPoetryName("静夜思");
            bean.setContent(content);
        });
    }

    /** The title shown in each row, top to bottom. */
    public static String titles(RecyclerView list) {
        // Only rows laid out as children of the list are read, so rows scrolled out of view are
        // missed. trim drops the trailing space, giving for example "春晓 静夜思".
        StringBuilder titles = new StringBuilder();
        for (int i = 0; i < list.getChildCount(); i++) {
            titles.append(((TextView) list.getChildAt(i).findViewById(R.id.poetry_title)).getText()).append(' ');
        }
        return titles.toString().trim();
    }

    /** Swipes a row's 删除 item. */
    public static void delete(RecyclerView list, int row) {
        // The first child of the row's swipe_right container is the menu item. Its first child has
        // to read 删除 before the tap.
        ViewGroup item = (ViewGroup) ((ViewGroup) list.getChildAt(row).findViewById(R.id.swipe_right)).getChildAt(0);
        assertEquals("删除", ((TextView) item.getChildAt(0)).getText().toString());
        tap(item);
    }

    private static <T extends Activity> T start(Class<T> screen) {
        T activity = Robolectric.buildActivity(screen).setup().get();
        // Idling lets work posted during startup finish before the test reads the screen.
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    @Test
    public void collectionsListNewestFirst() {
        collect("1", "静夜思");
        collect("2", "春晓");
        CollectionActivity activity = start(CollectionActivity.class);
        // Rows were added as 静夜思 and then 春晓, so newest first puts 春晓 on top.
        assertEquals("春晓 静夜思", titles(activity.rvCollection));
        assertEquals(View.GONE, activity.tvNoCollect.getVisibility());
        assertEquals(View.VISIBLE, activity.tvCleanAll.getVisibility());
    }

    @Test
    public void emptyCollectionsShowTheLabelAndNoClearButton() {
        CollectionActivity activity = start(CollectionActivity.class);
        assertEquals(View.VISIBLE, activity.tvNoCollect.getVisibility());
        assertEquals(View.GONE, activity.tvCleanAll.getVisibility());
    }

    @Test
    public void swipeDeleteRemovesThatCollection() {
        collect("1", "静夜思");
        collect("2", "春晓");
        CollectionActivity activity = start(CollectionActivity.class);
        // Row 0 is 春晓, id 2, so only id 1 should be left in the store.
        delete(activity.rvCollection, 0);
        assertEquals("已删除", ShadowToast.getTextOfLatestToast());
        assertEquals("静夜思", titles(activity.rvCollection));
        assertEquals(1, realm.where(CollectionBean.class).findAll().size());
        assertEquals("1", realm.where(CollectionBean.class).findAll().get(0).getId());
    }

    @Test
    public void clearAllAsksThenEmptiesTheCollections() {
        collect("1", "静夜思");
        collect("2", "春晓");
        CollectionActivity activity = start(CollectionActivity.class);
        tap(activity.tvCleanAll);
        assertEquals("确定删除所有收藏", ((TextView) activity.dialog.c(R.id.tv_dialog)).getText().toString());
        // tap resets the click times, so the confirm is not dropped as a fast second tap after the
        // one that opened the dialog.
        tap(activity.dialog.c(R.id.tv_yes));
        assertFalse(activity.dialog.a());
        assertEquals(0, realm.where(CollectionBean.class).findAll().size());
        assertEquals(0, activity.rvCollection.getAdapter().getItemCount());
        assertEquals(View.VISIBLE, activity.tvNoCollect.getVisibility());
        assertEquals(View.GONE, activity.tvCleanAll.getVisibility());
    }

    @Test
    public void openingARowAndRemovingItOnTheDetailScreenDropsIt() {
        collect("1", "静夜思");
        collect("2", "春晓");
        CollectionActivity activity = start(CollectionActivity.class);
        // Row 1 is 静夜思, so the detail screen has to be opened for id 1 with request code 233.
        tap(activity.rvCollection.getChildAt(1));
        ShadowActivity.IntentForResult opened = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(PoetryDetailActivity.class.getName(), opened.intent.getComponent().getClassName());
        assertEquals("1", opened.intent.getStringExtra("id"));
        assertEquals(233, opened.requestCode);
        // the detail screen deletes the uncollected row before it answers
        realm.a(tx -> tx.where(CollectionBean.class).a("id", "1").findAll().a());
        // The result carries the same request code 233 and removeId 1, after which the list should
        // keep only 春晓.
        shadowOf(activity).receiveResult(opened.intent, 233, new Intent().putExtra("removeId", "1"));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("春晓", titles(activity.rvCollection));
    }

    @Test
    public void backClosesTheScreen() {
        CollectionActivity activity = start(CollectionActivity.class);
        // Tapping back is expected to finish the activity.
        tap(activity.ivBack);
        assertTrue(activity.isFinishing());
    }

    @Test
    public void excerptsListNewestFirstAndSwipeDeleteByContent() {
        excerpt("1", "床前明月光");
        // Two excerpts share the same content. Deleting one row by content removes both, leaving
        // one of the three rows.
        excerpt("1", "疑是地上霜");
        excerpt("1", "疑是地上霜");
        ExcerptActivity activity = start(ExcerptActivity.class);
        // The last excerpt written, 疑是地上霜, is shown on top.
        assertEquals("疑是地上霜", ((TextView) activity.rvExcerpt.getChildAt(0).findViewById(R.id.poetry_content)).getText().toString());
        delete(activity.rvExcerpt, 0);
        assertEquals("已删除", ShadowToast.getTextOfLatestToast());
        assertEquals(1, realm.where(ExcerptBean.class).findAll().size());
        assertEquals("床前明月光", realm.where(ExcerptBean.class).findAll().get(0).getContent());
        // Idling lets the list update after the delete before its child count is checked.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, activity.rvExcerpt.getChildCount());
    }

    @Test
    public void excerptsClearAllAsksThenEmptiesThem() {
        excerpt("1", "床前明月光");
        ExcerptActivity activity = start(ExcerptActivity.class);
        tap(activity.tvCleanAll);
        assertEquals("确定删除所有摘录", ((TextView) activity.dialog.c(R.id.tv_dialog)).getText().toString());
        // Confirming should empty the store, show the empty label and hide the clear button.
        tap(activity.dialog.c(R.id.tv_yes));
        assertEquals(0, realm.where(ExcerptBean.class).findAll().size());
        assertEquals(View.VISIBLE, activity.tvNoExcerpt.getVisibility());
        assertEquals(View.GONE, activity.tvCleanAll.getVisibility());
    }
}
