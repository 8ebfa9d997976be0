/*
 * The Home tab: a stack of random poem cards (SwipeFlingAdapterView over PoetryAdapter), filled
 * with 50 poems from GetRandomNetApi and topped up by SwipeTouchListener, and a search box that
 * opens SearchResultActivity. poetryList and dataList are two names for the one card list.
 */
package com.dorrivio.zrbn.o74.fragment.tab;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.BaseAdapter;

import butterknife.BindView;

import com.dorrivio.zrbn.o74.R;
import com.dorrivio.zrbn.o74.activity.home.SearchResultActivity;
import com.dorrivio.zrbn.o74.base.BaseActivity;
import com.dorrivio.zrbn.o74.bean.RandomPoetryBean;
import com.dorrivio.zrbn.o74.netApi.GetRandomNetApi;
import com.poetry.daily.main.tool.CustomView.SwipeFlingAdapterView;

import app.base.BaseRealmFragment;
import app.ui.adapter.PoetryAdapter;
import app.ui.listener.HomeRandomCallback;

import java.util.ArrayList;
import java.util.List;

public class HomeFragment extends BaseRealmFragment {

    @BindView(R.id.swipe_view)
    public SwipeFlingAdapterView swipeView;
    @BindView(R.id.ll_home_search)
    public View llHomeSearch;

    public int page = 1;
    public List<RandomPoetryBean> poetryList = new ArrayList<>();
    public List<RandomPoetryBean> dataList = poetryList;
    public PoetryAdapter adapter;
    public LoadCallback loadCallback;

    /** The page of random poems a load belongs to. */
    public static class RandomPage {
        public final HomeFragment fragment;

        public RandomPage(HomeFragment fragment) {
            this.fragment = fragment;
        }

        /** Gets the loaded poems into the card list and refreshes the adapter. */
        public static class LoadMoreListener {
            public final RandomPage outer;
            public final BaseAdapter adapter;

            public LoadMoreListener(RandomPage outer, BaseAdapter adapter) {
                this.outer = outer;
                this.adapter = adapter;
            }
        }
    }

    /** What the card stack calls back into: taps on the top card and its flings. */
    public static class LoadCallback extends RandomPage {

        public LoadCallback(HomeFragment fragment) {
            super(fragment);
        }

        public static class CardClickListener implements SwipeFlingAdapterView.OnItemClickListener {
            public final LoadCallback loadCallback;

            public CardClickListener(LoadCallback loadCallback) {
                this.loadCallback = loadCallback;
            }
        }

        public static class CardFlingListener extends RandomPage.LoadMoreListener implements SwipeFlingAdapterView.OnFlingListener {
            public final LoadCallback loadCallback;
            public final BaseAdapter capturedAdapter;

            public CardFlingListener(LoadCallback loadCallback, BaseAdapter capturedAdapter) {
                super(loadCallback, capturedAdapter);
                this.loadCallback = loadCallback;
                this.capturedAdapter = capturedAdapter;
            }

            @Override
            public void onScroll(float scrollProgressPercent) {
            }
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_home;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        adapter = new PoetryAdapter(this, poetryList);
        loadCallback = new LoadCallback(this);
        LoadCallback.CardFlingListener flingListener = new LoadCallback.CardFlingListener(loadCallback, adapter);
        swipeView.setFlingListener(flingListener);
        swipeView.setOnItemClickListener(new LoadCallback.CardClickListener(loadCallback));
        swipeView.setAdapter(adapter);
        llHomeSearch.setOnClickListener(v -> {
            if (BaseRealmFragment.isFastClick()) return;
            startActivity(new Intent(requireActivity(), SearchResultActivity.class));
        });
        GetRandomNetApi.getRandomResult((BaseActivity) requireActivity(), "50", new HomeRandomCallback(flingListener));
    }
}
