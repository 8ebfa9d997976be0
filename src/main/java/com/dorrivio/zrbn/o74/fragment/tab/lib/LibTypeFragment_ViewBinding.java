/*
 * Fills the rvLibType field of a LibTypeFragment from the layout, which must hold a RecyclerView
 * under rv_lib_type, and clears it on unbind.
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
 * description: 按类别分类
 **/
public class LibTypeFragment_ViewBinding implements Unbinder {
  public LibTypeFragment target;

  @UiThread
  public LibTypeFragment_ViewBinding(LibTypeFragment target, View source) {
    this.target = target;

    target.rvLibType = Utils.findRequiredViewAsType(source, R.id.rv_lib_type, "field 'rvLibType'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copying target first lets its field be nulled after this.target is cleared, and repeat calls
    // throw.
    LibTypeFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvLibType = null;
  }
}
