/*
 * Builds the swipe menu for each excerpt row. Every call creates one new delete item with a
 * background drawable, label, colour and font, adds it only to the right menu, and leaves the left
 * menu as it is.
 */
package app.collection.listener;

import androidx.core.content.res.ResourcesCompat;

import com.dorrivio.zrbn.o74.R;
import com.dorrivio.zrbn.o74.activity.collection.ExcerptActivity;

import com.yanzhenjie.recyclerview.SwipeMenu;
import com.yanzhenjie.recyclerview.SwipeMenuCreator;
import com.yanzhenjie.recyclerview.SwipeMenuItem;

/**
 * 摘抄Activity滑动删除菜单创建器
 * 创建右侧滑动删除菜单
 */
public class ExcerptSwipeMenuCreator implements SwipeMenuCreator {

    public final ExcerptActivity activity;

    public ExcerptSwipeMenuCreator(ExcerptActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCreateMenu(SwipeMenu leftMenu, SwipeMenu rightMenu, int viewType) {
        SwipeMenuItem deleteItem = new SwipeMenuItem(activity);
        deleteItem.setBackground(activity.getDrawable(R.mipmap.ic_delete_bg));
        deleteItem.setText("\u5220\u9664");
        // The colour is the app's white.
        deleteItem.setTextColor(activity.getResources().getColor(R.color.white));
        deleteItem.setTextTypeface(ResourcesCompat.getFont(activity, R.font.sy_semi_bold));
        // The item shows up only because it is added to rightMenu. A new item is built on every
        // call, so rows never share one instance.
        rightMenu.addMenuItem(deleteItem);
    }
}
