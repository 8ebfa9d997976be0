/*
 * Shows all children of one library group. initData reads the group's row, kind and title from the
 * intent and asks TypeNetApi for every group. When the answer arrives, it picks the row at
 * parentPosition and sets a matching adapter on the list. Until then, and on failure, the list has
 * no adapter and stays empty.
 */
package com.poetry.reader.app.libmore;

import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dorrivio.zrbn.o74.R;
import com.dorrivio.zrbn.o74.base.BaseActivity;
import com.dorrivio.zrbn.o74.bean.LibAuthorBean;
import com.dorrivio.zrbn.o74.netApi.TypeNetApi;

import app.ui.library.author.AuthorListAdapter;
import app.ui.library.author.TypeListAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * 更多：一个分组（类别或作者）的全部子项。
 * Extras from TypeClickListener / AuthorClickListener: "parentPosition" (the group's row), "type" ("0" types, "1"
 * authors) and "title" (the group's name). The groups are requested again with every child, and the row at
 * parentPosition is listed: authors through AuthorListAdapter, types through TypeListAdapter.
 */
public class MoreShowActivity extends BaseActivity {

    public RecyclerView rvShowMore;
    public TextView tvTitle;
    public RecyclerView.Adapter adapter;
    public List<LibAuthorBean.ChildBean> items = new ArrayList<>();
    public int parentPosition;
    public String type;

    @Override
    public int getLayoutId() {
        return R.layout.activity_more_show;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        rvShowMore = findViewById(R.id.rv_show_more);
        tvTitle = findViewById(R.id.tv_title);
        rvShowMore.setLayoutManager(new LinearLayoutManager(this));
        // The back icon closes the screen.
        setClickListeners(new int[]{R.id.iv_back}, v -> finish());

        Intent intent = getIntent();
        // A missing extra falls back to row 0, the first group.
        parentPosition = intent.getIntExtra("parentPosition", 0);
        type = intent.getStringExtra("type");
        tvTitle.setText(intent.getStringExtra("title"));

        // "999" for both size and num and an empty key ask for all groups with up to 999 children
        // each.
        TypeNetApi.typeResult(this, type, "999", "999", "", new TypeNetApi.TypeResultCallback() {
            @Override
            public void onSuccess(ArrayList<LibAuthorBean> list) {
                // A null reply, a position past the end (for example, position 5 when 3 groups
                // came back) or a group without children leaves the screen empty.
                if (list == null || parentPosition >= list.size() || list.get(parentPosition).getChild() == null) return;
                items = list.get(parentPosition).getChild();
                // "1".equals is null-safe: a missing type, like any value other than "1", gets
                // TypeListAdapter.
                adapter = "1".equals(type) ? new AuthorListAdapter(MoreShowActivity.this, items)
                        : new TypeListAdapter(MoreShowActivity.this, items);
                rvShowMore.setAdapter(adapter);
            }

            @Override
            public void onFaild() {
            }
        });
    }
}
