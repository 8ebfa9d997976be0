/*
 * Result handler for a random-poetry request. On success it advances the fragment's page and
 * appends the results to its list. It then notifies the adapter held by the load-more listener.
 */
package app.ui.listener;

import com.dorrivio.zrbn.o74.bean.RandomPoetryBean;
import com.dorrivio.zrbn.o74.fragment.tab.HomeFragment;
import com.dorrivio.zrbn.o74.netApi.GetRandomNetApi;

import java.util.ArrayList;

public class HomeRandomCallback implements GetRandomNetApi.RandomResultCallback {
    public final HomeFragment.RandomPage.LoadMoreListener loadMoreListener;

    public HomeRandomCallback(HomeFragment.RandomPage.LoadMoreListener loadMoreListener) {
        this.loadMoreListener = loadMoreListener;
    }

    @Override
    public void onSuccess(ArrayList<RandomPoetryBean> poetryBeanList) {
        HomeFragment fragment = loadMoreListener.outer.fragment;
        // page advances only on success, so after a failure the next request asks for the same
        // page.
        fragment.page++;
        fragment.poetryList.addAll(poetryBeanList);
        // A full notify rebinds every row, not just the appended ones.
        loadMoreListener.adapter.notifyDataSetChanged();
    }

    /**
     * Failure leaves page, list and adapter untouched.
     */
    @Override
    public void onFaild() {

    }
}
