package app.main.ui.calendar;

import com.dorrivio.zrbn.o74.utils.calendarist.SelectTimeLunarView;
import com.itheima.wheelpicker.WheelPicker;

/**
 * Selection on the year wheel of the date picker. Takes the chosen year; a lunar view
 * rebuilds its months (with the year's leap month) and days, a solar one its days.
 */
public class YearSelectedListener implements WheelPicker.OnItemSelectedListener {

    private final SelectTimeLunarView view;

    public YearSelectedListener(SelectTimeLunarView view) {
        this.view = view;
    }

    @Override
    public void onItemSelected(WheelPicker picker, Object data, int position) {
        view.selectedYearText = view.years.get(position);
        view.selectedYear = view.minYear + position;
        if (view.lunar) {
            view.lastMonthIndex = view.monthPicker.getCurrentItemPosition();
            view.updateMonths(view.selectedYear);
            view.selectedMonth = view.lastMonthIndex + 1;
            view.monthPicker.setData(view.months);
            view.monthPicker.setSelectedItemPosition(view.lastMonthIndex);
            view.updateLunarDays(view.months.size() == 13);
            view.dayPicker.setData(view.days);
        } else {
            view.updateDays();
        }
        view.dayPicker.setSelectedItemPosition(view.selectedDayIndex);
    }
}
