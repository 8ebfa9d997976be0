package app.main.ui.calendar;

import com.dorrivio.zrbn.o74.utils.calendarist.SelectTimeLunarView;
import com.itheima.wheelpicker.WheelPicker;

/**
 * A month was chosen: the day list is rebuilt for it.
 */
public class MonthSelectedListener implements WheelPicker.OnItemSelectedListener {
    public final SelectTimeLunarView view;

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
            view.selectedDayText = view.days.get(view.selectedDayIndex);
            view.selectedDay = view.selectedDayIndex + 1;
        } else {
            view.updateDays();
        }
        view.dayPicker.setSelectedItemPosition(view.selectedDayIndex);
    }
}
