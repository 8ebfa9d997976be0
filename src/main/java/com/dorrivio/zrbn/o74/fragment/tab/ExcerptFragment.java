/*
 * Shows every stored ExcerptBean in a swipeable vertical list, in the reverse of the query's
 * order, with a label shown instead when there are none. initView sets up the list, the swipe menu
 * and the delete listener, then loads beans once from queryExcerpts. There is no refresh on
 * resume. refreshView sets the label from whatever beans holds when it is called.
 */
package com.dorrivio.zrbn.o74.fragment.tab;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;

import com.dorrivio.zrbn.o74.R;
import com.dorrivio.zrbn.o74.base.BaseActivity;
import com.dorrivio.zrbn.o74.bean.ExcerptBean;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

import app.adapter.poetry.ExcerptAdapter;
import app.base.BaseRealmFragment;
import app.ui.listener.ExcerptDeleteListener;
import app.ui.listener.ExcerptSwipeMenuCreator;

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
 * @des 摘抄
 */
public class ExcerptFragment extends BaseRealmFragment {

    @BindView(R.id.rv_excerpt) public SwipeRecyclerView rvExcerpt;
    @BindView(R.id.tv_no_excerpt) public TextView tvNoExcerpt;

    /**
     * Replaced by queryExcerpts' result in initView; it starts empty so refreshView works
     * before that.
     */
    public List<ExcerptBean> beans = new ArrayList<>();
    public ExcerptAdapter adapter;

    /**
     * Host passed in through the constructor, or taken in initView when the fragment manager
     * restored this page through the no-argument one; used as the context for the layout manager
     * and the adapter.
     */
    public BaseActivity activity;

    public ExcerptFragment() {
    }

    public ExcerptFragment(BaseActivity activity) {
        this.activity = activity;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_excerpt;
    }

    @Override
    public void initView(Bundle bundle) {
        if (activity == null) activity = (BaseActivity) requireActivity();
        //设置摘录数据的格式
        LinearLayoutManager manager = new LinearLayoutManager(activity);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        rvExcerpt.setLayoutManager(manager);
        //设置item的监听
        rvExcerpt.setSwipeMenuCreator(new ExcerptSwipeMenuCreator(this));
        // Both the menu creator and the delete listener are given this fragment itself.
        rvExcerpt.setOnItemMenuClickListener(new ExcerptDeleteListener(this));
        //获取数据
        beans = queryExcerpts();

        // With no rows, adapter stays null and rvExcerpt keeps its layout visibility; only the
        // label changes.
        if(beans.size() > 0){
            adapter = new ExcerptAdapter(activity, beans);
            rvExcerpt.setAdapter(adapter);
            tvNoExcerpt.setVisibility(View.GONE);
        }else{
            tvNoExcerpt.setVisibility(View.VISIBLE);
        }
    }

    public final List<ExcerptBean> queryExcerpts(){
        realm.g();
        // An empty ordering adds no sort; no condition is added to the where handle, so all
        // ExcerptBean rows match in the store's order.
        DescriptorOrdering ordering = new DescriptorOrdering();
        TableQuery query;
        if (!RealmModel.class.isAssignableFrom(ExcerptBean.class)) {
            query = null;
        } else {
            Table table = realm.j.a(ExcerptBean.class).c;
            long nativeWhere = table.nativeWhere(table.a_4);
            query = new TableQuery(table.b, table, nativeWhere);
        }
        realm.g();
        a mode = a.d;
        // Results come from r.a when mode.a is non-null, otherwise straight from
        // OsResults.createFromQuery.
        OsResults osResults = mode.a != null ? r.a(realm.d, query, ordering, mode)
                : OsResults.createFromQuery(realm.d, query, ordering);
        RealmResults results = new RealmResults<>(realm, osResults, ExcerptBean.class);
        //加载查询结果
        results.a.g();
        OsResults loadedResults = results.d;
        // While loadedResults.e is false, the query is evaluated natively and listeners are
        // notified before the rows are read.
        if (!loadedResults.e) {
            OsResults.nativeEvaluateQueryIfNeeded(loadedResults.a_4, false);
            loadedResults.notifyChangeListeners(0L);
        }
        //倒序加入列表
        List<ExcerptBean> list = new ArrayList<>();
        if (results.size() > 0){
            // With 3 rows, i runs 3, 2, 1 and adds get(2), get(1), get(0), so the list is
            // reversed.
            for (int i = results.size(); i > 0; i--){
                list.add((ExcerptBean) results.get(i-1));
            }
        }
        return list;
    }

    public final void refreshView(){
        tvNoExcerpt.setVisibility(beans.size() > 0 ? View.GONE : View.VISIBLE);
    }


}
