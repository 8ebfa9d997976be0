/*
 * Lists entries grouped by category in a vertical RecyclerView. initView prepares the layout
 * manager and requests the list from TypeNetApi with the same arguments as the author page except
 * the first. A non-empty reply is stored in types and displayed through a new TypeAdapter.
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

import app.adapter.library.TypeAdapter;
import app.base.BaseRealmFragment;

import java.util.ArrayList;
import java.util.List;

/**
 * description: 按类别分类
 **/
public class LibTypeFragment extends BaseRealmFragment {

    @BindView(R.id.rv_lib_type)
    public RecyclerView rvLibType;
    public TypeAdapter adapter;
    public List<LibAuthorBean> types;

    @Override
    public void initView(Bundle savedInstanceState) {
        // Returning early when not attached keeps requireActivity from throwing
        // IllegalStateException.
        if (!isAdded()) return;
        LinearLayoutManager layoutManager = new LinearLayoutManager(requireActivity());
        // 这里需要设置布局管理器;
        layoutManager.setOrientation(RecyclerView.VERTICAL);
        // The layout manager is set before the request, so the list can lay out as soon as an
        // adapter arrives.
        rvLibType.setLayoutManager(layoutManager);

        // A host that is not a BaseActivity makes this cast throw ClassCastException.
        TypeNetApi.typeResult((BaseActivity) requireActivity(), "0", "8", "999", "", new TypeNetApi.TypeResultCallback() {
            @Override
            public void onSuccess(ArrayList<LibAuthorBean> list) {
                // A reply that comes after the page was dropped is left alone.
                if (!isAdded()) return;
                // An empty list leaves no adapter attached. onFaild does nothing, so adapter and
                // types can stay null.
                if (list.size()>0){
                    types = list;
                    adapter = new TypeAdapter(requireActivity(), types);
                    rvLibType.setAdapter(adapter);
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
        return R.layout.fragment_lib_type;
    }
}
