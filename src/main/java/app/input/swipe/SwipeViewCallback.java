/*
 * Forwards each drag progress value from SwipeTouchListener to the onScroll of the fling listener
 * on the SwipeFlingAdapterView held from construction.
 */
package app.input.swipe;

import com.poetry.daily.main.tool.CustomView.SwipeFlingAdapterView;

public class SwipeViewCallback implements SwipeTouchListener.SwipeListener {

    public final SwipeFlingAdapterView adapterView;

    public SwipeViewCallback(SwipeFlingAdapterView adapterView) {
        this.adapterView = adapterView;
    }

    public void onDragProgress(float value) {
        adapterView.flingListener.onScroll(value);
    }
}
