/*
 * Reacts to every edit of the search box. Each change clears the previous results. An empty box
 * brings back history and hot searches; any other text fires an author search and a poem search.
 * Both replies are ignored once the box holds different text. 600 ms after the poem reply, the
 * code shows either a result list built from both lists or the no-data layout, and the history and
 * hot-search views stay hidden.
 */
package app.poetry.listener;

import android.os.Handler;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import com.dorrivio.zrbn.o74.activity.home.SearchResultActivity;
import com.dorrivio.zrbn.o74.bean.SearchAuthorBean;
import com.dorrivio.zrbn.o74.bean.SearchBean;
import com.dorrivio.zrbn.o74.netApi.SearchAuthorNetApi;
import com.dorrivio.zrbn.o74.netApi.SearchNetApi;

import app.ui.adapter.SearchResultAdapter;

import java.util.ArrayList;

/**
 * 搜索文本变化监听器
 * 
 * 处理搜索框文本变化事件
 * 核心功能：
 * 1. 清空旧数据
 * 2. 调用API获取搜索结果和作者数据
 * 3. 延迟600ms后更新RecyclerView显示搜索结果
 * 4. 显示/隐藏热门搜索等UI元素
 */
public class SearchTextWatcher implements TextWatcher {
    /**
     * 活动实例引用
     */
    public final SearchResultActivity activity;

    /**
     * 构造函数
     * 
     * @param activity 活动实例
     */
    public SearchTextWatcher(SearchResultActivity activity) {
        this.activity = activity;
    }

    /**
     * 文本变化前回调
     * 
     * 空实现
     * 
     * @param s 文本序列
     * @param start 起始位置
     * @param count 字符数量
     * @param after 变化后字符数量
     */
    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        
    }

    /**
     * 文本变化中回调
     * 
     * 空实现
     * 
     * @param s 文本序列
     * @param start 起始位置
     * @param before 变化前字符数量
     * @param count 变化后字符数量
     */
    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        
    }

    /**
     * 文本变化后回调
     * 
     * @param s 可编辑的文本
     * 
     * 处理流程：
     * 1. 清空旧的搜索结果
     * 2. 隐藏无数据布局和搜索结果列表
     * 3. 搜索词为空时显示历史记录和热门搜索
     * 4. 否则调用API搜索并隐藏热门搜索和历史记录
     */
    @Override
    public void afterTextChanged(Editable s) {
        // 清空旧数据
        if (activity.searchBeans!=null&&activity.searchBeans.size()>0){
            // The lists are cleared in place, so an adapter still holding them shows nothing after
            // notify.
            activity.searchBeans.clear();
            if (activity.resultAdapter!=null){
                activity.resultAdapter.notifyDataSetChanged();
            }
        }
        if (activity.authorBeans!=null&&activity.authorBeans.size()>0){
            activity.authorBeans.clear();
            if (activity.resultAdapter!=null){
                activity.resultAdapter.notifyDataSetChanged();
            }
        }
        
        activity.clNoDataLayout.setVisibility(View.GONE);
        activity.searchResultRec.setVisibility(View.GONE);
        
        // The text is captured once, so the callbacks below can compare it with the box's text
        // when they return.
        final String currentText = activity.search_edit.getText().toString();
        
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                if (currentText.equals("")||currentText.contains(" ") || currentText.length() < 1) {
                    return;
                }
            }
        }, 700);

        // The result list is made visible before any reply arrives; the empty-text branch below
        // hides it again.
        activity.clNoDataLayout.setVisibility(View.GONE);
        activity.searchResultRec.setVisibility(View.VISIBLE);
        
        // For an empty box, history and hot searches come back and no request is sent.
        if (currentText.equals("")||currentText.length() < 1) {
            activity.searchResultRec.setVisibility(View.GONE);
            activity.clNoDataLayout.setVisibility(View.GONE);
            activity.showHistory();
            activity.clHotSearch.setVisibility(View.VISIBLE);
        } else {

            // 执行搜索API,根据结果决定是否显示数据或无数据布局
            SearchAuthorNetApi.searchAuthorResult(activity, currentText, "30", "an", new SearchAuthorNetApi.SearchAuthorResultCallback() {
                @Override public void onSuccess(ArrayList<SearchAuthorBean> authorBeans) {
                    // An answer for text no longer in the box is dropped.
                    if (!currentText.equals(activity.search_edit.getText().toString())) return;
                    // authorBeans is replaced, not merged. The poem callback reads whatever value
                    // it holds 600 ms after the poem reply.
                    activity.authorBeans = authorBeans;
                }
                @Override public void onFaild() {}
            });
            SearchNetApi.searchResult(activity, currentText, "50", "t", new SearchNetApi.SearchResultCallback() {
                @Override
                public void onSuccess(ArrayList<SearchBean> searchBeans) {
                    if (!currentText.equals(activity.search_edit.getText().toString())) return;
                    activity.searchBeans = searchBeans;
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            // If both lists are empty, the no-data layout appears unless both
                            // views are GONE. The empty-text branch leaves them that way when the
                            // box is cleared during the 600 ms wait.
                            if (activity.searchBeans.size() == 0&&activity.authorBeans.size()==0) {
                                // 两个列表都已隐藏时不显示无数据布局
                                if (activity.clNoDataLayout.getVisibility() == View.GONE && activity.searchResultRec.getVisibility() == View.GONE)
                                    return;
                                activity.clNoDataLayout.setVisibility(View.VISIBLE);
                                activity.searchResultRec.setVisibility(View.GONE);
                            } else {
                                // A new adapter over both lists is built and set on the
                                // RecyclerView each time, replacing the previous one.
                                activity.resultAdapter = new SearchResultAdapter(activity.searchBeans,activity.authorBeans,activity, activity.realm);
                                 activity.searchResultRec.setAdapter(activity.resultAdapter);
                                 activity.resultAdapter.notifyDataSetChanged();
                            }
                        }
                    }, 600);
                }
                @Override public void onFaild() {}
            });
            // The hot-search block, history list, last-search title and clean-history icon hide as
            // soon as a search is sent, without waiting for results.
            activity.clHotSearch.setVisibility(View.GONE);
            activity.historyList.setVisibility(View.GONE);
            activity.tvLastSearch.setVisibility(View.GONE);
            activity.ivCleanHistory.setVisibility(View.GONE);
        }
    }
}
