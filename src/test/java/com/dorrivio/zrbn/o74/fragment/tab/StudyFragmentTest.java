/*
 * Exercises the Study tab's three pages (reading records, collections and excerpts) against rows
 * written straight into the in-memory store. A nested Host activity adds the StudyFragment, and
 * open() builds it, runs its pending fragment commit and keeps a reference to the fragment. Tests
 * switch pages through page(), which taps a tab by index after checking its label. They then check
 * list order, empty labels, the clear button, swipe deletes, the clear-all dialog, opening a row
 * and a recreated screen.
 */
package com.dorrivio.zrbn.o74.fragment.tab;

import static com.dorrivio.zrbn.o74.TestScreens.tap;
import static com.dorrivio.zrbn.o74.activity.collection.CollectionScreensTest.delete;
import static com.dorrivio.zrbn.o74.activity.collection.CollectionScreensTest.titles;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.dorrivio.zrbn.o74.R;
import com.dorrivio.zrbn.o74.activity.home.PoetryDetailActivity;
import com.dorrivio.zrbn.o74.base.BaseActivity;
import com.dorrivio.zrbn.o74.bean.CollectionBean;
import com.dorrivio.zrbn.o74.bean.ExcerptBean;
import com.dorrivio.zrbn.o74.bean.RecordBean;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import app.poetry.store.Realm;

/** The Study tab: its three pages over rows put in the store. */
@RunWith(RobolectricTestRunner.class)
public class StudyFragmentTest {
    /** Plays MainActivity's part: a BaseActivity showing the Study tab in its content view. */
    public static class Host extends BaseActivity {
        /**
         * Created with the activity, so after open() the test reads the fragment from here; a
         * recreated Host holds a new one.
         */
        final StudyFragment study = new StudyFragment();

        @Override
        public int getLayoutId() {
            // activity_main supplies main_content_view, the container that initData fills.
            return R.layout.activity_main;
        }

        @Override
        public void initData(Bundle savedInstanceState) {
            // commit() rather than commitNow() attaches the fragment only once the main looper
            // runs, so open() and the controller-based tests idle the looper before reading study.
            getSupportFragmentManager().beginTransaction().replace(R.id.main_content_view, study).commit();
        }
    }

    /**
     * Realm.t() keys its instance by the current Application, and Robolectric makes a new one for
     * each test, so every test starts from an empty store before putRows.
     */
    private final Realm realm = Realm.t();
    private Host host;
    private StudyFragment study;

    @Before
    public void putRows() {
        // Two reading records with ids "1" and "2" are created in that order, plus one excerpt;
        // there is no collection, so the collection page starts empty.
        realm.a(tx -> {
            RecordBean first = tx.a(RecordBean.class);
            first.setId("1");
            first.setPoetryName("静夜思");
            first.setContent("床前明月光");
            RecordBean second = tx.a(RecordBean.class);
            second.setId("2");
            second.setPoetryName("春晓");
            second.setContent("春眠不觉晓");
            ExcerptBean excerpt = tx.a(ExcerptBean.class);
            excerpt.setId("1");
            excerpt.setPoetryName("静夜思");
            excerpt.setContent("床前明月光");
        });
    }

    private void open() {
        host = Robolectric.buildActivity(Host.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        study = host.study;
    }

    private void page(int index) {
        // Walks view_tab's first child and then that view's first child to reach the row of tab
        // views; index 0, 1 and 2 match the record, collection and excerpt pages.
        View tab = ((ViewGroup) ((ViewGroup) study.view_tab.getChildAt(0)).getChildAt(0)).getChildAt(index);
        // The label is checked before the tap, so a changed tab order fails here instead of in a
        // later assertion about the wrong page.
        assertEquals(new String[]{"阅读记录", "我的收藏", "我的摘录"}[index], ((TextView) tab).getText().toString());
        tap(tab);
    }

    @Test
    public void eachPageListsItsRowsNewestFirstOrItsEmptyLabelAndSetsTheClearButton() {
        open();
        // Record "2" was created after "1" and is listed first, which is the newest-first order.
        assertEquals("春晓 静夜思", titles(study.pagerAdapter.recordFragment.rvCollection));
        assertEquals(View.VISIBLE, study.tv_clear.getVisibility());
        page(1);
        assertEquals(1, study.currentTab);
        assertEquals(View.VISIBLE, study.pagerAdapter.collectionFragment.tvNoCollect.getVisibility());
        assertEquals(View.GONE, study.tv_clear.getVisibility());
        page(2);
        assertEquals(2, study.currentTab);
        assertEquals(View.GONE, study.pagerAdapter.excerptFragment.tvNoExcerpt.getVisibility());
        assertEquals("静夜思", titles(study.pagerAdapter.excerptFragment.rvExcerpt));
        assertEquals(View.VISIBLE, study.tv_clear.getVisibility());
    }

    @Test
    public void swipeDeleteRemovesThatRowOnEachPage() {
        realm.a(tx -> {
            CollectionBean collection = tx.a(CollectionBean.class);
            collection.setId("9");
            collection.setContent("白日依山尽");
            // Together with the excerpt from putRows, these two identical excerpts make three
            // excerpt rows.
            for (int i = 0; i < 2; i++) {
                tx.a(ExcerptBean.class).setContent("春眠不觉晓"); // the same phrase kept twice
            }
        });
        open();
        delete(study.pagerAdapter.recordFragment.rvCollection, 0);
        assertEquals("已删除", ShadowToast.getTextOfLatestToast());
        assertEquals("静夜思", titles(study.pagerAdapter.recordFragment.rvCollection));
        // Deleting list row 0 removed record "2", the newest, and left the one with id "1".
        assertEquals("1", realm.where(RecordBean.class).findAll().get(0).getId());
        page(1);
        delete(study.pagerAdapter.collectionFragment.rvCollection, 0);
        assertEquals(0, realm.where(CollectionBean.class).findAll().size());
        assertEquals(View.VISIBLE, study.pagerAdapter.collectionFragment.tvNoCollect.getVisibility());
        page(2);
        delete(study.pagerAdapter.excerptFragment.rvExcerpt, 0);
        // One swipe on the top excerpt dropped the count from three to one: both rows holding that
        // phrase went, and the putRows excerpt stayed.
        assertEquals(1, realm.where(ExcerptBean.class).findAll().size());
        // The store has already changed, and running the main looper lets the excerpt list catch
        // up before its titles are read.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("静夜思", titles(study.pagerAdapter.excerptFragment.rvExcerpt));
        delete(study.pagerAdapter.excerptFragment.rvExcerpt, 0);
        assertEquals(0, realm.where(ExcerptBean.class).findAll().size());
        assertEquals(View.VISIBLE, study.pagerAdapter.excerptFragment.tvNoExcerpt.getVisibility());
    }

    @Test
    public void clearAllAsksThenEmptiesOnlyTheShownPage() {
        open();
        tap(study.tv_clear);
        assertEquals("确定删除所有阅读记录", ((TextView) study.dialog.c(R.id.tv_dialog)).getText().toString());
        tap(study.dialog.c(R.id.tv_yes));
        assertFalse(study.dialog.a());
        assertEquals("删除成功", ShadowToast.getTextOfLatestToast());
        assertEquals(0, realm.where(RecordBean.class).findAll().size());
        // Only the shown record page was emptied, so the excerpt written by putRows is still
        // there.
        assertEquals(1, realm.where(ExcerptBean.class).findAll().size());
        assertEquals(View.VISIBLE, study.pagerAdapter.recordFragment.tvNoCollect.getVisibility());
        assertEquals(View.GONE, study.tv_clear.getVisibility());
    }

    @Test
    public void openingARowStartsTheDetailScreenForItsResult() {
        open();
        // Child 1 is the older record, id "1", because the list shows the newest first.
        tap(study.pagerAdapter.recordFragment.rvCollection.getChildAt(1));
        ShadowActivity.IntentForResult opened = shadowOf(host).getNextStartedActivityForResult();
        assertEquals(PoetryDetailActivity.class.getName(), opened.intent.getComponent().getClassName());
        assertEquals("1", opened.intent.getStringExtra("id"));
        assertEquals(233, opened.requestCode);
    }

    @Test
    public void returningFromAnotherScreenShowsTheClearButtonForNewRows() {
        ActivityController<Host> controller = Robolectric.buildActivity(Host.class).setup();
        shadowOf(Looper.getMainLooper()).idle();
        study = controller.get().study;
        page(1);
        assertEquals(View.GONE, study.tv_clear.getVisibility());
        // The collection is written while the collection page is shown and the button is gone; the
        // test relies on the pause and resume that follow to show it again.
        realm.a(tx -> tx.a(CollectionBean.class).setId("9"));
        controller.pause().resume();
        assertEquals(View.VISIBLE, study.tv_clear.getVisibility());
    }

    @Test
    public void aRecreatedScreenRestoresItsPagesAndListsTheRowsAgain() {
        ActivityController<Host> controller = Robolectric.buildActivity(Host.class).setup();
        shadowOf(Looper.getMainLooper()).idle();
        study = controller.get().study;
        page(1); // all three pages made
        controller.recreate();
        shadowOf(Looper.getMainLooper()).idle();
        // Recreation builds a new Host, so study is read again from the new activity before the
        // record list is checked.
        study = controller.get().study;
        assertEquals("春晓 静夜思", titles(study.pagerAdapter.recordFragment.rvCollection));
    }
}
