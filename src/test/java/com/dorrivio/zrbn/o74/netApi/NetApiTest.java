/*
 * Checks that the detail call reports failure through onFaild in two cases: an id the test server
 * does not know, and a request made after the server has been stopped. detail() records the name
 * of whichever callback ran into a list, waits until one has, and returns it.
 */
package com.dorrivio.zrbn.o74.netApi;

import static com.dorrivio.zrbn.o74.TestScreens.await;
import static org.junit.Assert.assertEquals;

import android.app.Activity;

import com.dorrivio.zrbn.o74.bean.PoetryDetailBean;
import com.dorrivio.zrbn.o74.TestScreens;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

/** The netApi error path (the screens' tests cover the answers): a failed call reaches onFaild on the main looper. */
@RunWith(RobolectricTestRunner.class)
public class NetApiTest {

    @Rule
    public final TestScreens.Server server = new TestScreens.Server();
    private Activity activity;

    @Before
    public void setUp() throws Exception {
        activity = Robolectric.buildActivity(Activity.class).setup().get();
    }

    /** Which callback the detail call reached. */
    private String detail(String id) throws InterruptedException {
        List<String> answers = new ArrayList<>();
        DetailNetApi.detailResult(activity, id, new DetailNetApi.DetailResultCallback() {
            public void onSuccess(PoetryDetailBean bean) { answers.add("onSuccess"); }
            public void onFaild() { answers.add("onFaild"); }
        });
        // Polls until a callback has recorded its name; only the first answer is returned.
        await(() -> !answers.isEmpty());
        return answers.get(0);
    }

    @Test
    public void unknownIdOrServerDownReachesOnFaild() throws Exception {
        assertEquals("onFaild", detail("no-such-poem"));
        server.server.stop();
        assertEquals("onFaild", detail("1"));
    }
}
