/*
 * Builds ReadSettingActivity for each test and checks two settings. Picking a font at a list
 * position and confirming either saves it to "fontStyle" and the label, or, for a locked font,
 * opens BuyVipActivity for a result and leaves the setting alone. Moving the brightness bar writes
 * the system brightness and the window's brightness, or asks for write-settings access when the
 * app op is refused. Each test assigns the activity field before calling the helpers, because they
 * look views up in it.
 */
package com.dorrivio.zrbn.o74.activity.more;

import static com.dorrivio.zrbn.o74.TestScreens.tap;
import static com.dorrivio.zrbn.o74.TestScreens.layOut;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.AppOpsManager;
import android.os.Process;
import android.provider.Settings;
import android.widget.SeekBar;

import androidx.recyclerview.widget.RecyclerView;

import com.dorrivio.zrbn.o74.R;
import com.dorrivio.zrbn.o74.activity.vip.BuyVipActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;


import app.input.PrefsHelper;
import g.d.a.a.f_2;

/** Reading settings: the font chooser and the brightness bar. */
@RunWith(RobolectricTestRunner.class)
public class ReadSettingActivityTest {

    private ReadSettingActivity activity;

    private void click(int id) {
        tap(activity.findViewById(id));
    }

    /** Opens the font chooser and taps the font at this place of its list. */
    private void pickFont(int index) {
        click(R.id.ll_font);
        RecyclerView list = activity.findViewById(R.id.rv_select_font);
        // Without a layout pass the list has no view holders, and findViewHolderForAdapterPosition
        // would return null.
        layOut(list, 1000);
        list.findViewHolderForAdapterPosition(index).itemView.performClick();
    }

    @Test
    public void aMemberChoosesAnyFont() {
        f_2.a().b("isPro", true);
        activity = Robolectric.buildActivity(ReadSettingActivity.class).setup().get();
        // Position 3 holds the font named 快乐体. Confirming stores it, updates the label and removes
        // the chooser, so rv_select_font is no longer found.
        pickFont(3);
        click(R.id.tv_font_confirm);
        assertEquals("快乐体", PrefsHelper.getString("fontStyle", ""));
        assertEquals("快乐体", activity.tvFontStyleName.getText().toString());
        assertNull(activity.findViewById(R.id.rv_select_font));
    }

    @Test
    public void aLockedFontWithoutVipGoesToBuyVip() {
        PrefsHelper.putString("fontStyle", "");
        activity = Robolectric.buildActivity(ReadSettingActivity.class).setup().get();
        assertEquals("默认体", activity.tvFontStyleName.getText().toString());
        pickFont(1);
        click(R.id.tv_font_confirm);
        ShadowActivity.IntentForResult buy = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(289, buy.requestCode);
        assertEquals(BuyVipActivity.class.getName(), buy.intent.getComponent().getClassName());
        assertEquals("font", buy.intent.getStringExtra("type"));
        assertEquals("购买会员后才可以享受字体功能哦", ShadowToast.getTextOfLatestToast());
        // The default "默认体" would come back only if the key were missing, so "" shows that the
        // empty value written above survived the refused pick.
        assertEquals("", PrefsHelper.getString("fontStyle", "默认体"));
        assertEquals(2, activity.fontList.get(1).getStatu());
    }

    @Test
    public void brightnessFollowsTheBar() throws Exception {
        activity = Robolectric.buildActivity(ReadSettingActivity.class).setup().get();
        SeekBar bar = activity.findViewById(R.id.sb_brightness);
        // setProgress alone writes nothing, so the listener's onStopTrackingTouch is called by
        // hand to apply it. 63 equals 25 × 255 / 100 in integer arithmetic, and the window value
        // is that number over 255.
        bar.setProgress(25);
        shadowOf(bar).getOnSeekBarChangeListener().onStopTrackingTouch(bar);
        assertEquals(63, Settings.System.getInt(activity.getContentResolver(), Settings.System.SCREEN_BRIGHTNESS));
        assertEquals(63 / 255f, activity.getWindow().getAttributes().screenBrightness, 0.01f);
        // A fresh activity reads the stored brightness back into the bar as 25.
        activity = Robolectric.buildActivity(ReadSettingActivity.class).setup().get();
        assertEquals(25, ((SeekBar) activity.findViewById(R.id.sb_brightness)).getProgress());
    }

    @Test
    public void brightnessWithoutPermissionAsksForIt() {
        activity = Robolectric.buildActivity(ReadSettingActivity.class).setup().get();
        // Refuses the write-settings app op for this app's uid and package, so the activity's
        // check for that access fails.
        shadowOf(activity.getSystemService(AppOpsManager.class)).setMode(AppOpsManager.OP_WRITE_SETTINGS,
                Process.myUid(), activity.getPackageName(), AppOpsManager.MODE_ERRORED);
        SeekBar bar = activity.findViewById(R.id.sb_brightness);
        shadowOf(bar).getOnSeekBarChangeListener().onStopTrackingTouch(bar);
        ShadowActivity.IntentForResult settings = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(1002, settings.requestCode);
        assertEquals(Settings.ACTION_MANAGE_WRITE_SETTINGS, settings.intent.getAction());
        assertEquals("使用亮度调节请先允许修改系统设置", ShadowToast.getTextOfLatestToast());
    }
}
