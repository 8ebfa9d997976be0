/*
 * Swipe-menu handler for excerpts. After the debounce and closing the menu, a right-direction tap
 * reads the tapped bean's content. It queries ExcerptBean on that field through the fragment's
 * realm and passes the results to realm.a inside an ExcerptDeleteCallback. It then calls k_2.b
 * with 已删除, prunes the bean list, notifies the adapter and calls refreshView.
 */
package app.ui.listener;

import com.dorrivio.zrbn.o74.bean.ExcerptBean;
import com.dorrivio.zrbn.o74.fragment.tab.ExcerptFragment;

import app.base.BaseRealmFragment;

import g.d.a.a.k_2;
import com.yanzhenjie.recyclerview.OnItemMenuClickListener;
import com.yanzhenjie.recyclerview.SwipeMenuBridge;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

import app.poetry.store.RealmObject;
import io.realm.RealmResults;
import app.poetry.store.Realm;

import io.realm.RealmQuery;

public class ExcerptDeleteListener implements OnItemMenuClickListener {
    public final ExcerptFragment fragment;

    public ExcerptDeleteListener(ExcerptFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemClick(SwipeMenuBridge bridge, int position) {
        // isFastClick shares one static timestamp with every other caller, so a tap within 500 ms
        // of any accepted click elsewhere is dropped.
        if (BaseRealmFragment.isFastClick()) return;
        // 先关闭菜单
        bridge.closeMenu();
        if (bridge.getDirection() == SwipeRecyclerView.RIGHT_DIRECTION) {
            ExcerptBean excerptBean = fragment.beans.get(position);
            // The content is read before the realm calls, while the bean at this position is still
            // the tapped one.
            String content = excerptBean.getContent();
            Realm realm = fragment.realm;
            realm.g();
            RealmQuery<ExcerptBean> query = new RealmQuery<>(realm, ExcerptBean.class);
            query.a("content", content);
            RealmResults results = query.a();
            fragment.realm.a(new ExcerptDeleteCallback(fragment, results));
            k_2.b("已删除");
            // The delete matches by content, so every row with that text is gone from the store:
            // each of them leaves the list. notifyDataSetChanged only runs when adapter is non-null,
            // but the list is trimmed regardless.
            for (int i = fragment.beans.size() - 1; i >= 0; i--) {
                // Walking from the end keeps the indices still to visit unchanged. For example,
                // with five entries, removing index 3 leaves indices 0 to 2 where they were for
                // the next steps.
                if (!RealmObject.isValid(fragment.beans.get(i))) fragment.beans.remove(i);
            }
            if (fragment.adapter != null) {
                fragment.adapter.notifyDataSetChanged();
            }
            // Runs after trimming and notifying, so it sees the reduced list.
            fragment.refreshView();
        }
    }
}
