/*
 * Butter Knife view binding for ExcerptActivity: the constructor looks up five views in the source
 * view by id and stores them in the activity's fields, and unbind sets those fields back to null.
 * A binding can be unbound only once.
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

public class ExcerptActivity_ViewBinding implements Unbinder {
  public ExcerptActivity target;

  @UiThread
  public ExcerptActivity_ViewBinding(ExcerptActivity target, View source) {
    this.target = target;

    // Utils.findRequiredViewAsType throws if an id is missing from source or the view is not of
    // the given class, so the layout must contain all five ids; clean_all is stored in tvCleanAll.
    target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", ImageView.class);
    target.rvExcerpt = Utils.findRequiredViewAsType(source, R.id.rv_excerpt, "field 'rvExcerpt'", SwipeRecyclerView.class);
    target.tvNoExcerpt = Utils.findRequiredViewAsType(source, R.id.tv_no_excerpt, "field 'tvNoExcerpt'", TextView.class);
    target.tvCleanAll = Utils.findRequiredViewAsType(source, R.id.clean_all, "field 'tvCleanAll'", TextView.class);
    target.flContainer = Utils.findRequiredViewAsType(source, R.id.fl_container, "field 'flContainer'", FrameLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ExcerptActivity target = this.target;
    // this.target is cleared before the fields, so a second unbind call fails here instead of
    // running again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.rvExcerpt = null;
    target.tvNoExcerpt = null;
    target.tvCleanAll = null;
    target.flContainer = null;
  }
}
