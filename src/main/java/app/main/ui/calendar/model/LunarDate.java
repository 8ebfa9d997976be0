package app.main.ui.calendar.model;

/**
 * A date of the lunar calendar: month is 1-based and names the month, leap tells the leap month
 * that follows its namesake. AppUtils.kt reads the flag as isLeap.
 */
public class LunarDate {
    public int year;
    public int month;
    public int day;
    public int hour;
    public int minute;
    public int second;
    public int millisecond;
    public boolean leap;

    public LunarDate(int year, int month, int day, int hour, int minute, int second, int millisecond, boolean leap) {
        this.year = year;
        this.month = month;
        this.day = day;
        this.hour = hour;
        this.minute = minute;
        this.second = second;
        this.millisecond = millisecond;
        this.leap = leap;
    }

    public boolean isLeap() {
        return leap;
    }
}
