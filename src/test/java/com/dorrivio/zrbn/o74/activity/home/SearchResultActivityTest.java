/*
 * Checks the search screen against a local poetry server. Each test starts from a fresh activity
 * with the click timer zeroed. The type helper sets the text and waits until the search ends in
 * either the empty layout or the result adapter being attached. Tests cover hot-word labels, a
 * mixed list of author rows and poem rows, no-result keys, the keyboard search action, back, the
 * history kept from an opened poem, and opening an author's poems.
 */
package com.dorrivio.zrbn.o74.activity.home;

import static com.dorrivio.zrbn.o74.TestScreens.layOut;
import static com.dorrivio.zrbn.o74.TestScreens.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.inputmethod.EditorInfo;

import com.dorrivio.zrbn.o74.R;
import com.dorrivio.zrbn.o74.activity.detail.AuthorAllPoetryActivity;
import com.dorrivio.zrbn.o74.base.BaseActivity;
import com.dorrivio.zrbn.o74.bean.HistorySearchBean;
import com.dorrivio.zrbn.o74.bean.SearchAuthorBean;
import com.dorrivio.zrbn.o74.TestScreens;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

import app.poetry.store.Realm;
import app.ui.adapter.SearchResultAdapter;

/** Search against the poetry server stand-in: hot words, typing, no result, the search key, back, history. */
@RunWith(RobolectricTestRunner.class)
public class SearchResultActivityTest {

    @Rule
    public final TestScreens.Server server = new TestScreens.Server();
    /**
     * A new activity is built in setUp for each test, so fields never carry over between tests.
     */
    private SearchResultActivity activity;

    @Before
    public void setUp() throws Exception {
        // The static click timer is zeroed before the activity is built.
        BaseActivity.lastClickTime = 0;
        activity = Robolectric.buildActivity(SearchResultActivity.class).setup().get();
    }

    /** Types the text and waits until the result list or the empty layout shows. */
    private void type(String text) throws InterruptedException {
        activity.search_edit.setText(text);
        // Either outcome counts as finished, because the empty-key test expects the empty layout
        // and the others expect results.
        await(() -> activity.clNoDataLayout.getVisibility() == View.VISIBLE
                || (activity.resultAdapter != null && activity.searchResultRec.getAdapter() == activity.resultAdapter));
        // Rows are laid out into a tall height so getChildAt finds the first rows for clicks.
        layOut(activity.searchResultRec, 4000);
    }

    @Test
    public void hotWordsShowAsLabelsAndATapFillsTheBox() throws Exception {
        await(() -> activity.hotList.getChildCount() > 0);
        assertTrue(activity.hotList.getLabels().contains("静夜思"));
        // The label to click is found by its index in getLabels, which assumes child views follow
        // the label order.
        activity.hotList.getChildAt(activity.hotList.getLabels().indexOf("静夜思")).performClick();
        assertEquals("静夜思", activity.search_edit.getText().toString());
    }

    @Test
    public void typingListsAuthorsAndPoems() throws Exception {
        type("白");
        assertEquals(View.VISIBLE, activity.searchResultRec.getVisibility());
        assertEquals(View.GONE, activity.clHotSearch.getVisibility());
        assertEquals("[李白, 白居易]", names(activity.authorBeans));
        assertTrue(activity.searchBeans.size() > 0);
        // Author rows come first, then poems, so the count is authors plus poems; for this key
        // that is 2 authors.
        assertEquals(2 + activity.searchBeans.size(), activity.resultAdapter.getItemCount());
    }

    /**
     * Joins author names in list order, so the assertion also checks the order of authors.
     */
    private static String names(List<SearchAuthorBean> authors) {
        List<String> names = new ArrayList<>();
        for (SearchAuthorBean author : authors) names.add(author.getName());
        return names.toString();
    }

    @Test
    public void noResultShowsTheEmptyLayout() throws Exception {
        // A key of only spaces is treated like a key with no match: the empty layout shows and the
        // list hides.
        for (String key : new String[] {"没有这样的诗", "  "}) {
            type(key);
            assertEquals(View.VISIBLE, activity.clNoDataLayout.getVisibility());
            assertEquals(View.GONE, activity.searchResultRec.getVisibility());
        }
    }

    @Test
    public void searchKeySearchesAndHidesTheKeyboard() throws Exception {
        activity.search_edit.requestFocus();
        // The keyboard is shown first so the test can prove the search action hid it.
        activity.inputMethodManager.showSoftInput(activity.search_edit, 0);
        // Text is appended and then the IME search action is fired, so the search runs from the
        // key rather than only from typing.
        activity.search_edit.getText().append("春晓");
        activity.search_edit.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        await(() -> activity.resultAdapter != null && activity.searchBeans.size() > 0);
        assertEquals("春晓", activity.searchBeans.get(0).getTitle());
        assertFalse(shadowOf(activity.inputMethodManager).isSoftInputVisible());
    }

    @Test
    public void backLeaves() {
        activity.findViewById(R.id.iv_search_back).performClick();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void anOpenedPoemIsKeptInHistoryUntilCleared() throws Exception {
        type("春眠不觉晓");
        activity.searchResultRec.getChildAt(0).performClick();
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(PoetryDetailActivity.class.getName(), started.getComponent().getClassName());
        // The detail screen receives the clicked poem's id as "id".
        assertEquals(activity.searchBeans.get(0).getId(), started.getStringExtra("id"));

        // Clearing the box shows the history labels, which now hold the opened poem's title.
        activity.search_edit.setText("");
        assertEquals(View.VISIBLE, activity.historyList.getVisibility());
        assertEquals("[春晓]", activity.historyList.getLabels().toString());
        // The timer is zeroed again so the clean button is not taken as a repeat of the row click
        // just made.
        BaseActivity.lastClickTime = 0;
        activity.ivCleanHistory.performClick();
        assertEquals(0, Realm.t().where(HistorySearchBean.class).findAll().size());
        assertEquals(View.GONE, activity.historyList.getVisibility());
    }

    @Test
    public void anAuthorOpensTheAuthorsPoems() throws Exception {
        type("杜甫");
        // A key matching an author puts an author row at position 0, which opens the author's list
        // with authorName and id extras.
        assertEquals(SearchResultAdapter.TYPE_AUTHOR, activity.resultAdapter.getItemViewType(0));
        activity.searchResultRec.getChildAt(0).performClick();
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(AuthorAllPoetryActivity.class.getName(), started.getComponent().getClassName());
        assertEquals("杜甫", started.getStringExtra("authorName"));
        assertEquals(activity.authorBeans.get(0).getId(), started.getStringExtra("id"));
    }
}
