package app.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.bafenyi.zh.bafenyilib.activity.WebActivity;
import com.dorrivio.zrbn.o74.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import app.dialog.PermissionCallback;
import app.dialog.TipAgainDialogAnimation;
import app.dialog.TipDialogAnimation;
import m.a.a.g_2;

/** J01: the splash's privacy dialog and its second warning, put together as SplashActivity does. */
@RunWith(RobolectricTestRunner.class)
public class PrivacyDialogTest {
    private FragmentActivity activity;
    private final List<String> answers = new ArrayList<>();
    private final PermissionCallback callback = new PermissionCallback() {
        @Override
        public void onConfirm() {
            answers.add("confirm");
        }

        @Override
        public void onCancel() {
            answers.add("cancel");
        }
    };

    @Before
    public void setUp() {
        activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
    }

    private TextView view(int id) {
        return activity.findViewById(id);
    }

    private void click(int id) {
        view(id).performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
    }

    @Test
    public void privacyTipLinksThePolicyAndRefusingReachesTheCallback() {
        g_2 tip = new g_2(activity);
        tip.b(R.layout.dialog_warm_tip);
        tip.a(new TipDialogAnimation());
        tip.b(R.id.tvKnow, new TipKnowClick(callback));
        tip.b(R.id.tvRefuse, new TipRefuseClick(callback));
        tip.a(dialog -> AppUtils.showPrivacyDialog(activity, dialog));
        tip.b();

        Spanned text = (Spanned) view(R.id.tvContent).getText();
        assertTrue(text.toString().contains(g.a.a.b.a.d()));
        int policy = text.toString().indexOf("《隐私政策》");
        text.getSpans(policy, policy + 1, ClickableSpan.class)[0].onClick(view(R.id.tvContent));
        Intent web = shadowOf(activity).getNextStartedActivity();
        assertEquals(WebActivity.class.getName(), web.getComponent().getClassName());
        assertEquals("UrlTypePrivacy", web.getStringExtra("title"));

        click(R.id.tvRefuse);
        assertEquals(List.of("cancel"), answers);
        assertNull(view(R.id.tvContent));
    }

    @Test
    public void secondWarningAgreeAndRefuseReachTheCallback() {
        g_2 again = new g_2(activity);
        again.b(R.layout.dialog_warm_tip_again);
        again.a(new TipAgainDialogAnimation());
        again.b(R.id.tvKnow, new AgainKnowClick(callback));
        again.a(R.id.tvRefuse, new AgainRefuseClick(callback));
        again.a(dialog -> AppUtils.showAgreementDialog(activity, dialog));
        again.b();
        assertTrue(view(R.id.tvContent).getText().toString().contains("《用户协议》"));
        click(R.id.tvRefuse);
        click(R.id.tvKnow);
        assertEquals(List.of("cancel", "confirm"), answers);
        assertNull(view(R.id.tvContent));
    }
}
