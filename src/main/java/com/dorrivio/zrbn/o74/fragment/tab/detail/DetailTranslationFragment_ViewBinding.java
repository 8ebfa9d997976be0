/*
 * Binds a translation fragment to its view. The tv_title TextView must be present in the layout,
 * and unbind releases the fragment.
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
 * 诗词译文内容
 */

public class DetailTranslationFragment_ViewBinding implements Unbinder {

  public DetailTranslationFragment target;

  @UiThread
  public DetailTranslationFragment_ViewBinding(DetailTranslationFragment target, View source) {
    this.target = target;

    // the fragment declares no field to receive this view
    TextView titleView = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTranslationTitle'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Only the first unbind succeeds, and any later call sees a null target and throws
    // IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;
  }
}
