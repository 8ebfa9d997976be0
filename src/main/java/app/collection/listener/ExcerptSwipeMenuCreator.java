/*
 * Builds the swipe menu for each excerpt row. Every call creates one new delete item with a
 * background drawable, label, colour and font, adds it only to the right menu, and leaves the left
 * menu as it is.
 */
package app.collection.listener;

import androidx.core.content.res.ResourcesCompat;

import com.dorrivio.zrbn.o74.R;
import com.dorrivio.zrbn.o74.activity.collection.ExcerptActivity;

import g.v.a.l_2;
import g.v.a.n_2;
import g.v.a.o;

/**
 * 摘抄Activity滑动删除菜单创建器
 * 创建右侧滑动删除菜单
 */
public class ExcerptSwipeMenuCreator implements n_2 {

    public final ExcerptActivity activity;

    public ExcerptSwipeMenuCreator(ExcerptActivity activity) {
        this.activity = activity;
    }

    @Override
    public void a(l_2 leftMenu, l_2 rightMenu, int viewType) {
        o deleteItem = new o(activity);
        deleteItem.a = activity.getDrawable(R.mipmap.ic_delete_bg);
        deleteItem.b = "\u5220\u9664";
        // The colour goes in through the method a(int), not a field, and comes from the white
        // colour in the agentweb library's resources.
        deleteItem.a(activity.getResources().getColor(com.just.agentweb.R.color.white));
        deleteItem.d = ResourcesCompat.getFont(activity, R.font.sy_semi_bold);
        // The item shows up only because it is added to rightMenu.b. A new item is built on every
        // call, so rows never share one instance.
        rightMenu.b.add(deleteItem);
    }
}
