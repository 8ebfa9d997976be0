package app.ui.adapter;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.dorrivio.zrbn.o74.base.BaseActivity;
import com.dorrivio.zrbn.o74.bean.ExcerptBean;
import com.dorrivio.zrbn.o74.fragment.tab.CollectionFragment;
import com.dorrivio.zrbn.o74.fragment.tab.ExcerptFragment;
import com.dorrivio.zrbn.o74.fragment.tab.RecordFragment;

import app.adapter.poetry.ExcerptAdapter;

import io.realm.RealmResults;

/**
 * Three fixed tabs. The fragments are built once in the constructor, or taken from the fragment
 * manager when it restored them, and every getItem call returns those same instances.
 */
public class MainPagerAdapter extends FragmentStatePagerAdapter {

    public RecordFragment recordFragment;
    public CollectionFragment collectionFragment;
    public ExcerptFragment excerptFragment;

    public MainPagerAdapter(BaseActivity activity, @NonNull FragmentManager fm, int behavior) {
        super(fm, behavior);
        recordFragment = new RecordFragment(activity);
        collectionFragment = new CollectionFragment(activity);
        excerptFragment = new ExcerptFragment(activity);
        // Pages the fragment manager already holds (restored with it) are the ones the pager shows again.
        for (Fragment page : fm.getFragments()) {
            if (page instanceof RecordFragment) recordFragment = (RecordFragment) page;
            if (page instanceof CollectionFragment) collectionFragment = (CollectionFragment) page;
            if (page instanceof ExcerptFragment) excerptFragment = (ExcerptFragment) page;
        }
    }

    @NonNull
    @Override
    public Fragment getItem(int position) {
        // Every position other than 0 and 1 maps to the excerpt tab.
        if (position == 0) {
            return recordFragment;
        } else if (position == 1) {
            return collectionFragment;
        } else {
            return excerptFragment;
        }
    }

    @Override
    public int getCount() {
        return 3;
    }

    /**
     * Reloads the tab at the given position. As in getItem, any position other than 0 or 1
     * refreshes the excerpt tab.
     */
    public void refreshPage(int position) {
        if (position == 0) {
            recordFragment.reloadRecords();
            recordFragment.updateEmptyView();
        } else if (position == 1) {
            collectionFragment.refreshList();
            collectionFragment.updateEmptyView();
        } else {
            // the excerpt tab checks Realm for stored excerpts and rebuilds its list adapter
            RealmResults<ExcerptBean> results = null;
            // A failed query is only logged. results stays null and the empty branch runs.
            try {
                results = excerptFragment.realm.where(ExcerptBean.class).findAll();
            } catch (Exception e) {
                e.printStackTrace();
            }
            if (results != null && results.size() > 0) {
                // The list is cleared, then replaced by the result of queryExcerpts. A new adapter is
                // set on every refresh instead of notifying the old one.
                excerptFragment.beans.clear();
                excerptFragment.beans = excerptFragment.queryExcerpts();
                excerptFragment.adapter = new ExcerptAdapter(excerptFragment.activity, excerptFragment.beans);
                excerptFragment.rvExcerpt.setAdapter(excerptFragment.adapter);
                excerptFragment.rvExcerpt.setVisibility(View.VISIBLE);
                excerptFragment.tvNoExcerpt.setVisibility(View.GONE);
            } else {
                // Only the empty message is made visible here. rvExcerpt keeps whatever visibility
                // it had.
                excerptFragment.beans.clear();
                excerptFragment.adapter = new ExcerptAdapter(excerptFragment.activity, excerptFragment.beans);
                excerptFragment.rvExcerpt.setAdapter(excerptFragment.adapter);
                excerptFragment.tvNoExcerpt.setVisibility(View.VISIBLE);
            }
            excerptFragment.refreshView();
        }
    }


}
