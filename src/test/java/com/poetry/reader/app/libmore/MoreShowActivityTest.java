/*
 * Opens the more-list screen with the extras a "more" tap passes (group position, type and title),
 * then checks the rows it lists from the test server and the screen each row opens. open() starts
 * the activity, waits until the list has an adapter, and then lays the list out so its rows exist
 * as child views.
 */
package com.poetry.reader.app.libmore;

import static com.dorrivio.zrbn.o74.TestScreens.await;
import static com.dorrivio.zrbn.o74.TestScreens.layOut;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.dorrivio.zrbn.o74.R;
import com.dorrivio.zrbn.o74.activity.detail.AuthorAllPoetryActivity;
import com.dorrivio.zrbn.o74.TestScreens;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** 更多: the whole child list of the group the "more" tap names; a row opens its poems. */
@RunWith(RobolectricTestRunner.class)
public class MoreShowActivityTest {

    @Rule
    public final TestScreens.Server server = new TestScreens.Server();

    private MoreShowActivity open(int parentPosition, String type, String title) throws InterruptedException {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MoreShowActivity.class)
                .putExtra("parentPosition", parentPosition).putExtra("type", type).putExtra("title", title);
        MoreShowActivity activity = Robolectric.buildActivity(MoreShowActivity.class, intent).setup().get();
        // Polls until the screen has set an adapter, since the tests read its item count straight
        // away.
        await(() -> activity.rvShowMore.getAdapter() != null);
        // Laying the list out at a height of 4000 gives it room to bind rows as children, so
        // getChildAt(0) returns the first row view.
        layOut(activity.rvShowMore, 4000);
        return activity;
    }

    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    @Test
    public void authorGroupListsEveryAuthorAndARowOpensHisPoems() throws Exception {
        // Position 0 with type "1" is the author group, and the title extra becomes the screen
        // title.
        MoreShowActivity activity = open(0, "1", "唐代");
        assertEquals("唐代", ((TextView) activity.findViewById(R.id.tv_title)).getText().toString());
        // the library row shows 8 children; here all ten Tang poets are listed
        assertEquals(10, activity.rvShowMore.getAdapter().getItemCount());
        View first = activity.rvShowMore.getChildAt(0);
        assertEquals("李白", text(first, R.id.title));
        assertEquals("六首诗", text(first, R.id.number));

        first.performClick();
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(AuthorAllPoetryActivity.class.getName(), started.getComponent().getClassName());
        assertEquals("李白", started.getStringExtra("authorName"));
        assertEquals("1", started.getStringExtra("id"));
        // The string type "1" comes back as the int libType 1; the -1 default makes a missing
        // extra fail this check.
        assertEquals(1, started.getIntExtra("libType", -1));
    }

    @Test
    public void typeGroupAtItsPositionOpensTypePoems() throws Exception {
        // Position 1 with type "0" is the type group, whose first row opens poems with id "104"
        // and libType 0.
        MoreShowActivity activity = open(1, "0", "体裁");
        assertEquals(6, activity.rvShowMore.getAdapter().getItemCount());
        View first = activity.rvShowMore.getChildAt(0);
        assertEquals("五言绝句", text(first, R.id.title));
        assertEquals("八首诗", text(first, R.id.number));

        first.performClick();
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals("104", started.getStringExtra("id"));
        assertEquals(0, started.getIntExtra("libType", -1));
    }
}
