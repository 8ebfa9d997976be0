/*
 * Binds MainActivity's four tab icons and its iv_red view from a source view, and routes each
 * tab's clicks through a debouncing listener into onViewClicked. The constructor fills the
 * target's fields. unbind clears those fields, detaches the click listeners and drops target, so a
 * second unbind throws IllegalStateException.
 */
package com.dorrivio.zrbn.o74.activity.main;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dorrivio.zrbn.o74.R;

public class MainActivity_ViewBinding implements Unbinder {
  public MainActivity target;

  /**
   * The four view fields keep the clickable views so unbind can remove their listeners.
   */
  public View viewItemHome;

  public View viewItemLibrary;

  public View viewItemStudy;

  public View viewItemMore;

  @UiThread
  public MainActivity_ViewBinding(final MainActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails when source lacks the id; the description string names the field and
    // method for that error.
    view = Utils.findRequiredView(source, R.id.item_home, "field 'item_home' and method 'onViewClicked'");
    target.item_home = Utils.castView(view, R.id.item_home, "field 'item_home'", ImageView.class);
    viewItemHome = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.item_library, "field 'item_library' and method 'onViewClicked'");
    target.item_library = Utils.castView(view, R.id.item_library, "field 'item_library'", ImageView.class);
    viewItemLibrary = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.item_study, "field 'item_study' and method 'onViewClicked'");
    target.item_study = Utils.castView(view, R.id.item_study, "field 'item_study'", ImageView.class);
    viewItemStudy = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.item_more, "field 'item_more' and method 'onViewClicked'");
    target.item_more = Utils.castView(view, R.id.item_more, "field 'item_more'", ImageView.class);
    viewItemMore = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // iv_red has no click handler, so it is only found and cast, and no view is kept for it.
    target.iv_red = Utils.findRequiredViewAsType(source, R.id.iv_red, "field 'iv_red'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MainActivity target = this.target;
    // target doubles as the bound flag, where null means the bindings are already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.item_home = null;
    target.item_library = null;
    target.item_study = null;
    target.item_more = null;
    target.iv_red = null;

    // Listeners are removed before the views are dropped, because each anonymous listener holds
    // the activity.
    viewItemHome.setOnClickListener(null);
    viewItemHome = null;
    viewItemLibrary.setOnClickListener(null);
    viewItemLibrary = null;
    viewItemStudy.setOnClickListener(null);
    viewItemStudy = null;
    viewItemMore.setOnClickListener(null);
    viewItemMore = null;
  }
}
