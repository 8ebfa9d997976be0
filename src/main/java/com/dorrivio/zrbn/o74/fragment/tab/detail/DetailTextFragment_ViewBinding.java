/*
 * Fills the three public text view fields of a DetailTextFragment from its inflated layout and
 * clears them again on unbind.
 */
package com.dorrivio.zrbn.o74.fragment.tab.detail;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dorrivio.zrbn.o74.R;

public class DetailTextFragment_ViewBinding implements Unbinder {
  public DetailTextFragment target;

  @UiThread
  public DetailTextFragment_ViewBinding(DetailTextFragment target, View source) {
    this.target = target;

    // Each lookup throws if the id is absent or the view is not a TextView, so a mismatched layout
    // fails here at bind time.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.detail_text_title, "field 'tvTitle'", TextView.class);
    target.tvAuthor = Utils.findRequiredViewAsType(source, R.id.detail_text_author, "field 'tvAuthor'", TextView.class);
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.detail_text_content, "field 'tvContent'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // The local copy lets the view fields be cleared after this.target is nulled, and a repeat
    // unbind throws.
    DetailTextFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.tvAuthor = null;
    target.tvContent = null;
  }
}
