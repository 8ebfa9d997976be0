/*
 * Plain holder of a solar date and time that LunarCalendar.getSolar returns; fields are public and
 * unchecked, and the month counts from 1.
 */
package app.main.ui.calendar.model;

/**
 * A date of the solar (Gregorian) calendar; month 1 to 12.
 */
public class SolarDate {
    public int year;
    public int month;
    public int day;
    public int hour;
    public int minute;
    public int second;
    public int millisecond;

    public SolarDate(int year, int month, int day, int hour, int minute, int second, int millisecond) {
        this.year = year;
        this.month = month;
        this.day = day;
        this.hour = hour;
        this.minute = minute;
        this.second = second;
        this.millisecond = millisecond;
    }
}
