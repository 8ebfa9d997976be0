/*
 * Connects an appreciation fragment to its inflated view. The constructor requires a TextView
 * under tv_title and keeps the fragment, and unbind releases that fragment reference.
 */
package com.dorrivio.zrbn.o74.fragment.tab.detail;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dorrivio.zrbn.o74.R;

/**
 * description: 作品欣赏
 **/
public class DetailAppreciationFragment_ViewBinding implements Unbinder {
  public DetailAppreciationFragment target;

  @UiThread
  public DetailAppreciationFragment_ViewBinding(DetailAppreciationFragment target, View source) {
    this.target = target;

    // the fragment declares no field to receive this view
    TextView titleView = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvAppreciationTitle'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // A second unbind finds target already null and throws, so each binding can be unbound only
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;
  }
}
