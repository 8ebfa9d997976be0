package app.main.ui.calendar;

import com.dorrivio.zrbn.o74.utils.calendarist.SelectTimeLunarView;
import com.itheima.wheelpicker.WheelPicker;

/**
 * A year was chosen: the month (lunar) and day lists are rebuilt for it.
 */
public class YearSelectedListener implements WheelPicker.OnItemSelectedListener {
    public final SelectTimeLunarView view;

    public YearSelectedListener(SelectTimeLunarView view) {
        this.view = view;
    }

    @Override
    public void onItemSelected(WheelPicker picker, Object data, int position) {
        view.selectedYearText = view.years.get(position);
        view.selectedYear = view.minYear + position;
        if (view.lunar) {
            view.updateMonths(view.selectedYear);
            view.monthPicker.setData(view.months);
            view.monthPicker.setSelectedItemPosition(view.lastMonthIndex);
            view.selectedMonth = view.lastMonthIndex + 1;
            view.updateLunarDays(view.months.size() == 13);
            view.dayPicker.setData(view.days);
            view.selectedDayText = view.days.get(view.selectedDayIndex);
            view.selectedDay = view.selectedDayIndex + 1;
        } else {
            view.updateDays();
        }
        view.dayPicker.setSelectedItemPosition(view.selectedDayIndex);
    }
}
