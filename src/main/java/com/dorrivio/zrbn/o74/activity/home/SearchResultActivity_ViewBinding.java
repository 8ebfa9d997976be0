/*
 * Binds SearchResultActivity's search box, hot words, history and result views from the content
 * view, each looked up by id as a required view of the given class, and nulls them in unbind.
 */
package com.dorrivio.zrbn.o74.activity.home;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.donkingliang.labels.LabelsView;
import com.dorrivio.zrbn.o74.R;

public class SearchResultActivity_ViewBinding implements Unbinder {
  /**
   * Null after unbind, so a second unbind throws IllegalStateException.
   */
  public SearchResultActivity target;

  @UiThread
  public SearchResultActivity_ViewBinding(SearchResultActivity target, View source) {
    this.target = target;

    // Each lookup is required: a missing id throws with the quoted field name, and the typed form
    // also checks the view's class.
    target.search_edit = Utils.findRequiredViewAsType(source, R.id.search_edit, "field 'search_edit'", EditText.class);
    // Fields declared as plain View need no cast, so the untyped lookup is used.
    target.ivSearchBack = Utils.findRequiredView(source, R.id.iv_search_back, "field 'ivSearchBack'");
    target.clHotSearch = Utils.findRequiredView(source, R.id.cl_hot_search, "field 'clHotSearch'");
    target.hotList = Utils.findRequiredViewAsType(source, R.id.hot_list, "field 'hotList'", LabelsView.class);
    target.tvLastSearch = Utils.findRequiredViewAsType(source, R.id.tv_last_search, "field 'tvLastSearch'", TextView.class);
    target.ivCleanHistory = Utils.findRequiredView(source, R.id.iv_clean_history, "field 'ivCleanHistory'");
    target.historyList = Utils.findRequiredViewAsType(source, R.id.history_list, "field 'historyList'", LabelsView.class);
    target.searchResultRec = Utils.findRequiredViewAsType(source, R.id.search_result_rec, "field 'searchResultRec'", RecyclerView.class);
    target.clNoDataLayout = Utils.findRequiredView(source, R.id.cl_no_data_layout, "field 'clNoDataLayout'");
  }

  @Override
  @CallSuper
  public void unbind() {
    SearchResultActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the fields makes the check above reject any later unbind.
    this.target = null;

    // Nulling each field drops the activity's references to the bound views.
    target.search_edit = null;
    target.ivSearchBack = null;
    target.clHotSearch = null;
    target.hotList = null;
    target.tvLastSearch = null;
    target.ivCleanHistory = null;
    target.historyList = null;
    target.searchResultRec = null;
    target.clNoDataLayout = null;
  }
}
