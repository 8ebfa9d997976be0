/*
 * Lists the stored RecordBean entries in a swipe-enabled list, in reverse of query order, and
 * shows a placeholder text when there are none. initView runs the query once and fills the list.
 * onResume reruns the query through reloadRecords and then realigns the placeholder with
 * updateEmptyView. onActivityResult drops each entry whose id equals the id sent back under
 * request and result code 233, so the list and placeholder follow deletions made on another
 * screen.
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
import com.dorrivio.zrbn.o74.bean.RecordBean;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

import app.adapter.poetry.RecordAdapter;
import app.base.BaseRealmFragment;
import app.ui.listener.RecordDeleteListener;
import app.ui.listener.RecordSwipeMenuCreator;

import app.poetry.store.RealmObject;
import io.realm.RealmResults;
import app.poetry.store.RealmModel;
import h.b.v0.r;
import h.b.v0.w.a;

import io.realm.internal.OsResults;
import io.realm.internal.Table;
import io.realm.internal.TableQuery;
import io.realm.internal.core.DescriptorOrdering;

import java.util.ArrayList;
import java.util.List;

public class RecordFragment extends BaseRealmFragment {

    @BindView(R.id.rv_collection)
    public SwipeRecyclerView rvCollection;
    @BindView(R.id.tv_like_none)
    public TextView tvNoCollect;

    /**
     * After initView this stays null when no records were found. reloadRecords always sets a new
     * adapter, and onActivityResult checks for null before notifying.
     */
    public RecordAdapter adapter;
    public BaseActivity activity;
    /**
     * Holds the displayed rows in display order. initView replaces the list object, while
     * reloadRecords and onActivityResult change it in place.
     */
    public List<RecordBean> records = new ArrayList<>();

    /**
     * The fragment manager restores this page through this constructor; initView then takes the
     * host as the activity.
     */
    public RecordFragment() {
    }

    /**
     * The activity is kept for the layout manager and the adapters.
     */
    public RecordFragment(BaseActivity activity) {
        this.activity = activity;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_record;
    }

    @Override
    public void initView(Bundle bundle) {
        if (activity == null) activity = (BaseActivity) requireActivity();
        LinearLayoutManager layoutManager = new LinearLayoutManager(activity);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        rvCollection.setLayoutManager(layoutManager);// 布局管理器。

        // 设置侧滑菜单。
        rvCollection.setSwipeMenuCreator(new RecordSwipeMenuCreator(this));

        // 设置Item菜单点击监听。
        rvCollection.setOnItemMenuClickListener(new RecordDeleteListener(this));

        // 查询全部阅读记录。
        realm.g();
        // The query has no filter and the ordering is empty, so every stored RecordBean is read in
        // whatever order the results return.
        DescriptorOrdering ordering = new DescriptorOrdering();
        TableQuery query;
        // When RecordBean is not a RealmModel subtype, the query stays null and is passed on as null.
        if (!RealmModel.class.isAssignableFrom(RecordBean.class)) {
            query = null;
        } else {
            Table table = realm.j.a(RecordBean.class).c;
            long nativeWhere = table.nativeWhere(table.a_4);
            query = new TableQuery(table.b, table, nativeWhere);
        }
        realm.g();
        a subscriptionAction = a.d;
        OsResults osResults = subscriptionAction.a != null ? r.a(realm.d, query, ordering, subscriptionAction)
                : OsResults.a(realm.d, query, ordering);
        RealmResults results = new RealmResults<>(realm, osResults, RecordBean.class);
        results.a.g();
        OsResults loaded = results.d;
        // When e is false, the query is evaluated now and listeners are notified, before size()
        // and get() are read below.
        if (!loaded.e) {
            OsResults.nativeEvaluateQueryIfNeeded(loaded.a_4, false);
            loaded.notifyChangeListeners(0L);
        }

        // 倒序添加。
        ArrayList<RecordBean> dataList = new ArrayList<>();
        if (results.size() > 0) {
            // Walks from the last index down to 0. With 3 results it adds items 2, 1 and 0, so the
            // last result comes first.
            for (int i = results.size(); i > 0; i--) {
                RecordBean record = (RecordBean) results.get(i - 1);
                dataList.add(record);
            }
        }

        records = dataList;
        // Here exactly one of the list and the placeholder is shown.
        if (records.size() > 0) {
            adapter = new RecordAdapter(activity, records);
            rvCollection.setVisibility(View.VISIBLE);
            rvCollection.setAdapter(adapter);
            tvNoCollect.setVisibility(View.GONE);
        } else {
            rvCollection.setVisibility(View.GONE);
            tvNoCollect.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // reloadRecords sets the visibilities itself. updateEmptyView then makes the placeholder
        // match records.size() again.
        reloadRecords();
        updateEmptyView();
    }

    /**
     * Repeats the query from initView. Any exception is printed and leaves results null, which
     * sends control to the empty branch.
     */
    public final void reloadRecords() {
        RealmResults results = null;
        try {
            realm.g();
            DescriptorOrdering ordering = new DescriptorOrdering();
            TableQuery query;
            if (!RealmModel.class.isAssignableFrom(RecordBean.class)) {
                query = null;
            } else {
                Table table = realm.j.a(RecordBean.class).c;
                long nativeWhere = table.nativeWhere(table.a_4);
                query = new TableQuery(table.b, table, nativeWhere);
            }
            realm.g();
            a subscriptionAction = a.d;
            OsResults osResults = subscriptionAction.a != null ? r.a(realm.d, query, ordering, subscriptionAction)
                    : OsResults.a(realm.d, query, ordering);
            RealmResults loadedResults = new RealmResults<>(realm, osResults, RecordBean.class);
            loadedResults.a.g();
            OsResults loaded = loadedResults.d;
            if (!loaded.e) {
                OsResults.nativeEvaluateQueryIfNeeded(loaded.a_4, false);
                loaded.notifyChangeListeners(0L);
            }
            results = loadedResults;
        } catch (Exception e) {
            e.printStackTrace();
        }

        if (null != results && results.size() > 0) {
            // records is cleared and refilled in place, reversed as in initView, and a fresh
            // adapter is set on every load.
            records.clear();
            for (int i = results.size(); i > 0; i--) {
                RecordBean record = (RecordBean) results.get(i - 1);
                records.add(record);
            }
            adapter = new RecordAdapter(activity, records);
            rvCollection.setAdapter(adapter);
            tvNoCollect.setVisibility(View.GONE);
        } else {
            records.clear();
            adapter = new RecordAdapter(activity, records);
            rvCollection.setAdapter(adapter);
            // Unlike initView, the empty branch keeps the list view visible with an empty adapter
            // and shows the placeholder as well.
            rvCollection.setVisibility(View.VISIBLE);
            tvNoCollect.setVisibility(View.VISIBLE);
        }
    }

    public final void updateEmptyView() {
        if (records.size() > 0) {
            tvNoCollect.setVisibility(View.GONE);
        } else {
            tvNoCollect.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a result whose request and result codes are both 233 is handled. In that case data
        // is read for a removeId string.
        if (requestCode == 233 && resultCode == 233) {
            String removeId = data.getStringExtra("removeId");

            for (int index = 0; index < records.size(); index++) {
                RecordBean bean = records.get(index);

                // Only the record whose id equals removeId matches. The detail screen re-creates the
                // opened poem's record, so this page's object for it is no longer valid. The next
                // record moves into index, so index is stepped back to test it too.
                if (!RealmObject.isValid(bean) || bean.getId().equals(removeId)) {
                    records.remove(index--);

                    // The placeholder is refreshed only when an adapter exists. After initView
                    // alone, that means at least one record was loaded.
                    if (adapter != null) {
                        adapter.notifyDataSetChanged();

                        updateEmptyView();
                    }
                }
            }
        }
    }
}
