/*
 * Fills the RecyclerView field of a LibAuthorFragment from its inflated layout and nulls it on
 * unbind, so the fragment keeps no view after it is released.
 */
package com.dorrivio.zrbn.o74.fragment.tab.lib;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dorrivio.zrbn.o74.R;

/**
 * description: 按作者分类
 **/
public class LibAuthorFragment_ViewBinding implements Unbinder {
  public LibAuthorFragment target;

  @UiThread
  public LibAuthorFragment_ViewBinding(LibAuthorFragment target, View source) {
    this.target = target;

    target.rvLibAuthor = Utils.findRequiredViewAsType(source, R.id.rv_lib_author, "field 'rvLibAuthor'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // The field is cleared through this local copy because this.target is set to null first, and a
    // second unbind throws.
    LibAuthorFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvLibAuthor = null;
  }
}
