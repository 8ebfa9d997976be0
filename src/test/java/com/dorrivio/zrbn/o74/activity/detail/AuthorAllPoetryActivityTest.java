/*
 * Checks the screen that lists the poems for a poem type or an author, running against a local
 * poetry server held by a JUnit rule. The private open helper starts the activity with the same
 * three extras the library rows put, then polls until the adapter field is set before any test
 * looks at the list. The type test covers the header, the hidden biography link, the row count and
 * the detail launch from the first row. The author test covers the biography layer and its close
 * button, and the last test covers the back button.
 */
package com.dorrivio.zrbn.o74.activity.detail;

import static com.dorrivio.zrbn.o74.TestScreens.layOut;
import static com.dorrivio.zrbn.o74.TestScreens.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.dorrivio.zrbn.o74.R;
import com.dorrivio.zrbn.o74.activity.home.PoetryDetailActivity;
import com.dorrivio.zrbn.o74.base.BaseActivity;
import com.dorrivio.zrbn.o74.TestScreens;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;

/** An author's or a type's poems, started with the extras the library rows put; the author biography; back. */
@RunWith(RobolectricTestRunner.class)
public class AuthorAllPoetryActivityTest {

    /**
     * Declared as a rule so the server runs around each test and the screen's requests have
     * something to answer them.
     */
    @Rule
    public final TestScreens.Server server = new TestScreens.Server();

    @Before
    public void setUp() throws Exception {
        // lastClickTime is static and so lives on between tests; zeroing it keeps one test's
        // clicks from depending on when another test clicked.
        BaseActivity.lastClickTime = 0;
    }

    /**
     * Builds the intent with authorName, id and libType, runs the full create-to-resume setup, and
     * returns only once the adapter exists.
     */
    private static AuthorAllPoetryActivity open(String name, String id, int libType) throws InterruptedException {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), AuthorAllPoetryActivity.class)
                .putExtra("authorName", name).putExtra("id", id).putExtra("libType", libType);
        AuthorAllPoetryActivity activity = Robolectric.buildActivity(AuthorAllPoetryActivity.class, intent).setup().get();
        await(() -> activity.adapter != null);
        return activity;
    }

    @Test
    public void typePoemsAreListedWithoutBiographyAndARowOpensThePoem() throws Exception {
        // With libType 0 the name is a poem type, and the header shows it while the biography link
        // stays INVISIBLE.
        AuthorAllPoetryActivity activity = open("五言绝句", "104", 0);
        assertEquals("五言绝句", activity.tvAuthorName.getText().toString());
        assertEquals(View.INVISIBLE, activity.tvAuthorDes.getVisibility());
        assertEquals(8, activity.rvAuthorAllPoetry.getAdapter().getItemCount());
        assertEquals("静夜思", activity.searchResults.get(0).getTitle());

        // Rows are laid out into a tall height first, so getChildAt(0) returns a real row view
        // that can be clicked.
        layOut(activity.rvAuthorAllPoetry, 4000);
        activity.rvAuthorAllPoetry.getChildAt(0).performClick();
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(PoetryDetailActivity.class.getName(), started.getComponent().getClassName());
        // The detail screen gets the row's poem id under the extra "id".
        assertEquals(activity.searchResults.get(0).getId(), started.getExtras().getString("id"));
    }

    @Test
    public void authorPoemsAndBiographyDialog() throws Exception {
        AuthorAllPoetryActivity activity = open("李白", "1", 1);
        // With libType 1 the biography link is visible and the list holds 6 poems.
        assertEquals(View.VISIBLE, activity.tvAuthorDes.getVisibility());
        assertEquals(6, activity.rvAuthorAllPoetry.getAdapter().getItemCount());

        activity.tvAuthorDes.performClick();
        ViewGroup content = activity.findViewById(android.R.id.content);
        // The biography is read from the last child added to the content frame, which is the layer
        // the tap puts on top.
        View layer = content.getChildAt(content.getChildCount() - 1);
        TextView bio = layer.findViewById(R.id.tv_content);
        // The biography text fills in later than the layer appears, so the test polls for
        // non-empty text before it checks the name, dynasty and text.
        await(() -> bio.getText().length() > 0);
        assertEquals("李白", ((TextView) layer.findViewById(R.id.tv_author_name)).getText().toString());
        assertEquals("唐代", ((TextView) layer.findViewById(R.id.tv_author_time)).getText().toString());
        assertTrue(bio.getText().toString().startsWith("李白（701—762）"));

        layer.findViewById(R.id.iv_close).performClick();
        // After close, the main looper is idled 1.5 seconds before the test checks that the layer
        // has been detached.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1500));
        assertNull(layer.getParent());
    }

    @Test
    public void backLeaves() throws Exception {
        AuthorAllPoetryActivity activity = open("李白", "1", 1);
        activity.findViewById(R.id.iv_back).performClick();
        assertTrue(activity.isFinishing());
    }
}
