package app.input;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.bafenyi.zh.bafenyilib.util.PreferenceUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.utils.core.common.FontManager;
import g.d.a.a.f_2;

/** The app's preference helpers share one store (JOBS 2.1: isPro, fontStyle, share*, isFirst*). */
@RunWith(RobolectricTestRunner.class)
public class PrefsStoreTest {

    @Test
    public void valuesWrittenByOneHelperAreReadByTheOthers() {
        // bought VIP: BuyVipActivity writes isPro with PreferenceUtil, the gates read PrefsHelper
        PreferenceUtil.put("isPro", true);
        assertTrue(PrefsHelper.getBoolean2("isPro", false));
        // font chosen after purchase is what AppUtils.applyFontStyle reads
        PreferenceUtil.put("fontStyle", "快乐体");
        assertEquals("快乐体", PrefsHelper.getString("fontStyle", "默认体"));
        // the share screen writes unlock dates with f_2 and reads them with FontManager
        f_2.a().b("share3", "2024.01.02");
        f_2.a().b("isFirstSave", false);
        assertEquals("2024.01.02", FontManager.getInstance().getString("share3", ""));
        assertEquals(false, FontManager.getInstance().getBoolean("isFirstSave", true));
        PrefsHelper.putString("bgVar", "雪");
        assertEquals("雪", PrefsHelper.getString2("bgVar", ""));
    }
}
