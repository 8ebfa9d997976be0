package app.main.ui.calendar;

import com.dorrivio.zrbn.o74.utils.calendarist.SelectTimeLunarView;
import com.itheima.wheelpicker.WheelPicker;

/**
 * Selection on the day wheel of the date picker. Takes the chosen day.
 */
public class DaySelectedListener implements WheelPicker.OnItemSelectedListener {

    private final SelectTimeLunarView view;

    public DaySelectedListener(SelectTimeLunarView view) {
        this.view = view;
    }

    @Override
    public void onItemSelected(WheelPicker picker, Object data, int position) {
        view.selectedDayIndex = position;
        view.selectedDay = position + 1;
        view.selectedDayText = view.days.get(position);
    }
}
