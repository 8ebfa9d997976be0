package com.dorrivio.zrbn.o74.activity.home;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.donkingliang.labels.LabelsView;
import com.dorrivio.zrbn.o74.R;
import com.dorrivio.zrbn.o74.base.BaseActivity;
import com.dorrivio.zrbn.o74.bean.HistorySearchBean;
import com.dorrivio.zrbn.o74.bean.SearchAuthorBean;
import com.dorrivio.zrbn.o74.bean.SearchBean;
import com.dorrivio.zrbn.o74.netApi.GetHotSearchNetApi;

import app.poetry.listener.HotSearchCallback;
import app.poetry.listener.SearchBackClickListener;
import app.poetry.listener.SearchEditorActionListener;
import app.poetry.listener.SearchTextWatcher;
import app.ui.adapter.SearchResultAdapter;

import io.realm.RealmResults;

import java.util.ArrayList;
import java.util.List;

/**
 * 搜索：输入即搜诗词与作者，空输入时显示热门搜索和最近搜索
 */
public class SearchResultActivity extends BaseActivity {

    @BindView(R.id.search_edit)
    public EditText search_edit;
    @BindView(R.id.iv_search_back)
    public View ivSearchBack;
    @BindView(R.id.cl_hot_search)
    public View clHotSearch;
    @BindView(R.id.hot_list)
    public LabelsView hotList;
    @BindView(R.id.tv_last_search)
    public TextView tvLastSearch;
    @BindView(R.id.iv_clean_history)
    public View ivCleanHistory;
    @BindView(R.id.history_list)
    public LabelsView historyList;
    @BindView(R.id.search_result_rec)
    public RecyclerView searchResultRec;
    @BindView(R.id.cl_no_data_layout)
    public View clNoDataLayout;

    public ArrayList<SearchBean> searchBeans = new ArrayList<>();
    public ArrayList<SearchAuthorBean> authorBeans = new ArrayList<>();
    public SearchResultAdapter resultAdapter;
    public InputMethodManager inputMethodManager;
    /** The history rows behind historyList's labels, newest first. */
    public List<HistorySearchBean> histories = new ArrayList<>();

    @Override
    public int getLayoutId() {
        return R.layout.activity_search_result;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        inputMethodManager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        searchResultRec.setLayoutManager(new LinearLayoutManager(this));
        search_edit.addTextChangedListener(new SearchTextWatcher(this));
        search_edit.setOnEditorActionListener(new SearchEditorActionListener(this));
        ivSearchBack.setOnClickListener(new SearchBackClickListener(this));
        ivCleanHistory.setOnClickListener(v -> {
            if (isFastClick()) return;
            RealmResults<HistorySearchBean> results = realm.where(HistorySearchBean.class).findAll();
            realm.executeTransaction(r -> results.a());
            showHistory();
        });
        historyList.setOnLabelClickListener((label, data, position) -> {
            if (isFastClick()) return;
            HistorySearchBean history = histories.get(position);
            SearchResultAdapter.openPoetry(this, history.getId());
        });
        GetHotSearchNetApi.getHotSearchResult(this, new HotSearchCallback(this));
        showHistory();
    }

    /** Shows the opened rows kept in the store, newest first and each once, with the clear control. */
    public void showHistory() {
        histories.clear();
        List<String> names = new ArrayList<>();
        RealmResults<HistorySearchBean> results = realm.where(HistorySearchBean.class).findAll();
        for (int i = results.size() - 1; i >= 0; i--) {
            HistorySearchBean history = results.get(i);
            if (history.getPoetry() != null && !names.contains(history.getPoetry())) {
                names.add(history.getPoetry());
                histories.add(history);
            }
        }
        historyList.setLabels(names);
        int visibility = names.isEmpty() ? View.GONE : View.VISIBLE;
        historyList.setVisibility(visibility);
        tvLastSearch.setVisibility(visibility);
        ivCleanHistory.setVisibility(visibility);
    }

    /** Runs the search for the text, as typing it would. */
    public static void startSearch(SearchResultActivity activity, String text) {
        if (!text.equals(activity.search_edit.getText().toString())) {
            activity.search_edit.setText(text);
        } else {
            new SearchTextWatcher(activity).afterTextChanged(activity.search_edit.getText());
        }
    }

    public static void goBack(SearchResultActivity activity) {
        activity.finish();
    }
}
