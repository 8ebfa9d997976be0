/*
 * Shows every stored CollectionBean in a swipeable vertical list, in the reverse of the query's
 * order, with a label shown instead when there are none. initView sets up the list, the swipe menu
 * and the delete listener, then runs the query once. onResume runs the same query again through
 * refreshList and re-syncs the label. beans is the list given to CollectionAdapter, so refreshList
 * clears and refills it, and onActivityResult removes entries from it by id before notifying the
 * adapter.
 */
package com.dorrivio.zrbn.o74.fragment.tab;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;

import com.dorrivio.zrbn.o74.R;
import com.dorrivio.zrbn.o74.base.BaseActivity;
import com.dorrivio.zrbn.o74.bean.CollectionBean;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

import app.adapter.poetry.CollectionAdapter;
import app.base.BaseRealmFragment;
import app.poetry.store.RealmObject;
import app.ui.listener.CollectionDeleteListener;
import app.ui.listener.CollectionSwipeMenuCreator;

import app.poetry.store.RealmModel;
import io.realm.RealmResults;

import h.b.v0.r;
import h.b.v0.w.a;

import io.realm.internal.OsResults;
import io.realm.internal.Table;
import io.realm.internal.TableQuery;
import io.realm.internal.core.DescriptorOrdering;

import java.util.ArrayList;
import java.util.List;

/**
 * @des 收藏页
 */
public class CollectionFragment extends BaseRealmFragment {

    /**
     * Assigned by CollectionFragment_ViewBinding from these layout ids; its unbind sets both back
     * to null, so code touching them needs the binding in place.
     */
    @BindView(R.id.rv_collection) public SwipeRecyclerView rvCollection;
    @BindView(R.id.tv_like_none) public TextView tvNoCollect;

    public CollectionAdapter adapter;
    /**
     * Starts empty so updateEmptyView can run before any query; initView replaces the reference,
     * while refreshList changes this same list in place.
     */
    public List<CollectionBean> beans = new ArrayList<>();
    /**
     * Host passed in through the constructor, or taken in initView when the fragment manager
     * restored this page through the no-argument one; used as the context for the layout manager
     * and every adapter.
     */
    public BaseActivity activity;

    public CollectionFragment() {
    }

    public CollectionFragment(BaseActivity activity) {
        this.activity = activity;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_collection;
    }

    @Override
    public void initView(Bundle bundle) {
        if (activity == null) activity = (BaseActivity) requireActivity();
        //设置收藏列的格式
        LinearLayoutManager manager = new LinearLayoutManager(activity);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        rvCollection.setLayoutManager(manager);
        //设置item的监听
        rvCollection.setSwipeMenuCreator(new CollectionSwipeMenuCreator(this));
        rvCollection.setOnItemMenuClickListener(new CollectionDeleteListener(this));

        /*查询收藏项*/
        realm.g();
        // An empty ordering adds no sort, so rows come back in the store's own order and the
        // reversal below sets the display order.
        DescriptorOrdering ordering = new DescriptorOrdering();
        TableQuery query;
        // If CollectionBean is not a RealmModel, the query stays null and is still passed on to
        // create the results.
        if (!RealmModel.class.isAssignableFrom(CollectionBean.class)) {
            query = null;
        } else {
            Table table = realm.j.a(CollectionBean.class).c;
            // No condition is added to the table's where handle, so every CollectionBean row
            // matches.
            long nativeWhere = table.nativeWhere(table.a_4);
            query = new TableQuery(table.b, table, nativeWhere);
        }
        realm.g();
        a mode = a.d;
        // Results come from r.a when mode.a is non-null, otherwise straight from
        // OsResults.createFromQuery.
        OsResults osResults = mode.a != null ? r.a(realm.d, query, ordering, mode)
                : OsResults.createFromQuery(realm.d, query, ordering);
        RealmResults results = new RealmResults<>(realm, osResults, CollectionBean.class);
        //加载查询结果
        results.a.g();
        OsResults loadedResults = results.d;
        // While loadedResults.e is false, the query is evaluated natively and change listeners are
        // notified before size() and get() are read.
        if (!loadedResults.e) {
            OsResults.nativeEvaluateQueryIfNeeded(loadedResults.a_4, false);
            loadedResults.notifyChangeListeners(0L);
        }
        //倒序加入列表
        List<CollectionBean> list = new ArrayList<>();
        if (results.size() > 0){
            // Counts down from the size: with 3 rows, i runs 3, 2, 1 and adds get(2), get(1),
            // get(0), which reverses the order.
            for (int i = results.size(); i > 0; i--){
                list.add((CollectionBean) results.get(i-1));
            }
        }
        beans = list;

        // The adapter is created only when there are rows; with none it stays null, which is why
        // onActivityResult checks it.
        if(beans.size() > 0){
            adapter = new CollectionAdapter(activity, beans);
            rvCollection.setVisibility(View.VISIBLE);
            rvCollection.setAdapter(adapter);
            tvNoCollect.setVisibility(View.GONE);
        }else{
            rvCollection.setVisibility(View.GONE);
            tvNoCollect.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Toggles only the label; the list's visibility is left as initView or refreshList set it.
     */
    public final void updateEmptyView(){
        tvNoCollect.setVisibility(beans.size() > 0 ? View.GONE : View.VISIBLE);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reruns the query on every resume so the list shows the store's current contents, then
        // matches the label to the new size.
        refreshList();
        updateEmptyView();
    }

    public final void refreshList(){
        RealmResults results = null;
        // A failure anywhere in the query is printed and leaves results null, which leads to the
        // empty branch below.
        try {
            realm.g();
            DescriptorOrdering ordering = new DescriptorOrdering();
            TableQuery query;
            if (!RealmModel.class.isAssignableFrom(CollectionBean.class)) {
                query = null;
            } else {
                Table table = realm.j.a(CollectionBean.class).c;
                long nativeWhere = table.nativeWhere(table.a_4);
                query = new TableQuery(table.b, table, nativeWhere);
            }
            realm.g();
            a mode = a.d;
            OsResults osResults = mode.a != null ? r.a(realm.d, query, ordering, mode)
                    : OsResults.createFromQuery(realm.d, query, ordering);
            RealmResults queried = new RealmResults<>(realm, osResults, CollectionBean.class);
            //加载查询结果
            queried.a.g();
            OsResults loadedResults = queried.d;
            if (!loadedResults.e) {
                OsResults.nativeEvaluateQueryIfNeeded(loadedResults.a_4, false);
                loadedResults.notifyChangeListeners(0L);
            }
            results = queried;
        } catch (Exception e) {
            e.printStackTrace();
        }
        if(results != null && results.size() > 0) {
            // Refilled in place in reversed order, as in initView, and a new adapter is then built
            // over the same list.
            beans.clear();
            for (int i = results.size(); i > 0 ; i--) {
                CollectionBean model = (CollectionBean) results.get(i-1);
                beans.add(model);
            }
            adapter = new CollectionAdapter(activity, beans);
            rvCollection.setAdapter(adapter);
            rvCollection.setVisibility(View.VISIBLE);
            tvNoCollect.setVisibility(View.GONE);
        }else {
            // An adapter over the now-empty list replaces the old one, so rows from before no
            // longer show.
            beans.clear();
            adapter = new CollectionAdapter(activity, beans);
            rvCollection.setAdapter(adapter);
            tvNoCollect.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Acts only when both codes are 233; the id to drop is then read from the "removeId"
        // extra.
        if(requestCode == 233
                && resultCode == 233) {
            String removeID = data.getStringExtra("removeId");
            for (int i = 0; i < beans.size(); i ++) {
                // Only the entry whose id equals removeID matches. The detail screen has already
                // deleted the uncollected row from the store, so its object here is no longer valid.
                // The next entry moves into i, so i is stepped back to test it too.
                if (!RealmObject.isValid(beans.get(i)) || beans.get(i).getId().equals(removeID)) {
                    beans.remove(i--);
                    // When initView found no rows, adapter is null and beans changes without any
                    // notification.
                    if (adapter != null) {
                        adapter.notifyDataSetChanged();
                        updateEmptyView();
                    }
                }
            }
        }
    }

}
