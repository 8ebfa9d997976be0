/*
 * Holds one date and time as raw field values and converts on demand; the factories only fill the
 * fields through setAll and, for lunar input, set the type and leap flag. A solar date becomes
 * lunar by counting days from the lunar new year found in LunarTables and walking the month
 * lengths packed in that year's flags. The reverse goes through AppUtils.lunarToSolar.
 */
package app.main.ui.calendar;

import app.main.ui.calendar.data.LunarTables;
import app.main.ui.calendar.model.LunarDate;
import app.main.ui.calendar.model.SolarDate;
import app.util.AppUtils;

import java.util.Calendar;

/**
 * One moment in both the solar and the lunar calendar (lunar years 1888 to 2111). Fields are set
 * with the java.util.Calendar field numbers (YEAR, MONTH, DAY_OF_MONTH, HOUR_OF_DAY, MINUTE, SECOND,
 * MILLISECOND), months counted from 1; calendarType says which calendar the fields are in
 * (0 solar, 1 lunar).
 */
public class LunarCalendar {
    public static final int SOLAR = 0;
    public static final int LUNAR = 1;

    public int calendarType = SOLAR;
    public boolean leap;
    /**
     * Indexed by the Calendar field constants; 15 slots reach MILLISECOND, the highest one used
     * (14).
     */
    private final int[] fields = new int[15];

    public static LunarCalendar fromSolar(int year, int month, int day, int hour, int minute, int second, int millisecond) {
        LunarCalendar calendar = new LunarCalendar();
        calendar.setAll(year, month, day, hour, minute, second, millisecond);
        return calendar;
    }

    public static LunarCalendar fromLunar(int year, int month, int day) {
        // Midnight, and never leap, since isLeap is false.
        return fromLunar(year, month, day, 0, 0, 0, 0, false, 0);
    }

    /** A lunar date; it lies in the leap month when isLeap is set and month is leapMonth. */
    public static LunarCalendar fromLunar(int year, int month, int day, int hour, int minute, int second,
                                          int millisecond, boolean isLeap, int leapMonth) {
        LunarCalendar calendar = new LunarCalendar();
        calendar.setAll(year, month, day, hour, minute, second, millisecond);
        calendar.calendarType = LUNAR;
        calendar.leap = isLeap && month == leapMonth;
        return calendar;
    }

    private void setAll(int year, int month, int day, int hour, int minute, int second, int millisecond) {
        set(Calendar.YEAR, year);
        set(Calendar.MONTH, month);
        set(Calendar.DAY_OF_MONTH, day);
        set(Calendar.HOUR_OF_DAY, hour);
        set(Calendar.MINUTE, minute);
        set(Calendar.SECOND, second);
        set(Calendar.MILLISECOND, millisecond);
    }

    public void set(int field, int value) {
        fields[field] = value;
    }

    public LunarDate getLunar() {
        if (calendarType == LUNAR) {
            return new LunarDate(fields[Calendar.YEAR], fields[Calendar.MONTH], fields[Calendar.DAY_OF_MONTH],
                    fields[Calendar.HOUR_OF_DAY], fields[Calendar.MINUTE], fields[Calendar.SECOND], fields[Calendar.MILLISECOND], leap);
        }
        int dayNumber = dayNumber(fields[Calendar.YEAR], fields[Calendar.MONTH], fields[Calendar.DAY_OF_MONTH]);
        int year = fields[Calendar.YEAR];
        // A solar date before the lunar new year of its solar year belongs to the previous lunar
        // year.
        if (dayNumber < newYearDayNumber(year)) {
            year--;
        }
        int offset = dayNumber - newYearDayNumber(year);
        int flags = LunarTables.monthDayFlags[year - 1887];
        // Bits 13 to 16 hold the leap month number (0 for none); bit 12 minus the month index is
        // set when that month has 30 days.
        int leapMonth = (flags >> 13) & 0xf;
        int index = 0;
        while (true) {
            // Subtracts month lengths until the offset fits. For example, offset 45 with a 30-day
            // first month leaves 15 at index 1, which without a leap month is month 2, day 16.
            int length = ((flags >> (12 - index)) & 1) == 1 ? 30 : 29;
            if (offset < length) {
                break;
            }
            offset -= length;
            index++;
        }
        // after the leap month, the ordinal index equals the month number
        boolean isLeap = leapMonth != 0 && index == leapMonth;
        // With leap month 4, index 3 is month 4, index 4 its leap repeat, and index 5 month 5.
        int month = leapMonth != 0 && index >= leapMonth ? index : index + 1;
        return new LunarDate(year, month, offset + 1, fields[Calendar.HOUR_OF_DAY], fields[Calendar.MINUTE],
                fields[Calendar.SECOND], fields[Calendar.MILLISECOND], isLeap);
    }

    public SolarDate getSolar() {
        if (calendarType == LUNAR) {
            return AppUtils.lunarToSolar(getLunar());
        }
        return new SolarDate(fields[Calendar.YEAR], fields[Calendar.MONTH], fields[Calendar.DAY_OF_MONTH],
                fields[Calendar.HOUR_OF_DAY], fields[Calendar.MINUTE], fields[Calendar.SECOND], fields[Calendar.MILLISECOND]);
    }

    private static int newYearDayNumber(int lunarYear) {
        int packed = LunarTables.newYearSolarDates[lunarYear - 1887];
        // The year sits from bit 9 up, the month in bits 5 to 8 and the day in bits 0 to 4.
        return dayNumber(packed >> 9, (packed >> 5) & 0xf, packed & 0x1f);
    }

    /** Days since a fixed origin, counting years from March as AppUtils.lunarToSolar does. */
    private static int dayNumber(int year, int month, int day) {
        // January and February (shifted 10 and 11) count to the previous year, so the leap day
        // ends the counted year. (shiftedMonth * 306 + 5) / 10 gives the days before the month, 31
        // for April and 61 for May.
        int shiftedMonth = (month + 9) % 12;
        int shiftedYear = year - shiftedMonth / 10;
        return 365 * shiftedYear + shiftedYear / 4 - shiftedYear / 100 + shiftedYear / 400
                + (shiftedMonth * 306 + 5) / 10 + (day - 1);
    }
}
