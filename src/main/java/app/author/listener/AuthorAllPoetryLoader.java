/*
 * Runnable that requests an author's poems through SearchAuthorAllPoetryNetApi, using the
 * activity's authorName and authorKey. On a non-empty reply it stores the list in searchResults,
 * builds a new SearchResultAdapter with pendingText and libType, and attaches it to rvAuthorAllPoetry.
 */
package app.author.listener;

import com.dorrivio.zrbn.o74.activity.detail.AuthorAllPoetryActivity;
import com.dorrivio.zrbn.o74.bean.SearchBean;
import com.dorrivio.zrbn.o74.netApi.SearchAuthorAllPoetryNetApi;

import app.ui.adapter.SearchResultAdapter;

import java.util.ArrayList;

/**
 * 所有诗词加载器
 * 处理搜索所有诗词的网络请求
 */
public class AuthorAllPoetryLoader implements Runnable {

    public final AuthorAllPoetryActivity activity;

    public AuthorAllPoetryLoader(AuthorAllPoetryActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        SearchAuthorAllPoetryNetApi.searchAllPoetryResult(activity, activity.authorName,
                "300", activity.authorKey, "a", new SearchAuthorAllPoetryNetApi.SearchResultCallback() {
            @Override
            public void onSuccess(ArrayList<SearchBean> searchBeans) {
                // A null or empty list is skipped, so the adapter and results from any earlier
                // load stay in place.
                if (searchBeans != null && searchBeans.size() > 0) {
                    activity.searchResults = searchBeans;
                    activity.adapter = new SearchResultAdapter(activity, searchBeans, activity.pendingText, activity.libType);
                    activity.rvAuthorAllPoetry.setAdapter(activity.adapter);
                    activity.adapter.notifyDataSetChanged();
                }
            }

            // A failed request is ignored, and the screen keeps whatever it showed before.
            @Override
            public void onFaild() {
            }
        });
    }
}
