/*
 * Binds StudyFragment's indicator, pager and clear button from an inflated view, each looked up by
 * id as a required view of the given class, and nulls them in unbind. unbind clears target first,
 * so a second call throws IllegalStateException without touching the fragment.
 */
package com.dorrivio.zrbn.o74.fragment.tab;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dorrivio.zrbn.o74.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public class StudyFragment_ViewBinding implements Unbinder {
  public StudyFragment target;

  @UiThread
  public StudyFragment_ViewBinding(StudyFragment target, View source) {
    this.target = target;

    target.view_tab = Utils.findRequiredViewAsType(source, R.id.view_tab, "field 'view_tab'", MagicIndicator.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'viewPager'", ViewPager.class);
    target.tv_clear = Utils.findRequiredViewAsType(source, R.id.tv_clear, "field 'tv_clear'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    StudyFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.view_tab = null;
    target.viewPager = null;
    target.tv_clear = null;
  }
}
