package app.ui.listener;

import com.dorrivio.zrbn.o74.bean.CollectionBean;
import com.dorrivio.zrbn.o74.fragment.tab.CollectionFragment;

import app.base.BaseRealmFragment;

import g.d.a.a.k_2;
import g.v.a.g_2;
import g.v.a.m_2;

import app.poetry.store.c0;
import app.poetry.store.s;

import io.realm.RealmQuery;

public class CollectionDeleteListener implements g_2 {
    public final CollectionFragment fragment;

    public CollectionDeleteListener(CollectionFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void a(m_2 bridge, int position) {
        // A tap filtered here returns before the menu closes, so the menu stays open.
        if (BaseRealmFragment.isFastClick()) return;
        // 先关闭菜单
        bridge.a.a();
        // Only a bridge.b of -1 leads to the delete. Any other value just closes the menu.
        if (bridge.b == -1) {
            CollectionBean collectionBean = fragment.collectionList.get(position);
            String colId = collectionBean.getId();
            s realm = fragment.realm;
            realm.g();
            RealmQuery<CollectionBean> query = new RealmQuery<>(realm, CollectionBean.class);
            query.a("id", colId);
            c0 results = query.a();
            fragment.realm.a(new CollectionDeleteCallback(fragment, results));
            k_2.b("已删除");
            // Removing the row shifts later rows up. The list is trimmed and refreshView runs even
            // when adapter is null.
            fragment.collectionList.remove(position);
            if (fragment.adapter != null) {
                fragment.adapter.notifyDataSetChanged();
            }
            fragment.refreshView();
            return;
        }
    }
}
