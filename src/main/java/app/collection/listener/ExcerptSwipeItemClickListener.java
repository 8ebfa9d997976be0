/*
 * Handles a tap on the delete item of a swiped excerpt row. Stored excerpts are matched by the
 * row's content, not an id, and handed to the activity's realm for deletion. Every row so deleted
 * is then removed from activity.excerpts, the adapter is redrawn and the empty state is refreshed.
 */
package app.collection.listener;

import com.dorrivio.zrbn.o74.activity.collection.ExcerptActivity;
import com.dorrivio.zrbn.o74.base.BaseActivity;
import com.dorrivio.zrbn.o74.bean.ExcerptBean;

import com.yanzhenjie.recyclerview.OnItemMenuClickListener;
import com.yanzhenjie.recyclerview.SwipeMenuBridge;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

import app.poetry.store.RealmObject;
import io.realm.RealmResults;
import app.poetry.store.Realm;

import io.realm.RealmQuery;

/**
 * 摘抄Activity滑动删除项点击监听器
 * 处理滑动列表项的删除逻辑
 */
public class ExcerptSwipeItemClickListener implements OnItemMenuClickListener {

    public final ExcerptActivity activity;

    public ExcerptSwipeItemClickListener(ExcerptActivity activity) {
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
            // The content must be read before the list entry is removed, because removal shifts
            // later entries down one index.
            String content = activity.excerpts.get(position).getContent();
            Realm realm = activity.realm;
            realm.g();
            RealmQuery query = new RealmQuery<>(realm, ExcerptBean.class);
            query.a("content", content);
            RealmResults results = query.a();
            activity.realm.a(new ExcerptRealmDeleteTransaction(activity, results));

            g.d.a.a.k_2.b("\u5df2\u5220\u9664");
            // The delete matches by content, so every row with that text is gone from the store:
            // each of them leaves the list.
            for (int i = activity.excerpts.size() - 1; i >= 0; i--) {
                if (!RealmObject.isValid(activity.excerpts.get(i))) activity.excerpts.remove(i);
            }
            if (activity.adapter != null) {
                activity.adapter.notifyDataSetChanged();
            }
            activity.updateEmptyState();
        }
    }
}
