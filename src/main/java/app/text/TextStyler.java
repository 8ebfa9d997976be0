/*
 * Sets up a TextView for selection in its constructor and installs an action-mode callback. A tap
 * on the added menu item reads the current selection, passes it to selectListener, and then closes
 * the menu. Builder only carries the view plus the colours and size, which are read once here.
 */
package app.text;

import android.graphics.drawable.GradientDrawable;
import android.os.Build;
import android.view.ActionMode;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.TextView;

/**
 * Makes a TextView's text selectable, in the builder's selection and handle colours, and adds a
 * "摘录" (keep excerpt) action to the selection menu that hands the selected text to
 * selectListener.
 */
public class TextStyler {

    public interface OnSelectListener {
        void onTextSelected(CharSequence content);
    }

    public static final int MENU_EXCERPT = 0x7e0001;

    public final TextView textView;
    /**
     * Read at click time, so it can be set after construction; while it is null, the menu item
     * only closes the menu.
     */
    public OnSelectListener selectListener;

    public TextStyler(Builder builder) {
        textView = builder.textView;
        textView.setTextIsSelectable(true);
        textView.setHighlightColor(builder.selectedColor);
        // The handle setters exist from API 29; older devices keep the default handles.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            textView.setTextSelectHandle(handle(builder));
            textView.setTextSelectHandleLeft(handle(builder));
            textView.setTextSelectHandleRight(handle(builder));
        }
        textView.setCustomSelectionActionModeCallback(new ActionMode.Callback() {
            @Override
            public boolean onCreateActionMode(ActionMode mode, Menu menu) {
                // Returning true lets the action mode start with the extra item.
                menu.add(Menu.NONE, MENU_EXCERPT, 0, "摘录");
                return true;
            }

            @Override
            public boolean onPrepareActionMode(ActionMode mode, Menu menu) {
                return false;
            }

            @Override
            public boolean onActionItemClicked(ActionMode mode, MenuItem item) {
                if (item.getItemId() != MENU_EXCERPT) {
                    return false;
                }
                // Start lies after end when selecting backwards; -1 with no selection fails the
                // check below.
                int start = Math.min(textView.getSelectionStart(), textView.getSelectionEnd());
                int end = Math.max(textView.getSelectionStart(), textView.getSelectionEnd());
                if (selectListener != null && start >= 0 && start < end) {
                    selectListener.onTextSelected(textView.getText().subSequence(start, end));
                }
                // Closes the menu after the item, whether or not text was passed on.
                mode.finish();
                return true;
            }

            @Override
            public void onDestroyActionMode(ActionMode mode) {
            }
        });
    }

    private static GradientDrawable handle(Builder builder) {
        // The size is in dp: 20 at density 2.0 gives 40 px.
        int size = (int) (builder.cursorHandleSize * builder.textView.getResources().getDisplayMetrics().density);
        GradientDrawable drawable = new GradientDrawable();
        drawable.setShape(GradientDrawable.OVAL);
        drawable.setColor(builder.cursorHandleColor);
        drawable.setSize(size, size);
        return drawable;
    }

    public static class Builder {
        public final TextView textView;
        public int selectedColor;
        /** Handle diameter in dp. */
        public float cursorHandleSize;
        public int cursorHandleColor;

        public Builder(TextView textView) {
            this.textView = textView;
        }
    }
}
