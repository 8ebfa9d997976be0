package app.main.ui.calendar;

import com.dorrivio.zrbn.o74.utils.calendarist.SelectTimeLunarView;
import com.itheima.wheelpicker.WheelPicker;

/**
 * Selection on the month wheel of the date picker. Takes the chosen month (in a lunar
 * year its position counts the leap month) and rebuilds the days.
 */
public class MonthSelectedListener implements WheelPicker.OnItemSelectedListener {

    private final SelectTimeLunarView view;

    public MonthSelectedListener(SelectTimeLunarView view) {
        this.view = view;
    }

    @Override
    public void onItemSelected(WheelPicker picker, Object data, int position) {
        view.lastMonthIndex = position;
        view.selectedMonthText = view.months.get(position);
        view.selectedMonth = position + 1;
        if (view.lunar) {
            view.updateLunarDays(view.months.size() == 13);
            view.dayPicker.setData(view.days);
        } else {
            view.updateDays();
        }
        view.dayPicker.setSelectedItemPosition(view.selectedDayIndex);
    }
}
