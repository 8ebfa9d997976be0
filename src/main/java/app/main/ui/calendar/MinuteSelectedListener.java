package app.main.ui.calendar;

import com.dorrivio.zrbn.o74.utils.calendarist.SelectTimeLunarView;
import com.itheima.wheelpicker.WheelPicker;

/**
 * Selection on the minute wheel of the date picker. Takes the chosen minute.
 */
public class MinuteSelectedListener implements WheelPicker.OnItemSelectedListener {

    private final SelectTimeLunarView view;

    public MinuteSelectedListener(SelectTimeLunarView view) {
        this.view = view;
    }

    @Override
    public void onItemSelected(WheelPicker picker, Object data, int position) {
        view.selectedMinute = view.minutes.get(position);
    }
}
