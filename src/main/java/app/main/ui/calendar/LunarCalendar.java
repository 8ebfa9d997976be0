package app.main.ui.calendar;

import app.main.ui.calendar.data.LunarTables;
import app.main.ui.calendar.model.LunarDate;
import app.main.ui.calendar.model.SolarDate;
import app.util.AppUtils;

/**
 * One moment in both the solar and the lunar calendar (lunar years 1888 to 2111). Fields are set
 * with the java.util.Calendar field numbers (1 year, 2 month, 5 day, 11 hour, 12 minute, 13 second,
 * 14 millisecond), months counted from 1; calendarType says which calendar the fields are in
 * (0 solar, 1 lunar).
 */
public class LunarCalendar {
    public static final int SOLAR = 0;
    public static final int LUNAR = 1;

    public int calendarType = SOLAR;
    public boolean leap;
    private final int[] fields = new int[15];

    public static LunarCalendar fromSolar(int year, int month, int day, int hour, int minute, int second, int millisecond) {
        LunarCalendar calendar = new LunarCalendar();
        calendar.setAll(year, month, day, hour, minute, second, millisecond);
        return calendar;
    }

    public static LunarCalendar fromLunar(int year, int month, int day) {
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
        set(1, year);
        set(2, month);
        set(5, day);
        set(11, hour);
        set(12, minute);
        set(13, second);
        set(14, millisecond);
    }

    public void set(int field, int value) {
        fields[field] = value;
    }

    public LunarDate getLunar() {
        if (calendarType == LUNAR) {
            return new LunarDate(fields[1], fields[2], fields[5], fields[11], fields[12], fields[13], fields[14], leap);
        }
        int dayNumber = dayNumber(fields[1], fields[2], fields[5]);
        int year = fields[1];
        if (dayNumber < newYearDayNumber(year)) {
            year--;
        }
        int offset = dayNumber - newYearDayNumber(year);
        int flags = LunarTables.monthDayFlags[year - 1887];
        int leapMonth = (flags >> 13) & 0xf;
        int index = 0;
        while (true) {
            int length = ((flags >> (12 - index)) & 1) == 1 ? 30 : 29;
            if (offset < length) {
                break;
            }
            offset -= length;
            index++;
        }
        // after the leap month, the ordinal index equals the month number
        boolean isLeap = leapMonth != 0 && index == leapMonth;
        int month = leapMonth != 0 && index >= leapMonth ? index : index + 1;
        return new LunarDate(year, month, offset + 1, fields[11], fields[12], fields[13], fields[14], isLeap);
    }

    public SolarDate getSolar() {
        if (calendarType == LUNAR) {
            return AppUtils.lunarToSolar(getLunar());
        }
        return new SolarDate(fields[1], fields[2], fields[5], fields[11], fields[12], fields[13], fields[14]);
    }

    private static int newYearDayNumber(int lunarYear) {
        int packed = LunarTables.newYearSolarDates[lunarYear - 1887];
        return dayNumber(packed >> 9, (packed >> 5) & 0xf, packed & 0x1f);
    }

    /** Days since a fixed origin, counting years from March as AppUtils.lunarToSolar does. */
    private static int dayNumber(int year, int month, int day) {
        int shiftedMonth = (month + 9) % 12;
        int shiftedYear = year - shiftedMonth / 10;
        return 365 * shiftedYear + shiftedYear / 4 - shiftedYear / 100 + shiftedYear / 400
                + (shiftedMonth * 306 + 5) / 10 + (day - 1);
    }
}
