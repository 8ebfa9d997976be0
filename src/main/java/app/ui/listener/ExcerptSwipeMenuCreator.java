/*
 * Builds one right-side swipe item labelled 删除 with the delete background, white text and the
 * sy_semi_bold font; the left menu is left empty.
 */
package app.ui.listener;

import androidx.core.content.res.ResourcesCompat;

import com.dorrivio.zrbn.o74.R;
import com.dorrivio.zrbn.o74.fragment.tab.ExcerptFragment;

import com.yanzhenjie.recyclerview.SwipeMenu;
import com.yanzhenjie.recyclerview.SwipeMenuCreator;
import com.yanzhenjie.recyclerview.SwipeMenuItem;

public class ExcerptSwipeMenuCreator implements SwipeMenuCreator {
    public final ExcerptFragment fragment;

    public ExcerptSwipeMenuCreator(ExcerptFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onCreateMenu(SwipeMenu leftMenu, SwipeMenu rightMenu, int viewType) {
        SwipeMenuItem deleteItem = new SwipeMenuItem(fragment.context);
        deleteItem.setBackground(fragment.context.getDrawable(R.mipmap.ic_delete_bg));
        deleteItem.setText("删除");
        // This line goes through fragment.getResources(), which needs the fragment attached; the
        // other lines read through fragment.context.
        deleteItem.setTextColor(fragment.getResources().getColor(R.color.white));
        deleteItem.setTextTypeface(ResourcesCompat.getFont(fragment.context, R.font.sy_semi_bold));
        rightMenu.addMenuItem(deleteItem);
    }
}
