/*
 * Butter Knife view binding for AuthorAllPoetryActivity: the constructor fills its three @BindView
 * fields from the source view, and unbind nulls them again.
 */
package com.dorrivio.zrbn.o74.activity.detail;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dorrivio.zrbn.o74.R;

public class AuthorAllPoetryActivity_ViewBinding implements Unbinder {
  public AuthorAllPoetryActivity target;

  @UiThread
  public AuthorAllPoetryActivity_ViewBinding(AuthorAllPoetryActivity target, View source) {
    this.target = target;

    // Each lookup throws if the id is not found in source or the view is not of the requested
    // class.
    target.rvAuthorAllPoetry = Utils.findRequiredViewAsType(source, R.id.rv_author_all_poetry, "field 'rvAuthorAllPoetry'", RecyclerView.class);
    target.tvAuthorName = Utils.findRequiredViewAsType(source, R.id.tv_author_name, "field 'tvAuthorName'", TextView.class);
    target.tvAuthorDes = Utils.findRequiredViewAsType(source, R.id.tv_author_des, "field 'tvAuthorDes'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AuthorAllPoetryActivity target = this.target;
    // target is cleared before the fields, so a repeated unbind throws instead of succeeding
    // silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvAuthorAllPoetry = null;
    target.tvAuthorName = null;
    target.tvAuthorDes = null;
  }
}
