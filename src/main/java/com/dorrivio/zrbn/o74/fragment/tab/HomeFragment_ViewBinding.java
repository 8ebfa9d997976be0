/*
 * Binds HomeFragment's card stack and search box from an inflated view, each looked up by id as a
 * required view of the given class, and nulls them in unbind.
 */
package com.dorrivio.zrbn.o74.fragment.tab;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dorrivio.zrbn.o74.R;
import com.poetry.daily.main.tool.CustomView.SwipeFlingAdapterView;

public class HomeFragment_ViewBinding implements Unbinder {
  public HomeFragment target;

  @UiThread
  public HomeFragment_ViewBinding(HomeFragment target, View source) {
    this.target = target;

    target.swipeView = Utils.findRequiredViewAsType(source, R.id.swipe_view, "field 'swipeView'", SwipeFlingAdapterView.class);
    target.llHomeSearch = Utils.findRequiredView(source, R.id.ll_home_search, "field 'llHomeSearch'");
  }

  @Override
  @CallSuper
  public void unbind() {
    HomeFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.swipeView = null;
    target.llHomeSearch = null;
  }
}
