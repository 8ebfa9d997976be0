package app.main.ui.calendar;

import com.dorrivio.zrbn.o74.utils.calendarist.SelectTimeLunarView;
import com.itheima.wheelpicker.WheelPicker;

/**
 * Selection on the hour wheel of the date picker. Takes the chosen hour.
 */
public class HourSelectedListener implements WheelPicker.OnItemSelectedListener {

    private final SelectTimeLunarView view;

    public HourSelectedListener(SelectTimeLunarView view) {
        this.view = view;
    }

    @Override
    public void onItemSelected(WheelPicker picker, Object data, int position) {
        view.selectedHour = view.hours.get(position);
    }
}
