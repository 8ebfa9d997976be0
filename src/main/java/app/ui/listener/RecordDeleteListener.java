package app.ui.listener;

import com.dorrivio.zrbn.o74.bean.RecordBean;
import com.dorrivio.zrbn.o74.fragment.tab.RecordFragment;

import app.base.BaseRealmFragment;

import g.d.a.a.k_2;
import com.yanzhenjie.recyclerview.OnItemMenuClickListener;
import com.yanzhenjie.recyclerview.SwipeMenuBridge;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

import io.realm.RealmResults;
import app.poetry.store.Realm;

import io.realm.RealmQuery;

public class RecordDeleteListener implements OnItemMenuClickListener {
    public final RecordFragment fragment;

    public RecordDeleteListener(RecordFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemClick(SwipeMenuBridge bridge, int position) {
        // A tap filtered here returns before the menu closes, so the menu stays open.
        if (BaseRealmFragment.isFastClick()) return;
        // 先关闭菜单
        bridge.closeMenu();
        // Only a direction of -1 (the right menu) leads to the delete. Any other value just closes the menu.
        if (bridge.getDirection() == SwipeRecyclerView.RIGHT_DIRECTION) {
            RecordBean recordBean = fragment.records.get(position);
            String recId = recordBean.getId();
            Realm realm = fragment.realm;
            realm.g();
            RealmQuery<RecordBean> query = new RealmQuery<>(realm, RecordBean.class);
            query.a("id", recId);
            RealmResults results = query.a();
            fragment.realm.a(new RecordDeleteCallback(fragment, results));
            k_2.b("已删除");
            // Removing the row shifts later rows up. The list is trimmed and updateEmptyView runs even
            // when adapter is null.
            fragment.records.remove(position);
            if (fragment.adapter != null) {
                fragment.adapter.notifyDataSetChanged();
            }
            fragment.updateEmptyView();
        }
    }
}
