/*
 * Drives AppUtils.showPermissionDialog on a bare FragmentActivity and records each callback in
 * answers. For request 2 (location) and request 3 (storage), it taps agree or refuse and checks
 * that the right callback fires and the dialog's views are gone. It then calls again with the same
 * request to see that no second dialog appears.
 */
package app.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.dorrivio.zrbn.o74.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import app.dialog.PermissionCallback;

/** The permission explanation dialog (AppUtils.showPermissionDialog). */
@RunWith(RobolectricTestRunner.class)
public class PermissionDialogTest {
    private FragmentActivity activity;
    /**
     * JUnit makes a new instance for each test, so every test starts with an empty list.
     */
    private final List<String> answers = new ArrayList<>();

    @Before
    public void setUp() {
        // Each test gets a freshly created and resumed activity to host the dialog.
        activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
    }

    private TextView view(int id) {
        return activity.findViewById(id);
    }

    @Test
    public void agreeReachesTheCallbackAndTheLocationDialogShowsOnce() {
        AppUtils.showPermissionDialog(activity, 2, new PermissionCallback() {
            @Override
            public void onConfirm() {
                answers.add("granted");
            }

            @Override
            public void onCancel() {
                answers.add("cancel");
            }
        });
        // This is read before idling: the dialog's text is already in place when
        // showPermissionDialog returns.
        assertTrue(view(R.id.tvContent).getText().toString().startsWith("位置权限"));
        view(R.id.tvKnow).performClick();
        idle();
        assertEquals(List.of("granted"), answers);
        // The tapped dialog's views are no longer found in the activity.
        assertNull(view(R.id.tvKnow));

        // A null callback is passed because this second request is expected to show nothing and
        // call nothing back.
        AppUtils.showPermissionDialog(activity, 2, null);
        idle();
        assertNull(view(R.id.tvKnow));
    }

    @Test
    public void refuseReachesTheCallbackAndTheSaveDialogThenPointsToSettings() {
        PermissionCallback callback = new PermissionCallback() {
            @Override
            public void onConfirm() {
                answers.add("granted");
            }

            @Override
            public void onCancel() {
                answers.add("cancel");
            }
        };
        AppUtils.showPermissionDialog(activity, 3, callback);
        // The storage text ends with a line break, so the whole string is compared.
        assertEquals("存储权限：用于保存图片\n", view(R.id.tvContent).getText().toString());
        view(R.id.tvRefuse).performClick();
        idle();
        assertEquals(List.of("cancel"), answers);

        AppUtils.showPermissionDialog(activity, 3, callback);
        idle();
        // After a refusal, the second storage request only shows this toast.
        assertEquals("请到系统设置开启存储权限", ShadowToast.getTextOfLatestToast());
        assertNull(view(R.id.tvKnow));
    }

    private static void idle() {
        // Runs two seconds of main-looper time so posted dismissals and callbacks complete before
        // the asserts.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
    }
}
