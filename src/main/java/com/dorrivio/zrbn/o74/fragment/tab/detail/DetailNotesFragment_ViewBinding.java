/*
 * Binds a notes fragment to its view. The constructor requires a TextView under tv_title and keeps
 * the fragment, and unbind drops that reference.
 */
package com.dorrivio.zrbn.o74.fragment.tab.detail;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dorrivio.zrbn.o74.R;

public class DetailNotesFragment_ViewBinding implements Unbinder {
  public DetailNotesFragment target;

  @UiThread
  public DetailNotesFragment_ViewBinding(DetailNotesFragment target, View source) {
    this.target = target;

    // the fragment declares no field to receive this view
    TextView titleView = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvNotesTitle'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Calling unbind twice throws IllegalStateException, because the first call already set target
    // to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;
  }
}
