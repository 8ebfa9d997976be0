/*
 * Lists entries grouped by author in a vertical RecyclerView. initView sets up the layout manager,
 * then asks TypeNetApi for the list with fixed arguments. A non-empty reply is kept in authors and
 * shown through a new AuthorAdapter. An empty reply or a failure leaves the list as it was.
 */
package com.dorrivio.zrbn.o74.fragment.tab.lib;

import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.dorrivio.zrbn.o74.R;
import com.dorrivio.zrbn.o74.base.BaseActivity;
import com.dorrivio.zrbn.o74.bean.LibAuthorBean;
import com.dorrivio.zrbn.o74.netApi.TypeNetApi;

import app.adapter.library.AuthorAdapter;
import app.base.BaseRealmFragment;

import java.util.ArrayList;
import java.util.List;

/**
 * description: 按作者分类
 **/
public class LibAuthorFragment extends BaseRealmFragment {

    @BindView(R.id.rv_lib_author) public RecyclerView rvLibAuthor;
    public AuthorAdapter adapter;
    public List<LibAuthorBean> authors;


    @Override
    public void initView(Bundle savedInstanceState) {
         // Skipping setup when the fragment is not attached keeps requireActivity from throwing
         // IllegalStateException.
         if (!isAdded()) return;
        LinearLayoutManager layoutManager = new LinearLayoutManager(requireActivity());
            // 这里需要设置布局管理器;
            layoutManager.setOrientation(RecyclerView.VERTICAL);
            rvLibAuthor.setLayoutManager(layoutManager);
            // The host activity must be a BaseActivity, or this cast throws ClassCastException.
            TypeNetApi.typeResult((BaseActivity) requireActivity(), "1", "8", "999", "", new TypeNetApi.TypeResultCallback() {
                @Override
                public void onSuccess(ArrayList<LibAuthorBean> list) {
                    // A reply that comes after the page was dropped is left alone.
                    if (!isAdded()) return;
                    if (list.size() > 0) {
                        authors = list;
                        // Each successful reply builds a fresh adapter, which replaces any earlier
                        // one rather than updating it.
                        adapter = new AuthorAdapter(authors, requireActivity());
                        rvLibAuthor.setAdapter(adapter);
                        adapter.notifyDataSetChanged();
                    }

                }

                @Override
                public void onFaild() {


                }
            });
        }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_lib_author;
    }


}
