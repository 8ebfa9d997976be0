/*
 * Shows a membership purchase screen: prices come from BFYConfig keys with fallback values, three
 * clickable views share one BuyVipClickListener, and a four-column grid lists four benefit items.
 * The launching intent may carry "type" and "fontPosition" extras, read once in initData. Two
 * static helpers take the activity as argument: restorePay passes it to PayUtil.restorePay with a
 * BuyVipRefreshPayListener, and showProDialog stores the isPro flag and then configures a g_2
 * holder with the dialog_became_pro layout and a BuyVipCloseListener on ll_use_at_once.
 */
package com.dorrivio.zrbn.o74.activity.vip;

import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.bafenyi.zh.bafenyilib.config.BFYConfig;
import com.bafenyi.zh.bafenyilib.util.PreferenceUtil;
import com.bafenyi.zh.bafenyipaylib.PayUtil;
import com.dorrivio.zrbn.o74.R;
import com.dorrivio.zrbn.o74.base.BaseActivity;
import com.dorrivio.zrbn.o74.bean.IntroduceBean;

import buyvip.listeners.BuyVipClickListener;
import buyvip.listeners.BuyVipCloseListener;
import buyvip.listeners.BuyVipRefreshPayListener;
import buyvip.listeners.DialogAnimationProvider;
import app.ui.adapter.IntroduceAdapter;

import m.a.a.g_2;

import java.util.ArrayList;

public class BuyVipActivity extends BaseActivity {
  @BindView(R.id.tv_ad_info_1)
  public TextView tvOldMoney;
  @BindView(R.id.tv_now_money)
  public TextView tvNowMoney;
  @BindView(R.id.rv_buy_vip_introduce)
  public RecyclerView rvVipIntroduce;

  /**
   * Vip页面的状态
   */
  public String type;
  /**
   * -1 means no font position was passed; getIntExtra returns this default when the extra is
   * absent.
   */
  public int fontPosition = -1;

  @Override
  public int getLayoutId() {
    return R.layout.activity_buy_vip;
  }

  @Override
  public void initData(Bundle savedInstanceState) {
    Intent intent = getIntent();
    type = intent.getStringExtra("type");

    try {
      fontPosition = intent.getIntExtra("fontPosition", -1);
    } catch (Exception e) {
      e.printStackTrace();
    }

    // Fixed prefix plus the "original_price" config value, or "40" when that key is unset, giving
    // e.g. "·限时抢购-原价¥40".
    tvOldMoney.setText(new StringBuilder("·限时抢购-原价¥")
            .append(BFYConfig.getOtherParamsForKey("original_price", "40"))
            .toString());
    // Shows only the number from the "money" key, falling back to "8"; the currency sign is not
    // added here.
    tvNowMoney.setText(BFYConfig.getOtherParamsForKey("money", "8"));

    /*
     * 立即购买监听
     * 监听事件：购买点击事件、关闭页面、恢复购买
     */
    setClickListeners(new int[]{R.id.ll_buy, R.id.iv_back, R.id.tv_recovery_buy}, new BuyVipClickListener(this));

    //设置rv
    GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 4);
    // Four spans match the four IntroduceBean items added below, so all of them fit in one row.
    rvVipIntroduce.setLayoutManager(gridLayoutManager);

    ArrayList<IntroduceBean> introduceBeans = new ArrayList<>();
    introduceBeans.add(new IntroduceBean("专属字体", R.mipmap.ic_introduce_one));
    introduceBeans.add(new IntroduceBean("会员模版", R.mipmap.ic_introduce_two));
    introduceBeans.add(new IntroduceBean("免广告", R.mipmap.ic_introduce_three));
    introduceBeans.add(new IntroduceBean("抢先体验", R.mipmap.ic_introduce_four));
    IntroduceAdapter introduceAdapter = new IntroduceAdapter(introduceBeans);
    rvVipIntroduce.setAdapter(introduceAdapter);
  }

  @Override
  public void onResume() {
    super.onResume();
  }

  //恢复购买方法
  public static void restorePay(BuyVipActivity activity) {
    // The restore result goes to BuyVipRefreshPayListener, which is given this activity.
    PayUtil.restorePay(activity, new BuyVipRefreshPayListener(activity));
  }

  //成功购买弹窗
  public static void showProDialog(BuyVipActivity activity) {
    // The isPro flag is written before any popup setup, so it is stored even if building the popup
    // fails.
    PreferenceUtil.put("isPro", true);
    g_2 popupHolder = new g_2(activity);
    popupHolder.b(R.layout.dialog_became_pro);
    popupHolder.b(false);
    popupHolder.a(false);
    popupHolder.a(activity.getResources().getColor(R.color.color_000000_40));
    popupHolder.d(Gravity.CENTER);
    popupHolder.a(1000L);
    popupHolder.a(new DialogAnimationProvider(activity));
    popupHolder.b(R.id.ll_use_at_once,new BuyVipCloseListener(activity));
    popupHolder.b();
  }
}
