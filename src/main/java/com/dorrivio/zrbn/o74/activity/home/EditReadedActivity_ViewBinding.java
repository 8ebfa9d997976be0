/*
 * Butter Knife view binding for EditReadedActivity that assigns its five @BindView fields from the
 * source view and sets them back to null in unbind.
 */
package com.dorrivio.zrbn.o74.activity.home;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.idlestar.ratingstar.RatingStarView;
import com.dorrivio.zrbn.o74.R;

public class EditReadedActivity_ViewBinding implements Unbinder {
  public EditReadedActivity target;

  @UiThread
  public EditReadedActivity_ViewBinding(EditReadedActivity target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing from source or the view has another class, so the
    // layout needs all five ids.
    target.tv_date = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'tv_date'", TextView.class);
    target.et_content = Utils.findRequiredViewAsType(source, R.id.et_content, "field 'et_content'", EditText.class);
    target.tv_weather = Utils.findRequiredViewAsType(source, R.id.tv_weather, "field 'tv_weather'", TextView.class);
    target.tv_save = Utils.findRequiredViewAsType(source, R.id.tv_save, "field 'tv_save'", TextView.class);
    target.star_view = Utils.findRequiredViewAsType(source, R.id.star_view, "field 'star_view'", RatingStarView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    EditReadedActivity target = this.target;
    // target is nulled before the fields, so a second unbind finds it null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_date = null;
    target.et_content = null;
    target.tv_weather = null;
    target.tv_save = null;
    target.star_view = null;
  }
}
