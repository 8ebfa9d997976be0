/*
 * Shows a poem's original text in three text views bound from fragment_detail_text. On each start
 * it copies the stored "id" preference into poetryId when one is saved. On each resume it applies
 * the app font style to the views and requires a PoetryDetailActivity host.
 */
package com.dorrivio.zrbn.o74.fragment.tab.detail;

import android.os.Bundle;
import android.widget.TextView;

import butterknife.BindView;

import com.dorrivio.zrbn.o74.R;
import com.dorrivio.zrbn.o74.activity.home.PoetryDetailActivity;

import app.util.AppUtils;
import app.base.BaseRealmFragment;
import app.input.PrefsHelper;

/**
 * 诗词原文内容
 */

public class DetailTextFragment extends BaseRealmFragment {

      @BindView(R.id.detail_text_title) public TextView tvTitle;
      @BindView(R.id.detail_text_author) public TextView tvAuthor;
      @BindView(R.id.detail_text_content) public TextView tvContent;

      public String poetryId;
      @Override
      public int getLayoutId() {
            return R.layout.fragment_detail_text;
      }

      @Override
      public void onResume() {
            super.onResume();

            AppUtils.applyFontStyle(requireActivity(), tvTitle, tvAuthor, tvContent);
            // The cast throws ClassCastException if the host is any other activity type.
            PoetryDetailActivity activity = (PoetryDetailActivity) getActivity();
            if (activity == null) {
                  throw new NullPointerException();
            }

      }

      @Override
      public void onStart() {
            super.onStart();

           // An empty or missing preference leaves poetryId with whatever value it already had.
           if (!PrefsHelper.getString("id","").equals("")) {
                 poetryId = PrefsHelper.getString("id","");
           }

      }

      @Override
        public void initView(Bundle savedInstanceState) {
            if (!isAdded()) return;
      }

}
