/*
 * Builds a date picker from five WheelPicker wheels inflated from a layout. It labels years,
 * months, days, hours and minutes with Chinese suffix characters and keeps the chosen values in
 * public fields that the selection listeners and callers read. The constructor styles the wheels
 * from XML attributes and fills them through initPickers and updateDays, or through updateMonths
 * and updateLunarDays in lunar mode, then moves each wheel to today's date before attaching the
 * listeners. The update methods rebuild the label lists and clamp the saved day and month indexes,
 * so the selected text is read from the new list. getTime turns the selection back into a string,
 * converting lunar choices to solar dates through LunarCalendar, and setTime parses such a string
 * back onto the wheels in solar mode.
 */
package com.dorrivio.zrbn.o74.utils.calendarist;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;

import com.itheima.wheelpicker.WheelPicker;
import com.dorrivio.zrbn.o74.R;

import app.utils.core.common.ToastUtil;
import app.main.ui.calendar.DaySelectedListener;
import app.main.ui.calendar.HourSelectedListener;
import app.main.ui.calendar.LunarCalendar;
import app.main.ui.calendar.MinuteSelectedListener;
import app.main.ui.calendar.MonthSelectedListener;
import app.main.ui.calendar.YearSelectedListener;
import app.main.ui.calendar.data.LunarTables;
import app.main.ui.calendar.model.LunarDate;
import app.main.ui.calendar.model.SolarDate;
import app.util.AppUtils;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

public class SelectTimeLunarView extends LinearLayout {

    public WheelPicker yearPicker;
    public WheelPicker monthPicker;
    public WheelPicker dayPicker;
    public WheelPicker hourPicker;
    public WheelPicker minutePicker;
    /**
     * Each formatter gives one zero-padded field of the current time, which initPickers parses
     * into an int. For example "03" becomes 3, so it can match unpadded labels such as "3月".
     */
    public static SimpleDateFormat yearFormat = new SimpleDateFormat("yyyy");
    public static SimpleDateFormat monthFormat = new SimpleDateFormat("MM");
    public static SimpleDateFormat dayFormat = new SimpleDateFormat("dd");
    public static SimpleDateFormat hourFormat = new SimpleDateFormat("HH");
    public static SimpleDateFormat minuteFormat = new SimpleDateFormat("mm");

    /**
     * Label lists shown by the wheels; a list position equals the wheel position. In solar mode,
     * year label i stands for year minYear + i, so 2024 sits at index 124.
     */
    public List<String> years;
    public List<String> months;
    public List<String> days;
    public List<String> hours;
    public List<String> minutes;


    public String selectedYearText;
    public String selectedMonthText;
    public String selectedDayText;


    /**
     * In solar mode selectedMonth is the month number 1 to 12. updateLunarDays instead treats
     * selectedMonth - 1 as a position in the months list, which can hold 13 entries.
     */
    public int selectedYear;
    public int selectedMonth;
    public int selectedDay;
    /**
     * Zero-based day position that persists across month changes; updateDays, updateLunarDays and
     * setTime clamp it to the length of the rebuilt day list.
     */
    public int selectedDayIndex;


    public String selectedHour;
    public String selectedMinute;

    /**
     * Chooses between solar labels and lunar handling in the constructor, getTime and setTime;
     * setTime returns at once while it is true.
     */
    public boolean lunar = false;
    public int currentYear;
    public int currentMonth;
    public int currentDay;
    public int currentHour;
    public int currentMinute;


    /**
     * Comes from attribute index 3. When false, the hour and minute wheels get no data, styling or
     * listeners, and the hours and minutes lists stay empty.
     */
    public boolean showClock;
    /**
     * Inclusive year range, giving 201 year labels for 1900 to 2100. Year lookups compute minYear
     * + i, so the list must be rebuilt after either bound changes.
     */
    public int minYear = 1900;
    public int maxYear = 2100;
    /**
     * Set by updateLunarDays. When true, the selected list position lies at or after the leap
     * entry, and getTime then passes selectedMonth - 1 as the month.
     */
    public boolean isLeapMonth = false;
    /**
     * Read by updateMonths, which clamps it to the last index of the rebuilt list before reading
     * the month text.
     */
    public int lastMonthIndex;


    /**
     * Wires the wheels in a fixed order: inflate, style, fill with default data, move to the
     * current date, and only then attach the listeners.
     */
    public SelectTimeLunarView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(context).inflate(R.layout.view_select_time, this);

        yearPicker = findViewById(R.id.whellpicker_one);
        monthPicker = findViewById(R.id.whellpicker_two);
        dayPicker = findViewById(R.id.whellpicker_threed);
        hourPicker = findViewById(R.id.whellpicker_four);
        minutePicker = findViewById(R.id.whellpicker_five);

        // Attributes are read by their position in the SelectTimeView styleable array, so
        // reordering that declaration changes which value each index returns.
        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.SelectTimeView);
        showClock = ta.getBoolean(3, false);
        String fontPath = ta.getString(2);
        if (fontPath != null) {
            // The attribute string is passed to Typeface.create as a family name. The hour and
            // minute wheels get it only when the clock is shown.
            Typeface typeface = Typeface.create(fontPath, Typeface.NORMAL);
            yearPicker.setTypeface(typeface);
            monthPicker.setTypeface(typeface);
            dayPicker.setTypeface(typeface);
            if (showClock) {
                hourPicker.setTypeface(typeface);
                minutePicker.setTypeface(typeface);
            }
        }

        int normalTextColorId = ta.getResourceId(4, R.color.color_000000_40);

        int selectedTextColorId = ta.getResourceId(5, R.color.color_000000_100);
        // 12 is a raw pixel size, used only when the attribute is absent.
        int textSize = ta.getDimensionPixelSize(6, 12);
        boolean cyclicRolling = ta.getBoolean(1, false);
        yearPicker.setItemTextSize(textSize);

        monthPicker.setItemTextSize(textSize);

        dayPicker.setItemTextSize(textSize);


        monthPicker.setCyclic(cyclicRolling);
        yearPicker.setCyclic(cyclicRolling);
        dayPicker.setCyclic(cyclicRolling);
        yearPicker.setItemTextColor(context.getResources().getColor(normalTextColorId));
        monthPicker.setItemTextColor(context.getResources().getColor(normalTextColorId));
        dayPicker.setItemTextColor(context.getResources().getColor(normalTextColorId));
        yearPicker.setSelectedItemTextColor(context.getResources().getColor(selectedTextColorId));
        monthPicker.setSelectedItemTextColor(context.getResources().getColor(selectedTextColorId));
        dayPicker.setSelectedItemTextColor(context.getResources().getColor(selectedTextColorId));

        if (showClock) {
            hourPicker.setVisibility(View.VISIBLE);
            minutePicker.setVisibility(View.VISIBLE);
            hourPicker.setCyclic(cyclicRolling);
            minutePicker.setCyclic(cyclicRolling);
            hourPicker.setItemTextSize(textSize);

            minutePicker.setItemTextSize(textSize);
            hourPicker.setItemTextColor(context.getResources().getColor(normalTextColorId));
            minutePicker.setItemTextColor(context.getResources().getColor(normalTextColorId));
            hourPicker.setSelectedItemTextColor(context.getResources().getColor(selectedTextColorId));
            minutePicker.setSelectedItemTextColor(context.getResources().getColor(selectedTextColorId));
        }

        ta.recycle();
        // updateDays reads selectedYear and selectedMonth, so they must hold a valid month before
        // it runs. 1900 and month 1 give 31 day labels, and selectedDayIndex 0 selects "1日".
        selectedYear = minYear;
        selectedMonth = 1;
        selectedDay = 1;

        // Solar labels are built first in both modes, because the matching below compares against
        // plain year numbers such as "2024年".
        initPickers(false);
        // The lists exist even without the clock, so the later null and size checks see empty
        // lists rather than null.
        hours = new ArrayList<>();
        minutes = new ArrayList<>();

        if (showClock) {

            // Labels are built from unpadded ints, so a parsed hour of 9 matches "9点" at index 9.
            for (int i = 0; i < 60; i++) {
                minutes.add(i + "分");
            }
            for (int i = 0; i < 24; i++) {
                hours.add(i + "点");
            }
            hourPicker.setData(hours);
            minutePicker.setData(minutes);
            hourPicker.setSelectedItemPosition(0);
            selectedHour = hours.get(0);
            minutePicker.setSelectedItemPosition(0);
            selectedMinute = minutes.get(0);
        }

        updateDays();
        dayPicker.setData(days);


        // The lunar branch first matches today against the solar labels. It then builds a
        // LunarCalendar from that solar selection and switches the wheels to lunar labels.
        if (lunar) {

            if (years != null && years.size() != 0) {
                for (int i = 0; i < years.size(); i++) {
                    // If the current year lies outside minYear..maxYear, nothing matches and the
                    // year stays at minYear with the first label.
                    if ((currentYear + "" + "年").equals(years.get(i))) {
                        selectedYearText = years.get(i);
                        selectedYear = minYear + i;
                        yearPicker.setSelectedItemPosition(i);
                        break;
                    }
                }
            }
            //设置月
            if (months != null && months.size() != 0) {
                for (int i = 0; i < months.size(); i++) {
                    if ((currentMonth + "" + "月").equals(months.get(i))) {
                        selectedMonthText = months.get(i);
                        selectedMonth = i + 1;
                        monthPicker.setSelectedItemPosition(i);
                        break;
                    }
                }
            }
            if (days != null && days.size() != 0) {
                for (int i = 0; i < days.size(); i++) {
                    if ((currentDay + "" + "日").equals(days.get(i))) {
                        selectedDayText = days.get(i);
                        selectedDay = i + 1;
                        selectedDayIndex = i;
                        dayPicker.setSelectedItemPosition(i);
                        break;
                    }
                }

            }


            int mYear = selectedYear;
            int mMonth = selectedMonth;
            int mDay = selectedDay;
            int mHour = 0;
            int mMinute = 0;
            int mSecond = 0;
            int mMillisecond = 0;

            LunarCalendar.fromSolar(mYear, mMonth, mDay, mHour, mMinute, mSecond, mMillisecond);

            // The fields set here are what getLunar reads in the loop and in the month and day
            // selection below.
            LunarCalendar initcalendar = new LunarCalendar();
            initcalendar.set(Calendar.YEAR, mYear);
            initcalendar.set(Calendar.MONTH, mMonth);
            initcalendar.set(Calendar.DATE, mDay);
            initcalendar.set(Calendar.HOUR_OF_DAY, mHour);
            initcalendar.set(Calendar.MINUTE, mMinute);
            initcalendar.set(Calendar.SECOND, mSecond);
            initcalendar.set(Calendar.MILLISECOND, mMillisecond);
            initcalendar.calendarType = LunarCalendar.LUNAR;


            // After this call, years holds cyclic year labels and months is empty until
            // updateMonths refills it.
            initPickers(true);
            yearPicker.setData(years);

            if (years != null && years.size() != 0) {

                for (int i = 0; i < years.size(); i++) {
                    String year = years.get(i);
                    // Nothing in this loop changes initcalendar, so yearInfo and cur_year_str are
                    // the same on every pass, and only the label being compared changes.
                    LunarDate yearInfo = initcalendar.getLunar();
                    //由农历转化得到阳历
                    SolarDate solarInstance = AppUtils.lunarToSolar(yearInfo);

                    int ly = solarInstance.year;
                    int lm = solarInstance.month;
                    int ld = solarInstance.day;

                    int hour = solarInstance.hour;
                    //本月节气开始的时间
                    long flatMillis = (31556925974L * (ly - 1900) + LunarTables.solarTermInfo[(lm - 1) * 2] * 60000L) + 0;

                    Date mDate = new Date(flatMillis - 2208549300000L);
                    Calendar calendar_s = Calendar.getInstance();
                    calendar_s.setTime(mDate);
                    int zoneOffset = calendar_s.get(Calendar.ZONE_OFFSET);
                    int dstOffset = calendar_s.get(Calendar.DST_OFFSET);
                    calendar_s.add(Calendar.MILLISECOND, -(zoneOffset + dstOffset));
                    int jd = calendar_s.get(Calendar.DATE);
                    int[] time = new int[]{ly, lm, ld, hour, jd};


                    Calendar ca = Calendar.getInstance();//获得一个日历
                    ca.set(time[0], time[1] - 1, 1, 0, 0, 0);
                    ca.set(Calendar.MILLISECOND, 0);
                    int fd = (int) ((ca.getTimeInMillis() - -28800000L) / 86400000L) + 25567;
                    fd += 10;
                    fd = fd + ld - 1;
                    String cur_year_str = AppUtils.getGanZhi(yearInfo.year - 1864);
                    String cur_month_str = AppUtils.getGanZhi((ly - 1900) * 12 + lm - 1 + 12 + (ld >= jd ? 1 : 0));
                    String cur_day_str = AppUtils.getGanZhi(fd);
                    int fgz = fd % 10;
                    fgz = fgz % 5;


                    //时辰对应的地支序号
                    int bdz = 0;
                    int bh = time[3];
                    // Hours 1 to 22 map to branch indexes in two-hour steps. For example hour 1 or
                    // 2 gives 1 and hour 21 or 22 gives 11, while hours 23 and 0 keep 0.
                    if (bh < 23 && bh >= 1) {
                        if (bh < 3)
                            bdz = 1;
                        else if (bh < 5)
                            bdz = 2;
                        else if (bh < 7)
                            bdz = 3;
                        else if (bh < 9)
                            bdz = 4;
                        else if (bh < 11)
                            bdz = 5;
                        else if (bh < 13)
                            bdz = 6;
                        else if (bh < 15)
                            bdz = 7;
                        else if (bh < 17)
                            bdz = 8;
                        else if (bh < 19)
                            bdz = 9;
                        else if (bh < 21)
                            bdz = 10;
                        else
                            bdz = 11;
                    }

                    int new_dday = bdz + (fgz * 12);
                    String bgz = LunarTables.heavenlyStems[new_dday % 10];
                    String bgz_dz = LunarTables.earthlyBranches[bdz];
                    String bsx = LunarTables.zodiacAnimals[(yearInfo.year - 4) % 12];

                    // The first label equal to cur_year_str moves the year wheel there and ends
                    // the loop; with no match the wheel stays at position 0.
                    if (year.equals(cur_year_str)) {
                        yearPicker.setSelectedItemPosition(i);
                        break;
                    }
                }
            }
            // updateMonths takes the lunar year number, so a year with a leap month yields 13
            // labels here.
            selectedYear = initcalendar.getLunar().year;
            updateMonths(initcalendar.getLunar().year);
            monthPicker.setData(months);

            if (months != null && months.size() != 0) {
                for (int i = 0; i < months.size(); i++) {
                    String month = months.get(i);
                    // Labels are matched by name, so a leap month first hits the ordinary month of
                    // the same name, and the step below moves one entry on to the leap label.
                    if (month.equals(monthToChinese(initcalendar.getLunar().month - 1) + "月")) {
                        //闰月排在同名月份之后
                        if (initcalendar.getLunar().leap) {
                            i++;
                        }
                        selectedMonthText = months.get(i);
                        monthPicker.setSelectedItemPosition(i);
                        break;
                    }
                }
            }

            selectedMonth = initcalendar.getLunar().month;
            // A 13-entry list means updateMonths inserted a leap label, which updateLunarDays
            // needs to locate the month's real length.
            if (months.size() == 13) {
                updateLunarDays(true);
            } else {
                updateLunarDays(false);
            }

            dayPicker.setData(days);
            selectedDay = initcalendar.getLunar().day;
//设置日
            if (days != null && days.size() != 0) {
                // Day labels start at index 0 for lunar day 1, so day 15 selects position 14.
                dayPicker.setSelectedItemPosition(initcalendar.getLunar().day - 1);
            }

        } else {

            // Solar matching: each loop stops at the first label equal to today's value. Any field
            // not found keeps the position set by initPickers or updateDays.
            if (years != null && years.size() != 0) {
                for (int i = 0; i < years.size(); i++) {
                    if ((currentYear + "" + "年").equals(years.get(i))) {
                        selectedYearText = years.get(i);
                        selectedYear = minYear + i;
                        yearPicker.setSelectedItemPosition(i);
                        break;
                    }
                }
            }
            //设置月
            if (months != null && months.size() != 0) {
                for (int i = 0; i < months.size(); i++) {
                    if ((currentMonth + "" + "月").equals(months.get(i))) {
                        selectedMonthText = months.get(i);
                        // Index i holds month i + 1, so the "3月" label at index 2 gives
                        // selectedMonth 3.
                        selectedMonth = i + 1;
                        monthPicker.setSelectedItemPosition(i);
                        break;
                    }
                }
            }
            // The day list follows the current year and month, so a shorter month shows only its
            // own days.
            updateDays();
            if (days != null && days.size() != 0) {
                for (int i = 0; i < days.size(); i++) {
                    if ((currentDay + "" + "日").equals(days.get(i))) {
                        selectedDayText = days.get(i);
                        selectedDay = i + 1;
                        selectedDayIndex = i;
                        dayPicker.setSelectedItemPosition(i);
                        break;
                    }
                }

            }
        }

        // The hour and minute wheels start at position 0 and are moved here to the current time
        // when a label matches.
        if (showClock) {
            //设置小时
            if (hours != null && hours.size() != 0) {
                for (int i = 0; i < hours.size(); i++) {
                    if ((currentHour + "" + "点").equals(hours.get(i))) {
                        selectedHour = hours.get(i);
                        hourPicker.setSelectedItemPosition(i);
                        break;
                    }
                }
            }
            //设置分钟
            if (minutes != null && minutes.size() != 0) {
                for (int i = 0; i < minutes.size(); i++) {
                    if ((currentMinute + "" + "分").equals(minutes.get(i))) {
                        selectedMinute = minutes.get(i);
                        minutePicker.setSelectedItemPosition(i);
                        break;
                    }
                }
            }
        }

        // Each listener gets this view; attaching them last means they are present only after all
        // initial positions and fields are set.
        yearPicker.setOnItemSelectedListener(new YearSelectedListener(this));
        monthPicker.setOnItemSelectedListener(new MonthSelectedListener(this));
        dayPicker.setOnItemSelectedListener(new DaySelectedListener(this));
        if (showClock) {
            hourPicker.setOnItemSelectedListener(new HourSelectedListener(this));

            minutePicker.setOnItemSelectedListener(new MinuteSelectedListener(this));
        }
    }

    /**
     * Solar mode joins the selected labels, for example "2024年3月15日" plus "9点30分" with the clock
     * shown. Lunar mode converts the lunar selection to a solar date through LunarCalendar, shows
     * the lunar labels in a toast, and returns the solar year, month and day joined by hyphens,
     * followed by the hour and minute labels with the clock shown.
     */
    public String getTime() {


        if (!lunar) {
            if (showClock) {
                return selectedYearText + selectedMonthText + selectedDayText + selectedHour + selectedMinute;
            } else {
                return selectedYearText + selectedMonthText + selectedDayText;
            }

        } else {
            LunarCalendar ins;
            // With 13 months, a leap label is converted with the leap flag and month selectedMonth
            // - 1. A later ordinary month also uses selectedMonth - 1, because its list position
            // is one past its number.
            if (months.size() == 13) {
                if (isLeapMonth && selectedMonthText.contains("闰")) {
                    ins = LunarCalendar.fromLunar(selectedYear, selectedMonth - 1, selectedDay, 0, 0, 0, 0, true, selectedMonth - 1);

                } else {
                    ins = LunarCalendar.fromLunar(selectedYear, selectedMonth - 1, selectedDay);
                }
            } else {
                // With 12 months, list position and month number agree, so selectedMonth is passed
                // unchanged unless isLeapMonth is still set.
                if (!isLeapMonth) {
                    ins = LunarCalendar.fromLunar(selectedYear, selectedMonth, selectedDay);

                } else {
                    ins = LunarCalendar.fromLunar(selectedYear, selectedMonth - 1, selectedDay);

                }

            }

            if (showClock) {
                ToastUtil.show(selectedYearText + selectedMonthText + selectedDayText + selectedHour + selectedMinute);
                return ins.getSolar().year + "-" + ins.getSolar().month + "-" + ins.getSolar().day + "" + selectedHour + "" + selectedMinute;
            } else {
                ToastUtil.show(selectedYearText + selectedMonthText + selectedDayText);
                return ins.getSolar().year + "-" + ins.getSolar().month + "-" + ins.getSolar().day + "";
            }

        }
    }

    /**
     * Gregorian leap rule: 2024 and 2000 give February 29 days, while 1900 and 2023 give 28. Any
     * month outside 1 to 12 returns 0.
     */
    public static int daysInMonth(int year, int month) {


        int februaryDays = 29;
//判断为闰年
        boolean isLeapYear = ((year % 4 == 0 && year % 100 != 0) || (year % 400 == 0));

//如果为闰年,二月在能为29天
        if (!isLeapYear) {

            februaryDays = 28;
        }

        switch (month) {
            case 1:
            case 3:
            case 5:
            case 7:
            case 8:
            case 10:
            case 12:
                return 31;
            case 4:
            case 6:
            case 9:
            case 11:
                return 30;
            case 2:
                return februaryDays;
            default:
                return 0;
        }
    }

    /**
     * Takes a zero-based index, so 0 gives the first name and 11 the twelfth. Any other value,
     * including 12 or a negative number, also falls to the default first name.
     */
    public static String monthToChinese(int month) {
        String name;
        switch (month) {
            case 1:
                name = "二";
                break;
            case 2:
                name = "三";
                break;
            case 3:
                name = "四";
                break;
            case 4:
                name = "五";
                break;
            case 5:
                name = "六";
                break;
            case 6:
                name = "七";
                break;
            case 7:
                name = "八";
                break;
            case 8:
                name = "九";
                break;
            case 9:
                name = "十";
                break;
            case 10:
                name = "十一";
                break;

            case 11:
                name = "十二";
                break;
            default:
                name = "一";
                break;
        }
        return name;
    }

    /**
     * Builds twelve lunar month labels and, when getLeapMonth returns a nonzero L, inserts a leap
     * label after the L-th month. For example L = 4 gives 13 entries, with the leap label at index
     * 4. The months wheel is not updated here; callers pass months to setData afterwards.
     */
    public final void updateMonths(int year) {
        months = new ArrayList<>();
        int leap = AppUtils.getLeapMonth(year);
        for (int i = 0; i < 12; i++) {
            months.add(monthToChinese(i) + "月");
            if (leap != 0) {
                if (i + 1 == leap) {
                    months.add("闰" + monthToChinese(i) + "月");

                }
            }
        }

        // Moving from a 13-month year to a 12-month year can leave lastMonthIndex at 12, which is
        // clamped to 11 before being read.
        if (lastMonthIndex > months.size() - 1) {
            lastMonthIndex = months.size() - 1;
            selectedMonthText = months.get(lastMonthIndex);
        } else {
            selectedMonthText = months.get(lastMonthIndex);
        }


    }

    /**
     * Rebuilds solar day labels for selectedYear and selectedMonth and pushes them to the day
     * wheel. It then clamps selectedDayIndex, for example index 30 becomes 27 in February 2023.
     * The wheel's position is not moved here.
     */
    public final void updateDays() {
        days = new ArrayList<>();

        int dayNumOfMonth = daysInMonth(selectedYear, selectedMonth);


        for (int i = 1; i < dayNumOfMonth + 1; i++) {

            days.add(i + "日");
        }
        dayPicker.setData(days);

        // A 31-day month needs no clamp, since no month is longer and the index never exceeds 30.
        if (dayNumOfMonth == 30) {
            if (selectedDayIndex > 29) {

                selectedDayIndex = 29;
            }
        } else if (dayNumOfMonth == 29) {
            if (selectedDayIndex > 28) {

                selectedDayIndex = 28;
            }
        } else {
            if (dayNumOfMonth == 28) {
                if (selectedDayIndex > 27) {
                    selectedDayIndex = 27;
                }
            }
        }

        selectedDayText = days.get(selectedDayIndex);
        selectedDay = selectedDayIndex + 1;
    }

    /**
     * Resets the year, month and day lists and records the current date and time as ints. In lunar
     * mode, years get cyclic labels from getGanZhi(i - 4) and months stay empty, which is why the
     * month text is set only for a non-empty list.
     */
    public final void initPickers(boolean isLunar) {
        years = new ArrayList<>();
        months = new ArrayList<>();
        days = new ArrayList<>();

        // Each field formats its own new Date, so reads that straddle a minute or day boundary can
        // come from different instants.
        currentYear = Integer.parseInt(yearFormat.format(new Date()));
        currentMonth = Integer.parseInt(monthFormat.format(new Date()));
        currentDay = Integer.parseInt(dayFormat.format(new Date()));
        currentHour = Integer.parseInt(hourFormat.format(new Date()));
        currentMinute = Integer.parseInt(minuteFormat.format(new Date()));


        if (isLunar) {
            for (int i = minYear; i <= maxYear; i++) {
                years.add(AppUtils.getGanZhi(i - 4) + "年");
            }

        } else {
            for (int i = minYear; i <= maxYear; i++) {
                years.add(i + "年");
            }

            for (int i = 1; i < 13; i++) {
                months.add(i + "月");
            }

        }

        yearPicker.setData(years);

        monthPicker.setData(months);


        yearPicker.setSelectedItemPosition(0);
        selectedYearText = years.get(0);


        monthPicker.setSelectedItemPosition(0);
        if (months.size() != 0) {
            selectedMonthText = months.get(0);
        }


    }


    /**
     * Accepts the format getTime produces in solar mode. "2024年3月15日9点30分" becomes
     * "2024-3-15-9-30", which splits into 5 parts. Without the clock, "2024年3月15日" becomes
     * "2024-3-15-", and split drops the trailing empty part, leaving 3. Any other part count is
     * ignored.
     */
    public void setTime(String data) {

        if (lunar) {
            return;
        }
        if (data.isEmpty()) {
            return;
        }
        data = data.replace("年", "-").replace("月", "-").replace("日", "-").replace("点", "-").replace("分", "");
        String[] showDate = data.split("-");
        if (showDate.length != (showClock ? 5 : 3)) {
            return;
        }

        if (years != null && years.size() != 0) {
            for (int i = 0; i < years.size(); i++) {
                if ((showDate[0] + "年").equals(years.get(i))) {
                    selectedYearText = years.get(i);
                    selectedYear = minYear + i;
                    yearPicker.setSelectedItemPosition(i);
                    break;
                }
            }
        }
        //设置月
        if (months != null && months.size() != 0) {
            for (int i = 0; i < months.size(); i++) {
                // A zero-padded part such as "03" matches no label, so the month wheel keeps its
                // earlier selection, though the day count below still parses it as 3.
                if ((showDate[1] + "月").equals(months.get(i))) {
                    selectedMonthText = months.get(i);
                    selectedMonth = i + 1;
                    monthPicker.setSelectedItemPosition(i);
                    break;
                }
            }
        }


        days = new ArrayList<>();
        // The day count comes from the parsed input, not from selectedYear and selectedMonth. A
        // non-numeric year or month part makes Integer.parseInt throw NumberFormatException.
        int dayNumOfMonth = daysInMonth(Integer.parseInt(showDate[0].replace("年", "")), Integer.parseInt(showDate[1].replace("月", "")));
        for (int i = 1; i < dayNumOfMonth + 1; i++) {
            days.add(i + "日");
        }
        dayPicker.setData(days);


        // If the day is not found, the earlier selectedDayIndex is kept, clamped to the new list,
        // and reselected below.
        if (days != null && days.size() != 0) {
            for (int i = 0; i < days.size(); i++) {
                if ((showDate[2] + "日").equals(days.get(i))) {
                    selectedDayText = days.get(i);
                    selectedDay = i + 1;
                    selectedDayIndex = i;
                    dayPicker.setSelectedItemPosition(i);
                    break;
                }
            }

        }
        // For example, with old index 30 and input "2023年2月31日", no label matches and the index
        // becomes 27, giving "28日".
        selectedDayIndex = Math.min(selectedDayIndex, days.size() - 1);
        selectedDay = selectedDayIndex + 1;
        selectedDayText = days.get(selectedDayIndex);
        dayPicker.setSelectedItemPosition(selectedDayIndex);


        // The hours and minutes lists are empty when the clock is hidden, so this check also keeps
        // the parts at index 3 and 4 from being read.
        if (showClock && showDate.length > 3) {
            //设置小时
            if (hours != null && hours.size() != 0) {
                for (int i = 0; i < hours.size(); i++) {
                    if ((showDate[3] + "点").equals(hours.get(i))) {
                        selectedHour = hours.get(i);
                        hourPicker.setSelectedItemPosition(i);
                        break;
                    }
                }
            }
            //设置分钟
            if (minutes != null && minutes.size() != 0) {
                for (int i = 0; i < minutes.size(); i++) {
                    if ((showDate[4] + "分").equals(minutes.get(i))) {
                        selectedMinute = minutes.get(i);
                        minutePicker.setSelectedItemPosition(i);
                        break;
                    }
                }
            }
        }


    }

    /**
     * With a leap month, it walks the months list up to position selectedMonth - 1, noting whether
     * a leap label has appeared. Before the leap label, the regular month length is used. At the
     * leap label, getLeapMonthDays is used. After it, the month one lower by position is used. For
     * example, with the leap label at index 4, selectedMonth 5 takes the leap length and 6 takes
     * month 5.
     */
    public final void updateLunarDays(boolean hasLeapMonth) {
        days = new ArrayList<>();

        int dayNumOfMonth = 0;


        if (hasLeapMonth) {
            boolean containleapMonth = false;
            for (int i = 0; i < months.size(); i++) {

                if (months.get(i).contains("闰")) {
                    containleapMonth = true;
                }

                if (!containleapMonth && i == selectedMonth - 1) {

                    Log.e("32134123", "getLunarDay: 111111");
                    dayNumOfMonth = AppUtils.getLunarMonthDays(selectedYear, selectedMonth);
                    isLeapMonth = false;
                    break;
                } else if (containleapMonth && i == selectedMonth - 1) {
                    if (months.get(i).contains("闰")) {
                        Log.e("32134123", "getLunarDay: 222222");


                        dayNumOfMonth = AppUtils.getLeapMonthDays(selectedYear);
                    } else {
                        Log.e("32134123", "getLunarDay: 3333333");

                        int lm = selectedMonth - 1;
                        dayNumOfMonth = AppUtils.getLunarMonthDays(selectedYear, lm);
                    }
                    // isLeapMonth becomes true both at and after the leap label; getTime relies on
                    // this to subtract one from selectedMonth.
                    isLeapMonth = true;
                    break;
                }

            }
        } else {
            isLeapMonth = false;
            dayNumOfMonth = AppUtils.getLunarMonthDays(selectedYear, selectedMonth);
        }

        Log.e("32134123", "getLunarDay: " + selectedYear + "/" + selectedMonth);
        // Indexes 0 to 9 are prefixed with 初, 10 to 18 with 十, and 20 to 28 with 廿, each followed
        // by monthToChinese of the remainder, so index 13 gives "十四". Indexes 19 and 29 get fixed
        // labels.
        for (int i = 0; i < dayNumOfMonth; i++) {
            if (i < 10)
                days.add("初" + monthToChinese(i));
            else if (i < 19)
                days.add("十" + monthToChinese(i - 10));
            else if (i == 19)
                days.add("二十");
            else if (i == 29)
                days.add("三十");
            else
                days.add("廿" + monthToChinese(i - 20));
        }
        // selectedDayText is reassigned only when clamping happens; otherwise it keeps its earlier
        // value. The day wheel is not updated here, so callers must pass days to setData.
        if (selectedDayIndex > dayNumOfMonth - 1) {

            selectedDayIndex = dayNumOfMonth - 1;
            selectedDayText = days.get(selectedDayIndex);


        }


    }

}
