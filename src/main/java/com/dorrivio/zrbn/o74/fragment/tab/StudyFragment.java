/*
 * Hosts a three-page pager over reading records, collections and excerpts, with a tab indicator
 * and a clear button for the current page. Each page's data is read the same way: an unfiltered
 * TableQuery on the bean class gives OsResults, which are wrapped in a RealmResults, evaluated if needed,
 * and sized. tv_clear is shown only when the current page's results are non-empty. Its
 * confirmation dialog runs a transaction on those results, then refreshes the page and the button.
 */
package com.dorrivio.zrbn.o74.fragment.tab;

import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.dorrivio.zrbn.o74.R;
import com.dorrivio.zrbn.o74.base.BaseActivity;
import com.dorrivio.zrbn.o74.bean.CollectionBean;
import com.dorrivio.zrbn.o74.bean.ExcerptBean;
import com.dorrivio.zrbn.o74.bean.RecordBean;

import g.d.a.a.k_2;
import app.ui.adapter.MainPagerAdapter;
import app.base.BaseRealmFragment;
import app.ui.listener.StudyClearDialogBinder;
import app.ui.listener.StudyDialogAnimator;
import app.reader.core.module.ui.listener.StudyPageChangeListener;
import app.ui.listener.StudyTabAdapter;
import m.a.a.g_2;

import io.realm.RealmResults;
import app.poetry.store.Realm;
import app.poetry.store.RealmModel;
import h.b.v0.r;
import h.b.v0.w.a;

import io.realm.internal.OsResults;
import io.realm.internal.Table;
import io.realm.internal.TableQuery;
import io.realm.internal.core.DescriptorOrdering;

import k.a.a.a.d_2;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;

public class StudyFragment extends BaseRealmFragment {

    @BindView(R.id.view_tab)
    public MagicIndicator view_tab;
    @BindView(R.id.viewpager)
    public ViewPager viewPager;
    @BindView(R.id.tv_clear)
    public TextView tv_clear;

    /**
     * Picks the data set in every switch. 0 is RecordBean, 1 is CollectionBean, and any other
     * value falls to ExcerptBean. This class only reads it.
     */
    public int currentTab = 0;
    public g_2 dialog;
    /**
     * Makes onResume skip its first call and refresh the current page on each later one.
     */
    public boolean firstResume = true;
    /**
     * Created in initView. updateClearButton, the clear success callback and onResume all call
     * refreshPage on it, so they depend on initView having run first.
     */
    public MainPagerAdapter pagerAdapter;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_study;
    }

    /**
     * Sets up the pager, tabs and indicator, gives the clear button its starting visibility from
     * the current page's data, then wires the button to its confirmation dialog.
     */
    @Override
    public void initView(Bundle bundle) {
        // Titles in page order. Indexes 0 to 2 match the currentTab values handled in the switches
        // below.
        String studyTabTitle[] = {"阅读记录", "我的收藏", "我的摘录"};
        // The pages belong to this fragment's child manager, so they go and come back with its view.
        // The argument 1 is passed as is.
        pagerAdapter = new MainPagerAdapter((BaseActivity) requireActivity(), getChildFragmentManager(), 1);
        viewPager.setAdapter(pagerAdapter);

        CommonNavigator commonNavigator = new CommonNavigator(requireContext());
        commonNavigator.setAdjustMode(true);
        commonNavigator.setAdapter(new StudyTabAdapter(this,studyTabTitle));

        // Two page change listeners are added. StudyPageChangeListener receives this fragment, and
        // d_2 receives the indicator.
        viewPager.addOnPageChangeListener(new StudyPageChangeListener(this));

        view_tab.setNavigator(commonNavigator);
        viewPager.addOnPageChangeListener(new d_2(view_tab));

        // 当前标签页有数据时才显示清空按钮。
        switch (currentTab) {
            // With currentTab still at its initial 0, this branch runs on first creation, so the
            // button first reflects RecordBean data.
            case 0: {
                realm.g();
                DescriptorOrdering ordering = new DescriptorOrdering();
                TableQuery query = null;
                // The query is built only when the bean class is a RealmModel subtype. Otherwise null goes
                // into the OsResults call.
                if (RealmModel.class.isAssignableFrom(RecordBean.class)) {
                    Table table = realm.j.a(RecordBean.class).c;
                    long nativeWhere = table.nativeWhere(table.a_4);
                    query = new TableQuery(table.b, table, nativeWhere);
                }
                realm.g();
                a subscriptionAction = a.d;
                // If a.d holds a non-null a, r.a is used. Otherwise OsResults.a is called with the
                // same session, query and ordering.
                OsResults osResults = subscriptionAction.a != null ? r.a(realm.d, query, ordering, subscriptionAction)
                        : OsResults.a(realm.d, query, ordering);
                RealmResults results = new RealmResults<>(realm, osResults, RecordBean.class);
                results.a.g();
                OsResults loaded = results.d;
                // Results whose e is false are evaluated, and their listeners notified, before
                // size() is read.
                if (!loaded.e) {
                    OsResults.nativeEvaluateQueryIfNeeded(loaded.a_4, false);
                    loaded.notifyChangeListeners(0L);
                }
                // Zero results gives GONE, so the button takes no space. One or more gives
                // VISIBLE.
                tv_clear.setVisibility(results.size() > 0 ? View.VISIBLE : View.GONE);
                break;
            }
            case 1: {
                realm.g();
                DescriptorOrdering ordering = new DescriptorOrdering();
                TableQuery query = null;
                if (RealmModel.class.isAssignableFrom(CollectionBean.class)) {
                    Table table = realm.j.a(CollectionBean.class).c;
                    long nativeWhere = table.nativeWhere(table.a_4);
                    query = new TableQuery(table.b, table, nativeWhere);
                }
                realm.g();
                a subscriptionAction = a.d;
                OsResults osResults = subscriptionAction.a != null ? r.a(realm.d, query, ordering, subscriptionAction)
                        : OsResults.a(realm.d, query, ordering);
                RealmResults results = new RealmResults<>(realm, osResults, CollectionBean.class);
                results.a.g();
                OsResults loaded = results.d;
                if (!loaded.e) {
                    OsResults.nativeEvaluateQueryIfNeeded(loaded.a_4, false);
                    loaded.notifyChangeListeners(0L);
                }
                tv_clear.setVisibility(results.size() > 0 ? View.VISIBLE : View.GONE);
                break;
            }
            // Covers currentTab 2 and every other value apart from 0 and 1, so any such index
            // reads ExcerptBean.
            default: {
                realm.g();
                DescriptorOrdering ordering = new DescriptorOrdering();
                TableQuery query = null;
                if (RealmModel.class.isAssignableFrom(ExcerptBean.class)) {
                    Table table = realm.j.a(ExcerptBean.class).c;
                    long nativeWhere = table.nativeWhere(table.a_4);
                    query = new TableQuery(table.b, table, nativeWhere);
                }
                realm.g();
                a subscriptionAction = a.d;
                OsResults osResults = subscriptionAction.a != null ? r.a(realm.d, query, ordering, subscriptionAction)
                        : OsResults.a(realm.d, query, ordering);
                RealmResults results = new RealmResults<>(realm, osResults, ExcerptBean.class);
                results.a.g();
                OsResults loaded = results.d;
                if (!loaded.e) {
                    OsResults.nativeEvaluateQueryIfNeeded(loaded.a_4, false);
                    loaded.notifyChangeListeners(0L);
                }
                tv_clear.setVisibility(results.size() > 0 ? View.VISIBLE : View.GONE);
                break;
            }
        }

        tv_clear.setOnClickListener(v -> {
            // When isFastClick returns true, the click is dropped and no dialog is built.
            if (isFastClick())
                return;

            Context context = requireContext();
            // A new dialog is built on every accepted click and stored in dialog, replacing the
            // previous one.
            dialog = new g_2(context);
            dialog.b(R.layout.dialog_clean_all_sure);
            dialog.b(false);
            dialog.a(false);
            dialog.a(getResources().getColor(R.color.color_000000_40));
            dialog.d(Gravity.CENTER);
            dialog.a(100L);
            dialog.a(new StudyDialogAnimator(this));
            dialog.a(new StudyClearDialogBinder(this));
            // tv_no is registered with an empty int array. tv_yes gets the handler below.
            dialog.a(R.id.tv_no, new int[0]);
            // The yes handler only builds the transaction and its success callback. Nothing runs
            // against the data until they are handed to this.realm.a.
            dialog.b(R.id.tv_yes, (holder, view1) -> {
                // 在事务中删除当前标签页的全部数据。
                Realm.a transaction = realm -> {
                    RealmResults results;
                    // currentTab is read when the transaction runs, not when the dialog opened,
                    // and chooses the bean class with the same query steps as initView.
                    switch (currentTab) {
                        case 0: {
                            realm.g();
                            DescriptorOrdering ordering = new DescriptorOrdering();
                            TableQuery query = null;
                            if (RealmModel.class.isAssignableFrom(RecordBean.class)) {
                                Table table = realm.j.a(RecordBean.class).c;
                                long nativeWhere = table.nativeWhere(table.a_4);
                                query = new TableQuery(table.b, table, nativeWhere);
                            }
                            realm.g();
                            a subscriptionAction = a.d;
                            OsResults osResults = subscriptionAction.a != null ? r.a(realm.d, query, ordering, subscriptionAction)
                                    : OsResults.a(realm.d, query, ordering);
                            results = new RealmResults<>(realm, osResults, RecordBean.class);
                            results.a.g();
                            OsResults loaded = results.d;
                            if (!loaded.e) {
                                OsResults.nativeEvaluateQueryIfNeeded(loaded.a_4, false);
                                loaded.notifyChangeListeners(0L);
                            }
                            break;
                        }
                        case 1: {
                            realm.g();
                            DescriptorOrdering ordering = new DescriptorOrdering();
                            TableQuery query = null;
                            if (RealmModel.class.isAssignableFrom(CollectionBean.class)) {
                                Table table = realm.j.a(CollectionBean.class).c;
                                long nativeWhere = table.nativeWhere(table.a_4);
                                query = new TableQuery(table.b, table, nativeWhere);
                            }
                            realm.g();
                            a subscriptionAction = a.d;
                            OsResults osResults = subscriptionAction.a != null ? r.a(realm.d, query, ordering, subscriptionAction)
                                    : OsResults.a(realm.d, query, ordering);
                            results = new RealmResults<>(realm, osResults, CollectionBean.class);
                            results.a.g();
                            OsResults loaded = results.d;
                            if (!loaded.e) {
                                OsResults.nativeEvaluateQueryIfNeeded(loaded.a_4, false);
                                loaded.notifyChangeListeners(0L);
                            }
                            break;
                        }
                        default: {
                            realm.g();
                            DescriptorOrdering ordering = new DescriptorOrdering();
                            TableQuery query = null;
                            if (RealmModel.class.isAssignableFrom(ExcerptBean.class)) {
                                Table table = realm.j.a(ExcerptBean.class).c;
                                long nativeWhere = table.nativeWhere(table.a_4);
                                query = new TableQuery(table.b, table, nativeWhere);
                            }
                            realm.g();
                            a subscriptionAction = a.d;
                            OsResults osResults = subscriptionAction.a != null ? r.a(realm.d, query, ordering, subscriptionAction)
                                    : OsResults.a(realm.d, query, ordering);
                            results = new RealmResults<>(realm, osResults, ExcerptBean.class);
                            results.a.g();
                            OsResults loaded = results.d;
                            if (!loaded.e) {
                                OsResults.nativeEvaluateQueryIfNeeded(loaded.a_4, false);
                                loaded.notifyChangeListeners(0L);
                            }
                            break;
                        }
                    }
                    // Every branch, default included, assigns results, so it is never null here.
                    results.a();
                };
                // Runs after the transaction succeeds. It refreshes the current page, passes a
                // message to k_2.a, and then recomputes the button through updateClearButton.
                Realm.a.b onSuccess = () -> {
                    pagerAdapter.refreshPage(currentTab);

                    k_2.a("删除成功");
                    updateClearButton();
                };
                // The third argument is null, so only the transaction and the success callback are
                // supplied.
                this.realm.a(transaction, onSuccess, null);
            });
            // Called only after every setting and handler of the dialog is in place.
            dialog.b();
        });
    }

    /**
     * Recomputes the clear button's visibility from the current page's result count, using the
     * same per-class query as initView, then refreshes that page.
     */
    public final void updateClearButton() {
        switch (currentTab) {
            case 0: {
                realm.g();
                DescriptorOrdering ordering = new DescriptorOrdering();
                TableQuery query = null;
                if (RealmModel.class.isAssignableFrom(RecordBean.class)) {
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
                if (!loaded.e) {
                    OsResults.nativeEvaluateQueryIfNeeded(loaded.a_4, false);
                    loaded.notifyChangeListeners(0L);
                }
                // Same rule as in initView: VISIBLE for at least one result, GONE for zero.
                tv_clear.setVisibility(results.size() > 0 ? View.VISIBLE : View.GONE);
                break;
            }
            case 1: {
                realm.g();
                DescriptorOrdering ordering = new DescriptorOrdering();
                TableQuery query = null;
                if (RealmModel.class.isAssignableFrom(CollectionBean.class)) {
                    Table table = realm.j.a(CollectionBean.class).c;
                    long nativeWhere = table.nativeWhere(table.a_4);
                    query = new TableQuery(table.b, table, nativeWhere);
                }
                realm.g();
                a subscriptionAction = a.d;
                OsResults osResults = subscriptionAction.a != null ? r.a(realm.d, query, ordering, subscriptionAction)
                        : OsResults.a(realm.d, query, ordering);
                RealmResults results = new RealmResults<>(realm, osResults, CollectionBean.class);
                results.a.g();
                OsResults loaded = results.d;
                if (!loaded.e) {
                    OsResults.nativeEvaluateQueryIfNeeded(loaded.a_4, false);
                    loaded.notifyChangeListeners(0L);
                }
                tv_clear.setVisibility(results.size() > 0 ? View.VISIBLE : View.GONE);
                break;
            }
            default: {
                realm.g();
                DescriptorOrdering ordering = new DescriptorOrdering();
                TableQuery query = null;
                if (RealmModel.class.isAssignableFrom(ExcerptBean.class)) {
                    Table table = realm.j.a(ExcerptBean.class).c;
                    long nativeWhere = table.nativeWhere(table.a_4);
                    query = new TableQuery(table.b, table, nativeWhere);
                }
                realm.g();
                a subscriptionAction = a.d;
                OsResults osResults = subscriptionAction.a != null ? r.a(realm.d, query, ordering, subscriptionAction)
                        : OsResults.a(realm.d, query, ordering);
                RealmResults results = new RealmResults<>(realm, osResults, ExcerptBean.class);
                results.a.g();
                OsResults loaded = results.d;
                if (!loaded.e) {
                    OsResults.nativeEvaluateQueryIfNeeded(loaded.a_4, false);
                    loaded.notifyChangeListeners(0L);
                }
                tv_clear.setVisibility(results.size() > 0 ? View.VISIBLE : View.GONE);
                break;
            }
        }

        // Runs after the switch for every currentTab value.
        pagerAdapter.refreshPage(currentTab);
    }

    @Override
    public void onResume() {
        super.onResume();
        // The first call only clears the flag. Every later call refreshes the page for currentTab
        // and the clear button, since rows may have been added or removed on another screen.
        if (firstResume) {
            firstResume = false;
        } else {
            updateClearButton();
        }
    }
}
