/*
 * Assigns BuyVipActivity's two price TextViews and its benefits RecyclerView from the given root
 * view, and sets them to null on unbind so the activity keeps no references to those views.
 */
package com.dorrivio.zrbn.o74.activity.vip;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dorrivio.zrbn.o74.R;

public class BuyVipActivity_ViewBinding implements Unbinder {
  public BuyVipActivity target;

  @UiThread
  public BuyVipActivity_ViewBinding(BuyVipActivity target, View source) {
    this.target = target;

    // tvOldMoney is bound to tv_ad_info_1, the same id used in BuyVipActivity's @BindView.
    target.tvOldMoney =
        Utils.findRequiredViewAsType(source, R.id.tv_ad_info_1, "field 'tvOldMoney'",
            TextView.class);
    // Each lookup throws if the id is absent from the bound layout or the view has a different
    // class, so these ids and types must stay in the layout.
    target.tvNowMoney =
        Utils.findRequiredViewAsType(source, R.id.tv_now_money, "field 'tvNowMoney'",
            TextView.class);
    target.rvVipIntroduce =
        Utils.findRequiredViewAsType(source, R.id.rv_buy_vip_introduce, "field 'rvVipIntroduce'",
            RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BuyVipActivity target = this.target;
    // target is cleared on the first call, so calling unbind a second time throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvOldMoney = null;
    target.tvNowMoney = null;
    target.rvVipIntroduce = null;
  }
}
