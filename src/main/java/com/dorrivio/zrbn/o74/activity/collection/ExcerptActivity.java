/*
 * Lists the saved ExcerptBean rows from Realm in a swipeable RecyclerView, in reverse query order,
 * with an empty-state label, a clear-all button and an optional banner ad. initData loads the rows
 * and sets up the swipe menu, the back listener and the clear-all listener. It creates the adapter
 * only when there are rows. The clear-all dialog deletes every excerpt in one transaction, clears
 * the in-memory list and calls updateEmptyState to swap the button for the label.
 */
package com.dorrivio.zrbn.o74.activity.collection;

import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;

import com.bafenyi.zh.bafenyilib.BFYMethod;
import com.bafenyi.zh.bafenyilib.config.BFYConfig;
import com.bafenyi.zh.bafenyilib.util.PreferenceUtil;
import com.bfy.adlibrary.BFYAdMethod;
import com.dorrivio.zrbn.o74.R;
import com.dorrivio.zrbn.o74.base.BaseActivity;
import com.dorrivio.zrbn.o74.bean.ExcerptBean;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

import app.collection.listener.ExcerptBackClickListener;
import app.collection.listener.ExcerptDeleteAllClickListener;
import app.collection.listener.ExcerptSwipeMenuCreator;
import app.collection.listener.ExcerptSwipeItemClickListener;
import app.collection.listener.ExcerptDeleteDialogBinder;
import app.collection.listener.ExcerptDialogAnimator;
import app.collection.listener.ExcerptBannerAdCallback;
import app.collection.listener.ExcerptRealmDeleteTransaction;
import app.adapter.poetry.ExcerptAdapter;

import io.realm.RealmResults;

import java.util.ArrayList;
import java.util.List;

import m.a.a.g_2;

public class ExcerptActivity extends BaseActivity {

    public ExcerptAdapter adapter;
    /**
     * Replaced once in initData by the loaded list; the clear-all path then clears that same
     * object, which is the one passed to the adapter.
     */
    public List<ExcerptBean> excerpts = new ArrayList<>();
    @BindView(R.id.rv_excerpt)
    public SwipeRecyclerView rvExcerpt;
    @BindView(R.id.iv_back)
    public ImageView ivBack;
    @BindView(R.id.tv_no_excerpt)
    public TextView tvNoExcerpt;
    @BindView(R.id.clean_all)
    public TextView tvCleanAll;
    @BindView(R.id.fl_container)
    public FrameLayout flContainer;
    /**
     * Set by showCleanDialog to the most recently built dialog.
     */
    public g_2 dialog;

    @Override
    public int getLayoutId() {
        return R.layout.activity_excerpt;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);

        rvExcerpt.setLayoutManager(layoutManager);
        // 设置菜单创建器。
        rvExcerpt.setSwipeMenuCreator(new ExcerptSwipeMenuCreator(this));
        // 设置菜单Item点击监听。
        rvExcerpt.setOnItemMenuClickListener(new ExcerptSwipeItemClickListener(this));

        ArrayList<ExcerptBean> temps = new ArrayList<>();
        RealmResults<ExcerptBean> results = realm.where(ExcerptBean.class).findAll();

        if (results.size() > 0) {
            // Iterates from last to first: results E0,E1 become E1,E0 in the list.
            for (int i = results.size() - 1; i >= 0; i--) {
                ExcerptBean excerpt = results.get(i);
                temps.add(excerpt);
            }
        }
        excerpts = temps;

        // With no rows, adapter stays null and the RecyclerView keeps its layout visibility; only
        // the label and the button are toggled.
        if (excerpts.size() > 0) {
            adapter = new ExcerptAdapter(this,excerpts);
            rvExcerpt.setAdapter(adapter);
            tvCleanAll.setVisibility(View.VISIBLE);
            tvNoExcerpt.setVisibility(View.GONE);
        } else {
            tvCleanAll.setVisibility(View.GONE);
            tvNoExcerpt.setVisibility(View.VISIBLE);
        }
        ivBack.setOnClickListener(new ExcerptBackClickListener(this));

        tvCleanAll.setOnClickListener(new ExcerptDeleteAllClickListener(this));
        // The banner goes into flContainer only when ads are on, review state is off and the
        // "isPro" flag is false or unset.
        if(BFYMethod.isShowAdState() && !BFYMethod.isReviewState() && !PreferenceUtil.getBoolean( "isPro", false)) {
            BFYAdMethod.showBannerAd(ExcerptActivity.this, true, BFYConfig.getAdServer(), BFYConfig.getOtherParamsForKey("adJson", ""), flContainer, new ExcerptBannerAdCallback(ExcerptActivity.this));
        }
    }


    /**
     * Takes the activity as a parameter; the dialog is stored on activity.dialog before it is
     * configured, and the final call comes after all handlers are set.
     */
    public static void showCleanDialog(ExcerptActivity activity) {
        g_2 dialog = new g_2(activity);
        activity.dialog = dialog;
        dialog.b(R.layout.dialog_clean_all_sure);
        dialog.b(false);
        dialog.a(false);
        dialog.a.j.f = 0;
        dialog.a(activity.getResources().getColor(R.color.color_000000_40));
        dialog.d(Gravity.CENTER);
        dialog.a(100L);
        dialog.a(new ExcerptDialogAnimator(activity));
        dialog.a(new ExcerptDeleteDialogBinder(activity));
        dialog.b(R.id.tv_no, (holder, view) -> {
        });
        dialog.b(R.id.tv_yes, (holder, view) -> {
            // Confirming loads all excerpt rows and passes them to one synchronous Realm
            // transaction; the list is cleared only after it returns, then the adapter is
            // refreshed if one exists.
            RealmResults<ExcerptBean> results = activity.realm.where(ExcerptBean.class).findAll();
            activity.realm.executeTransaction(new ExcerptRealmDeleteTransaction(activity, results));

            activity.excerpts.clear();
            if (activity.adapter != null) {
                activity.adapter.notifyDataSetChanged();
            }
            activity.updateEmptyState();
        });
        dialog.b();
    }

    /**
     * Looks only at list size: any row shows the clear-all button and hides the label, and zero
     * rows do the reverse.
     */
    public final void updateEmptyState() {
        if (excerpts.size() > 0) {
            tvNoExcerpt.setVisibility(View.GONE);
            tvCleanAll.setVisibility(View.VISIBLE);
        } else {
            tvNoExcerpt.setVisibility(View.VISIBLE);
            tvCleanAll.setVisibility(View.GONE);
        }
    }
}
