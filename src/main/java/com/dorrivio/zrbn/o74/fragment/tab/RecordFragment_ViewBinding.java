/*
 * Binds RecordFragment's list and placeholder fields from an inflated view and clears them on
 * unbind. Each view is looked up by id as a required view of the given class. unbind nulls target
 * first, so a second call throws IllegalStateException.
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

public class RecordFragment_ViewBinding implements Unbinder {
  public RecordFragment target;

  @UiThread
  public RecordFragment_ViewBinding(RecordFragment target, View source) {
    this.target = target;

    // The quoted text names the field in the error raised when the view is missing or has another
    // type.
    target.rvCollection = Utils.findRequiredViewAsType(source, R.id.rv_collection, "field 'rvCollection'", SwipeRecyclerView.class);
    target.tvNoCollect = Utils.findRequiredViewAsType(source, R.id.tv_like_none, "field 'tvNoCollect'", TextView.class);
    FrameLayout flContainer = Utils.findRequiredViewAsType(source, R.id.fl_container, "field 'flContainer'", FrameLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RecordFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvCollection = null;
    target.tvNoCollect = null;
  }
}
