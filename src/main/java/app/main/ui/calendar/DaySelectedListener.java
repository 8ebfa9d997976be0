package app.main.ui.calendar;

import com.dorrivio.zrbn.o74.utils.calendarist.SelectTimeLunarView;
import com.itheima.wheelpicker.WheelPicker;

public class DaySelectedListener implements WheelPicker.OnItemSelectedListener {
    public final SelectTimeLunarView view;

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
