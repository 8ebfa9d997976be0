/*
 * Finds the collection list and the empty-state label in the inflated view by id and stores them
 * in the fragment's fields. Utils.findRequiredViewAsType throws if a view is missing or of the
 * wrong type. unbind clears the fields again and can run only once.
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

public class CollectionFragment_ViewBinding implements Unbinder {
  public CollectionFragment target;

  @UiThread
  public CollectionFragment_ViewBinding(CollectionFragment target, View source) {
    this.target = target;

    target.rvCollection = Utils.findRequiredViewAsType(source, R.id.rv_collection, "field 'rvCollection'", SwipeRecyclerView.class);
    target.tvNoCollect = Utils.findRequiredViewAsType(source, R.id.tv_like_none, "field 'tvNoCollect'", TextView.class);
    // fl_container is required as well, so binding fails on a layout without it even though the
    // view is not kept.
    FrameLayout flContainer = Utils.findRequiredViewAsType(source, R.id.fl_container, "field 'flContainer'", FrameLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CollectionFragment target = this.target;
    // target is cleared just below, so a second unbind ends up here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvCollection = null;
    target.tvNoCollect = null;
  }
}
