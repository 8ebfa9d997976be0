/*
 * Drives AboutActivity through Robolectric. It checks the app name and version labels, then taps
 * the privacy row. It expects a dialog holding the 《隐私政策》 text and a "PrivacyPolicy" key in the
 * "preferences" file, and tapping tvKnow then closes that dialog.
 */
package com.dorrivio.zrbn.o74.activity.more;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.widget.TextView;

import com.dorrivio.zrbn.o74.R;
import com.dorrivio.zrbn.o74.base.BaseActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;

/** About: name, version and the privacy text. */
@RunWith(RobolectricTestRunner.class)
public class AboutActivityTest {

    @Test
    public void showsThePrivacyText() {
        AboutActivity activity = Robolectric.buildActivity(AboutActivity.class).setup().get();
        assertEquals("古诗词阅读", ((TextView) activity.findViewById(R.id.tv_about_name)).getText().toString());
        assertEquals("版本 1.0.0", ((TextView) activity.findViewById(R.id.tv_about_version)).getText().toString());
        // lastClickTime is static, so a value left by an earlier click or test carries over;
        // zeroing it first lets this click through.
        BaseActivity.lastClickTime = 0;
        activity.findViewById(R.id.ll_privacy).performClick();
        TextView text = activity.findViewById(R.id.tvContent);
        assertTrue(text.getText().toString().contains("《隐私政策》"));
        // seen: the More tab's red dot goes
        assertTrue(activity.getSharedPreferences("preferences", Context.MODE_PRIVATE).contains("PrivacyPolicy"));
        activity.findViewById(R.id.tvKnow).performClick();
        // Runs two seconds of queued main-looper work so the dialog has gone before tvContent is
        // looked up again.
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);
        assertNull(activity.findViewById(R.id.tvContent));
    }
}
