package app.main.ui.calendar.model;

/**
 * A date of the Chinese lunar calendar; month 1 to 12, leap when it is the year's leap month.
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
