/*
 * Shows the works of one author. initData reads the author's name, key and library type from the
 * launching intent, fills the header and, after 200 ms, hands the activity to
 * AuthorAllPoetryLoader. Taps on the back icon and on the description text go to
 * AuthorPoetryClickListener. showAuthorDesDialog builds a g_2 with the dialog_author_des layout,
 * AuthorDialogAnimator and AuthorDescriptionBinder.
 */
package com.dorrivio.zrbn.o74.activity.detail;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.dorrivio.zrbn.o74.R;
import com.dorrivio.zrbn.o74.base.BaseActivity;
import com.dorrivio.zrbn.o74.bean.SearchBean;

import app.author.listener.AuthorAllPoetryLoader;
import app.author.listener.AuthorDescriptionBinder;
import app.author.listener.AuthorDialogAnimator;
import app.author.listener.AuthorPoetryClickListener;

import app.ui.adapter.SearchResultAdapter;

import java.util.ArrayList;

import m.a.a.g_2;

/**
 * 作者作品
 */
public class AuthorAllPoetryActivity extends BaseActivity {

    @BindView(R.id.rv_author_all_poetry)
    public RecyclerView rvAuthorAllPoetry;
    @BindView(R.id.tv_author_name)
    public TextView tvAuthorName;
    @BindView(R.id.tv_author_des)
    public TextView tvAuthorDes;

    public ArrayList<SearchBean> searchResults = new ArrayList<>();
    public SearchResultAdapter adapter;
    public String authorKey, authorName;
    public String authorDes;
    public String pendingText;
    /**
     * Stays -1 until initData reads the libType extra, and -1 is also the fallback when that extra
     * is absent.
     */
    public int libType = -1;

    @Override
    public int getLayoutId() {
        return R.layout.activity_author_all_poetry;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(RecyclerView.VERTICAL);
        rvAuthorAllPoetry.setLayoutManager(layoutManager);
        Intent anIntent = getIntent();
        if (anIntent != null) {
            authorName = anIntent.getStringExtra("authorName");
            authorKey = anIntent.getStringExtra("id");
            try {
                libType = anIntent.getIntExtra("libType",-1);
                // With 0 the description is INVISIBLE, so it keeps its layout space; with 1 it is
                // shown; -1 or any other value leaves the visibility set by the layout.
                if (libType == 0) {
                    tvAuthorDes.setVisibility(View.INVISIBLE);
                } else if (libType == 1) {
                    tvAuthorDes.setVisibility(View.VISIBLE);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            Log.d("jdoe", "" + authorKey);
            Log.d("jdoe", "libType: " + libType);
            tvAuthorName.setText(authorName);
            // The Handler is created on the thread running initData, so the loader runs there 200
            // ms later, after the name, key, libType and header text above are set.
            new Handler().postDelayed(new AuthorAllPoetryLoader(this), 200);
        }
        // Registered even when there is no intent, so the back icon and description text still
        // respond.
        setClickListeners(new int[]{R.id.iv_back, R.id.tv_author_des}, new AuthorPoetryClickListener(this));
    }

    /**
     * Static and given the activity explicitly, so any holder of an activity reference can open
     * it; every setting is applied to the g_2 before the final b() call.
     */
    public static void showAuthorDesDialog(AuthorAllPoetryActivity authorAllPoetryActivity) {
        g_2 dialog = new g_2(authorAllPoetryActivity);
        dialog.b(R.layout.dialog_author_des);
        dialog.b(false);
        dialog.a(false);
        dialog.a(authorAllPoetryActivity.getResources().getColor(R.color.color_000000_40));
        dialog.d(Gravity.CENTER);
        dialog.a(1000L);
        dialog.a(new AuthorDialogAnimator(authorAllPoetryActivity));
        dialog.a(R.id.iv_close, new int[0]);
        dialog.a(new AuthorDescriptionBinder(authorAllPoetryActivity));
        dialog.b();
    }
}
