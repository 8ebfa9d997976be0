/*
 * Builds one right-side swipe item labelled 删除 with the delete background, white text and the
 * sy_semi_bold font. The left menu stays empty. CollectionDeleteListener acts only on
 * right-direction taps, so this is the item it answers.
 */
package app.ui.listener;

import androidx.core.content.res.ResourcesCompat;

import com.dorrivio.zrbn.o74.R;
import com.dorrivio.zrbn.o74.fragment.tab.CollectionFragment;

import com.yanzhenjie.recyclerview.SwipeMenu;
import com.yanzhenjie.recyclerview.SwipeMenuCreator;
import com.yanzhenjie.recyclerview.SwipeMenuItem;

public class CollectionSwipeMenuCreator implements SwipeMenuCreator {
    public final CollectionFragment fragment;

    public CollectionSwipeMenuCreator(CollectionFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onCreateMenu(SwipeMenu leftMenu, SwipeMenu rightMenu, int viewType) {
        // Every resource is read through fragment.context, which must be non-null whenever the
        // menu is created.
        SwipeMenuItem deleteItem = new SwipeMenuItem(fragment.context);
        deleteItem.setBackground(fragment.context.getDrawable(R.mipmap.ic_delete_bg));
        deleteItem.setText("删除");
        deleteItem.setTextColor(fragment.context.getResources().getColor(R.color.white));
        deleteItem.setTextTypeface(ResourcesCompat.getFont(fragment.context, R.font.sy_semi_bold));
        rightMenu.addMenuItem(deleteItem);
    }
}
