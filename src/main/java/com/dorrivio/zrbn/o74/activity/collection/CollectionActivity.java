/*
 * Shows the saved CollectionBean rows from Realm in a swipeable list, in reverse query order, with
 * an empty-state label, a clear-all button and an optional banner ad. initData builds the list and
 * the adapter once. onResume refills that same list from Realm each time the screen returns, and
 * onActivityResult drops rows after a 233 result. The clear-all dialog deletes every row in one
 * transaction and empties the list. These paths end by syncing the label and button through
 * updateEmptyState, which looks only at whether the list is empty.
 */
package com.dorrivio.zrbn.o74.activity.collection;

import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;

import com.bafenyi.zh.bafenyilib.BFYMethod;
import com.bafenyi.zh.bafenyilib.config.BFYConfig;
import com.bafenyi.zh.bafenyilib.util.PreferenceUtil;
import com.bfy.adlibrary.BFYAdMethod;
import com.dorrivio.zrbn.o74.R;
import com.dorrivio.zrbn.o74.base.BaseActivity;
import com.dorrivio.zrbn.o74.bean.CollectionBean;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

import app.collection.listener.CollectionBackClickListener;
import app.collection.listener.CollectionDeleteAllClickListener;
import app.collection.listener.CollectionSwipeMenuCreator;
import app.collection.listener.CollectionSwipeItemClickListener;
import app.collection.listener.CollectionRealmDeleteTransaction;
import app.collection.listener.CollectionDeleteDialogBinder;
import app.collection.listener.CollectionDialogAnimator;
import app.collection.listener.CollectionBannerAdCallback;
import app.adapter.poetry.CollectionAdapter;
import app.poetry.store.RealmObject;

import io.realm.RealmResults;

import java.util.ArrayList;
import java.util.List;

import m.a.a.g_2;

public class CollectionActivity extends BaseActivity {
    /**
     * Null when initData found no rows; every refresh path checks it before notifying.
     */
    public CollectionAdapter adapter;
    /**
     * Reassigned only in initData; the other paths mutate this object in place, and it is the
     * object handed to the adapter.
     */
    public List<CollectionBean> collections = new ArrayList<>();
    @BindView(R.id.rv_collection)
    public SwipeRecyclerView rvCollection;
    @BindView(R.id.tv_like_none)
    public TextView tvNoCollect;
    @BindView(R.id.clean_all)
    public TextView tvCleanAll;
    @BindView(R.id.iv_back)
    public ImageView ivBack;
    @BindView(R.id.fl_container)
    public FrameLayout flContainer;
    /**
     * Holds the most recent dialog built by showCleanDialog.
     */
    public g_2 dialog;


    @Override
    public int getLayoutId() {
        return R.layout.activity_collection;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Both the request and result codes must be 233, or the result is ignored; data is read
        // without a null check, so such a result must carry an Intent.
        if (requestCode == 233 && resultCode == 233) {
            String removeId = data.getStringExtra("removeId");
            for (int i = 0; i < collections.size(); i++) {
                // The detail screen has already deleted the uncollected row, so its object here is no longer valid.
                if (!RealmObject.isValid(collections.get(i)) || collections.get(i).getId().equals(removeId)) {
                    // Decrementing i re-checks the element that shifted into slot i: in [A,B,C],
                    // removing B at 1 sets i to 0, the loop raises it to 1 and C is tested.
                    collections.remove(i--);
                    if (adapter != null) {
                        // The adapter is notified and the empty state updated once for each
                        // removed row.
                        adapter.notifyDataSetChanged();
                        updateEmptyState();
                    }
                }
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        RealmResults<CollectionBean> results = null;
        // A failing query is logged and leaves results null, which takes the empty branch below.
        try {
            results = realm.where(CollectionBean.class).findAll();
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (results != null && results.size() > 0) {
            // Clears and refills the existing list instead of replacing it, so the object the
            // adapter was built from gets the new contents.
            collections.clear();
            // Walks the results from last to first, so rows R0,R1,R2 become R2,R1,R0 in the list.
            for (int i = results.size() - 1; i >= 0; i--) {
                CollectionBean collection = results.get(i);
                collections.add(collection);
            }
            if (adapter != null) {
                adapter.notifyDataSetChanged();
            }
            tvNoCollect.setVisibility(View.GONE);
        } else {
            collections.clear();
            if (adapter != null) {
                adapter.notifyDataSetChanged();
            }
            tvNoCollect.setVisibility(View.VISIBLE);
            tvCleanAll.setVisibility(View.GONE);
        }

        // Runs after both branches and sets the final tvCleanAll visibility, which the non-empty
        // branch above never sets.
        updateEmptyState();
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);

        rvCollection.setLayoutManager(layoutManager);
        // 设置菜单创建器。
        rvCollection.setSwipeMenuCreator(new CollectionSwipeMenuCreator(this));
        // 设置菜单Item点击监听。
        rvCollection.setOnItemMenuClickListener(new CollectionSwipeItemClickListener(this));

        // Rows go into a fresh list in reverse query order, as in onResume, and that list then
        // replaces collections.
        ArrayList<CollectionBean> temps = new ArrayList<>();
        RealmResults<CollectionBean> results = realm.where(CollectionBean.class).findAll();

        if (results.size() > 0) {
            for (int i = results.size() - 1; i >= 0; i--) {
                CollectionBean collection = results.get(i);
                temps.add(collection);
            }
        }

        collections = temps;

        // The adapter is created only when rows exist; with none, adapter stays null and the
        // RecyclerView is hidden.
        if (collections.size() > 0) {
            adapter = new CollectionAdapter(this, collections);
            rvCollection.setVisibility(View.VISIBLE);
            rvCollection.setAdapter(adapter);
            tvNoCollect.setVisibility(View.GONE);
        } else {
            rvCollection.setVisibility(View.GONE);
            tvCleanAll.setVisibility(View.GONE);
            tvNoCollect.setVisibility(View.VISIBLE);
        }
        ivBack.setOnClickListener(new CollectionBackClickListener(this));

        tvCleanAll.setOnClickListener(new CollectionDeleteAllClickListener(this));
        // The banner is requested only when ads are on, review state is off and the "isPro"
        // preference is false or unset; it is placed in flContainer.
        if(BFYMethod.isShowAdState() && !BFYMethod.isReviewState() && !PreferenceUtil.getBoolean( "isPro", false)) {
            BFYAdMethod.showBannerAd(CollectionActivity.this, true, BFYConfig.getAdServer(), BFYConfig.getOtherParamsForKey("adJson", ""), flContainer, new CollectionBannerAdCallback(this));
        }
    }

    /**
     * Takes the activity as a parameter and stores the new dialog on activity.dialog before
     * configuring it; the final call comes after all handlers are set.
     */
    public static void showCleanDialog(CollectionActivity activity) {
        g_2 dialog = new g_2(activity);
        activity.dialog = dialog;
        dialog.b(R.layout.dialog_clean_all_sure);
        dialog.b(false);
        dialog.a(false);
        dialog.a.j.f = 0;
        dialog.a(activity.getResources().getColor(R.color.color_000000_40));
        dialog.d(Gravity.CENTER);
        dialog.a(100L);
        dialog.a(new CollectionDialogAnimator(activity));
        dialog.a(new CollectionDeleteDialogBinder(activity));
        dialog.b(R.id.tv_no, (holder, view) -> {
        });
        dialog.b(R.id.tv_yes, (holder, view) -> {
            // Confirming queries every CollectionBean row and passes the results to one Realm
            // transaction; executeTransaction runs synchronously, so the list is cleared only
            // after it returns.
            RealmResults<CollectionBean> results = activity.realm.where(CollectionBean.class).findAll();
            activity.realm.executeTransaction(new CollectionRealmDeleteTransaction(activity, results));

            activity.collections.clear();
            if (activity.adapter != null) {
                activity.adapter.notifyDataSetChanged();
            }
            activity.updateEmptyState();
        });

        dialog.b();
    }

    /**
     * Toggles only the empty label and the clear-all button; the RecyclerView's own visibility is
     * left unchanged.
     */
    public final void updateEmptyState() {

        if (collections.size() > 0) {
            tvNoCollect.setVisibility(View.GONE);
            tvCleanAll.setVisibility(View.VISIBLE);
        } else {
            tvNoCollect.setVisibility(View.VISIBLE);
            tvCleanAll.setVisibility(View.GONE);
        }
    }
}
