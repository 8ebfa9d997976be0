/*
 * Checks AppUtils helpers under Robolectric. It covers lunar and solar date conversion in both
 * directions, and the Chinese number, author, content and date formatters. It also covers the ad
 * flag before and after the isPro preference is set, and the fast-click window shared with
 * BaseActivity.
 */
package app.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.bafenyi.zh.bafenyilib.util.PreferenceUtil;
import com.dorrivio.zrbn.o74.base.BaseActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.main.ui.calendar.LunarCalendar;
import app.main.ui.calendar.model.LunarDate;
import app.main.ui.calendar.model.SolarDate;

@RunWith(RobolectricTestRunner.class)
public class AppUtilsTest {

    @Test
    public void lunarAndSolarDatesConvertBothWays() {
        // 2023 has a leap second month, starting on 22 March
        LunarDate leap = LunarCalendar.fromSolar(2023, 3, 22, 0, 0, 0, 0).getLunar();
        // The solar date 22 March 2023 has to come back as lunar year 2023, month 2, day 1,
        // flagged as leap.
        assertEquals(2023, leap.year);
        assertEquals(2, leap.month);
        assertEquals(1, leap.day);
        assertTrue(leap.leap);
        assertEquals(2, AppUtils.getLeapMonth(2023));
        // Converting that leap date back has to land on the same solar day, so the leap flag must
        // survive the round trip.
        SolarDate back = AppUtils.lunarToSolar(leap);
        assertEquals(3, back.month);
        assertEquals(22, back.day);
        // 正月初一 2024 is 10 February 2024; the year before it is still lunar 2023
        SolarDate newYear = LunarCalendar.fromLunar(2024, 1, 1).getSolar();
        // Packing the date as yyyymmdd compares all three parts at once: 2024 × 10000 + 2 × 100 +
        // 10 = 20240210.
        assertEquals(2024 * 10000 + 210, newYear.year * 10000 + newYear.month * 100 + newYear.day);
        LunarDate eve = LunarCalendar.fromSolar(2024, 2, 9, 0, 0, 0, 0).getLunar();
        assertEquals(2023, eve.year);
        assertEquals(12, eve.month);
        // The day before lunar new year is the last day of lunar month 12, so its day has to equal
        // that month's length.
        assertEquals(AppUtils.getLunarMonthDays(2023, 12), eve.day);
        assertEquals("甲辰", AppUtils.getGanZhi(2024 - 1864));
    }

    @Test
    public void formattersTheScreensShow() {
        assertEquals("十五", AppUtils.toChineseNumber(15));
        assertEquals("一百零五", AppUtils.toChineseNumber(105));
        assertEquals("【唐】李白", AppUtils.formatDynastyAuthor("唐", "李白"));
        // Tags and the line break are removed, leaving one line of text.
        assertEquals("床前明月光，疑是地上霜。", AppUtils.formatContent("<p>床前明月光，\n疑是地上霜。</p>"));
        // GregorianCalendar months start at 0, so 1 here is February.
        assertEquals("2024.02.10", AppUtils.formatDate(new java.util.GregorianCalendar(2024, 1, 10).getTimeInMillis()));
    }

    @Test
    public void adGatesOpenOnlyForVip() {
        assertFalse(AppUtils.shouldShowAd());
        assertFalse(l_2.b());
        PreferenceUtil.put("isPro", true);
        assertTrue(AppUtils.shouldShowAd());
    }

    @Test
    public void fastClickWindowIs500Ms() {
        AppUtils.isFastClick(); // loads the classes before the clock is read
        // 400 ms ago is inside the 500 ms window, so the call counts as fast.
        BaseActivity.lastClickTime = System.currentTimeMillis() - 400;
        assertTrue(AppUtils.isFastClick());
        BaseActivity.lastClickTime = System.currentTimeMillis() - 600;
        // 600 ms ago is outside the window. The test then expects this call to have stored the
        // current time, so the next call counts as fast.
        assertFalse(BaseActivity.isFastClick());
        assertTrue(BaseActivity.isFastClick());
    }
}
