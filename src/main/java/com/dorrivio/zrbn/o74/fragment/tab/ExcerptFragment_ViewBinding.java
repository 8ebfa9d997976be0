/*
 * Finds the excerpt list and the empty-state label in the inflated view by id and stores them in
 * the fragment's fields. The lookup throws if a view is missing or of the wrong type. unbind nulls
 * both fields and throws if called a second time.
 */
package com.dorrivio.zrbn.o74.fragment.tab;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dorrivio.zrbn.o74.R;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

public class ExcerptFragment_ViewBinding implements Unbinder {
  public ExcerptFragment target;

  @UiThread
  public ExcerptFragment_ViewBinding(ExcerptFragment target, View source) {
    this.target = target;

    target.rvExcerpt = Utils.findRequiredViewAsType(source, R.id.rv_excerpt, "field 'rvExcerpt'", SwipeRecyclerView.class);
    target.tvNoExcerpt = Utils.findRequiredViewAsType(source, R.id.tv_no_excerpt, "field 'tvNoExcerpt'", TextView.class);
    // fl_container must also exist in the layout, though the view found is never kept.
    FrameLayout flContainer = Utils.findRequiredViewAsType(source, R.id.fl_container, "field 'flContainer'", FrameLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ExcerptFragment target = this.target;
    // target was nulled by the first unbind, so a repeated call ends up here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvExcerpt = null;
    target.tvNoExcerpt = null;
  }
}
