package app.main;

import com.dorrivio.zrbn.o74.R;

/**
 * Attribute sets of the app's own views.
 */
public class Styleable {
    /** SelectTimeLunarView: 1 cyclic, 2 font family, 3 show clock, 4/5 text colours, 6 text size. */
    public static final int[] SelectTimeView = R.styleable.SelectTimeView;
}
