/*
 * Handles a tap on the delete item of a swiped collection row. The stored record with the row's id
 * is queried and handed to the activity's realm for deletion. The row is then removed from
 * activity.collections, the adapter is redrawn and the empty state is refreshed.
 */
package app.collection.listener;

import com.dorrivio.zrbn.o74.activity.collection.CollectionActivity;
import com.dorrivio.zrbn.o74.base.BaseActivity;
import com.dorrivio.zrbn.o74.bean.CollectionBean;

import com.yanzhenjie.recyclerview.OnItemMenuClickListener;
import com.yanzhenjie.recyclerview.SwipeMenuBridge;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

import io.realm.RealmResults;
import app.poetry.store.Realm;

import io.realm.RealmQuery;

/**
 * 收藏Activity滑动删除项点击监听器
 * 处理滑动列表项的删除逻辑
 */
public class CollectionSwipeItemClickListener implements OnItemMenuClickListener {

    public final CollectionActivity activity;

    public CollectionSwipeItemClickListener(CollectionActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(SwipeMenuBridge menuBridge, int position) {
        if (BaseActivity.isFastClick()) return;
        // This call comes before the check, so it runs on every click that passes the fast-click
        // guard.
        menuBridge.closeMenu();
        // Only a direction of -1 (the right menu) leads to deletion. Any other value stops after the
        // call above.
        if (menuBridge.getDirection() == SwipeRecyclerView.RIGHT_DIRECTION) {
            // The id must be read before the list entry is removed, because removal shifts later
            // entries down one index.
            String id = activity.collections.get(position).getId();
            Realm realm = activity.realm;
            realm.g();
            RealmQuery query = new RealmQuery<>(realm, CollectionBean.class);
            query.a("id", id);
            RealmResults results = query.a();
            activity.realm.a(new CollectionRealmDeleteTransaction(activity, results));

            g.d.a.a.k_2.b("\u5df2\u5220\u9664");
            // Removal by position assumes the list still matches the visible rows. For example,
            // deleting row 2 of 5 leaves 4 entries, and the later rows move up one place.
            activity.collections.remove(position);
            if (activity.adapter != null) {
                activity.adapter.notifyDataSetChanged();
            }
            activity.updateEmptyState();
        }
    }
}
