/*
 * Fills CollectionActivity's five view fields from a root view by id and nulls them again on
 * unbind. The constructor resolves all five at once, and unbind may run only once.
 */
package com.dorrivio.zrbn.o74.activity.collection;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dorrivio.zrbn.o74.R;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

public class CollectionActivity_ViewBinding implements Unbinder {
  public CollectionActivity target;

  @UiThread
  public CollectionActivity_ViewBinding(CollectionActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if an id is absent or the view has another type, so the layout
    // must contain all five views with these types.
    target.rvCollection = Utils.findRequiredViewAsType(source, R.id.rv_collection, "field 'rvCollection'", SwipeRecyclerView.class);
    target.tvNoCollect = Utils.findRequiredViewAsType(source, R.id.tv_like_none, "field 'tvNoCollect'", TextView.class);
    target.tvCleanAll = Utils.findRequiredViewAsType(source, R.id.clean_all, "field 'tvCleanAll'", TextView.class);
    target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", ImageView.class);
    target.flContainer = Utils.findRequiredViewAsType(source, R.id.fl_container, "field 'flContainer'", FrameLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CollectionActivity target = this.target;
    // The target is set to null before the fields are cleared, so a second unbind throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvCollection = null;
    target.tvNoCollect = null;
    target.tvCleanAll = null;
    target.ivBack = null;
    target.flContainer = null;
  }
}
