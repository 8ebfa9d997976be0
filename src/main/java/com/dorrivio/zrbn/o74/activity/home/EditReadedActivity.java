/*
 * Screen for writing or editing a reading note (ReadedBean) keyed by the intent's "id" extra, with
 * content text, a star rating, a date and a weather value. initData wires the click handler,
 * builds the date and weather pickers, schedules the keyboard, and finally loads any stored note
 * into the fields, overwriting the defaults. Saving either writes at once in a Realm transaction
 * or goes through a reward video whose callback gets the activity, depending on l_2.b() and the
 * "isFirstEdit" preference read through f_2. saveReaded repeats the inline write steps for callers
 * outside initData.
 */
package com.dorrivio.zrbn.o74.activity.home;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.view.Gravity;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.BindView;

import com.bafenyi.zh.bafenyilib.config.BFYConfig;
import com.bfy.adlibrary.BFYAdMethod;
import com.idlestar.ratingstar.RatingStarView;
import com.itheima.wheelpicker.WheelPicker;
import com.dorrivio.zrbn.o74.R;
import com.dorrivio.zrbn.o74.base.BaseActivity;
import com.dorrivio.zrbn.o74.bean.ReadedBean;
import com.dorrivio.zrbn.o74.utils.calendarist.SelectTimeLunarView;

import g.d.a.a.f_2;
import g.d.a.a.k_2;
import app.util.l_2;
import app.poetry.listener.EditReadedAnimProvider;
import app.poetry.listener.EditReadedEditorListener;
import app.poetry.listener.EditReadedPopupAnimProvider;
import app.poetry.listener.EditReadedRewardCallback;
import app.input.KeyboardHelper;
import app.input.ShowKeyboardTask;

import app.poetry.store.RealmModel;

import io.realm.RealmQuery;

import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

import m.a.a.g_2;

/**
 * 摘抄
 */
public class EditReadedActivity extends BaseActivity {

    @BindView(R.id.tv_weather)
    public TextView tv_weather;//选择天气
    @BindView(R.id.tv_date)
    public TextView tv_date;//选择日期

    @BindView(R.id.et_content)
    public EditText et_content;//内容
    @BindView(R.id.tv_save)
    public TextView tv_save;

    @BindView(R.id.star_view)
    public RatingStarView star_view;//喜欢程度

    /**
     * Both are built in initData; the click handler checks for null so a tap before construction
     * does nothing.
     */
    public g_2 dateDialog, weatherDialog;

    /**
     * Backs the weather wheel picker; the chosen wheel position is used as an index into this
     * list.
     */
    public List<String> weathers = Arrays.asList("", "", "", "", "", "", "", "", "", "");
    public InputMethodManager inputMethodManager;

    @Override
    public int getLayoutId() {
        return R.layout.activity_edit_readed;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        inputMethodManager = (InputMethodManager) this.getSystemService(Context.INPUT_METHOD_SERVICE);
        // Clicks are dropped whenever isFastClick() reports true, before the switch runs.
        setClickListeners(new int[]{R.id.iv_detail_back, R.id.srl_date, R.id.srl_weather, R.id.ll_save}, v -> {
            if (isFastClick()) {
                return;
            }
            switch (v.getId()) {
                case R.id.iv_detail_back:
                    KeyboardHelper.getInstance().hideKeyboard(et_content);
                    finish();
                    break;

                case R.id.srl_date:
                    // The dialog is opened only when it exists and a() returns false; the keyboard
                    // is hidden first so it does not cover the picker.
                    if (dateDialog != null && !dateDialog.a()) {
                        KeyboardHelper.getInstance().hideKeyboard(et_content);
                        dateDialog.b();
                    }
                    break;

                case R.id.srl_weather:
                    if (weatherDialog != null && !weatherDialog.a()) {
                        KeyboardHelper.getInstance().hideKeyboard(et_content);
                        weatherDialog.b();
                    }
                    break;

                case R.id.ll_save:
                    KeyboardHelper.getInstance().hideKeyboard(et_content);
                    // Empty content never reaches the database; only k_2.a("") is called.
                    if (et_content.getText().length() > 0) {

                        //首次编辑等情况直接保存，否则先观看激励视频
                        if (l_2.b() || f_2.a().a("isFirstEdit", true)) {
                            // The first lambda performs the write, the second runs on success and
                            // the third receives the error.
                            realm.a(realm1 -> {
                                realm1.g();
                                RealmQuery<ReadedBean> query = new RealmQuery<>(realm1, ReadedBean.class);
                                // The note is looked up again inside the transaction by the
                                // intent's "id"; an existing record gets all four values from the
                                // form, otherwise a new ReadedBean is built from the same id and
                                // values.
                                query.a("id", getIntent().getStringExtra("id"));
                                readedBean = (ReadedBean) query.b();
                                if (readedBean == null) {
                                    readedBean = new ReadedBean(getIntent().getStringExtra("id"), star_view.getRating(), et_content.getText().toString(),
                                            tv_date.getText().toString(), tv_weather.getText().toString());
                                } else {
                                    readedBean.setContent(et_content.getText().toString());
                                    readedBean.setStar(star_view.getRating());
                                    readedBean.setDate(tv_date.getText().toString());
                                    readedBean.setWeather(tv_weather.getText().toString());
                                }
                                ReadedBean bean = readedBean;
                                // The two guards throw before the write, with the messages showing
                                // the rules: the change must be in a transaction and the bean must
                                // not be null.
                                if (!realm1.r()) {
                                    throw new IllegalStateException("Changing Realm data can only be done from inside a transaction.");
                                }
                                if (bean == null) {
                                    throw new IllegalArgumentException("Null object cannot be inserted into Realm.");
                                }
                                // A fresh empty map is passed with the bean on each save.
                                HashMap<RealmModel, Long> map = new HashMap<>();
                                realm1.b.j.a(realm1, bean, map);
                            }, () -> {
                                k_2.a("");
                                // Storing false here is what switches later saves to the reward
                                // video branch and turns on the ad icon the next time the screen
                                // opens.
                                f_2.a().b("isFirstEdit", false);
                                finish();
                            }, error -> {
                                k_2.a("");
                            });
                        } else {
                            // The save is deferred: EditReadedRewardCallback receives this
                            // activity, and the database is not touched in this branch.
                            BFYAdMethod.showRewardVideoAd(this, true, BFYConfig.getAdServer(), BFYConfig.getOtherParamsForKey("adJson", ""), new EditReadedRewardCallback(this));
                        }
                    } else {
                        k_2.a("");
                    }
                    break;
            }
        });
        // Uses the yyyy-MM-dd pattern with the default locale; a stored note's date replaces this
        // text at the end of initData.
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
        tv_date.setText(format.format(new Date()));
        // Both pickers are configured the same way: layout, the two boolean flags, a dimmed
        // background, bottom gravity, a 1000 ms value and an animation provider.
        dateDialog = new g_2(this);
        dateDialog.b(R.layout.dialog_select_date);
        dateDialog.b(true);
        dateDialog.a(true);
        dateDialog.a(getResources().getColor(R.color.color_000000_60));
        dateDialog.d(Gravity.BOTTOM);
        dateDialog.a(1000L);
        dateDialog.a(new EditReadedAnimProvider(this));
        dateDialog.a(popupHolder -> {
        });

        // The ll_btn_encourage handler copies the picker's time string into tv_date after the
        // replace calls.
        dateDialog.b(R.id.ll_btn_encourage, (popupHolder, v) -> {
            //点击确定
            SelectTimeLunarView stlv = (SelectTimeLunarView) popupHolder.c(R.id.stlv_time_select);

            tv_date.setText(stlv.getTime().replace("", "-").replace("", "-").replace("", ""));
        });

        tv_weather.setText("");
        weatherDialog = new g_2(this);
        weatherDialog.b(R.layout.dialog_select_weather);
        weatherDialog.b(true);
        weatherDialog.a(true);
        weatherDialog.a(getResources().getColor(R.color.color_000000_60));
        weatherDialog.d(Gravity.BOTTOM);
        weatherDialog.a(1000L);
        weatherDialog.a(new EditReadedPopupAnimProvider(this));
        // The holder callback fills the wheel from weathers, so positions in the wheel match
        // indexes in the list.
        weatherDialog.a(popupHolder -> {
            WheelPicker wp = (WheelPicker) popupHolder.c(R.id.wp_select);
            wp.setData(weathers);
        });
        weatherDialog.b(R.id.ll_btn_encourage, (popupHolder, v) -> {
            //点击确定
            WheelPicker wp = (WheelPicker) popupHolder.c(R.id.wp_select);
            // getCurrentItemPosition must stay below weathers.size(), or get throws
            // IndexOutOfBoundsException.
            tv_weather.setText(weathers.get(wp.getCurrentItemPosition()));
        });

        KeyboardHelper keyboardHelper = KeyboardHelper.getInstance();
        // The 200 ms delay posts ShowKeyboardTask after initData returns, so et_content is laid
        // out when the keyboard is requested.
        new Handler().postDelayed(new ShowKeyboardTask(keyboardHelper, et_content), 200L);

        et_content.setOnEditorActionListener(new EditReadedEditorListener(this));

        //需要观看激励视频时，保存按钮显示广告图标
        if (!l_2.b() && !f_2.a().a("isFirstEdit", true)) {
            Drawable drawable = ContextCompat.getDrawable(this, R.mipmap.ic_save_ad);
            // Left edge 0 and right edge g.a.a.b.a.a(20.0F); top and bottom come from
            // g.a.a.b.a.a(1.0F) and g.a.a.b.a.a(12.0F), so the height is their difference.
            drawable.setBounds(0, g.a.a.b.a.a(1.0F), g.a.a.b.a.a(20.0F), g.a.a.b.a.a(12.0F));
            tv_save.setCompoundDrawablesRelative(drawable, null, null, null);
        }

        //回显数据
        realm.g();
        RealmQuery<ReadedBean> query = new RealmQuery<>(realm, ReadedBean.class);
        query.a("id", getIntent().getStringExtra("id"));
        readedBean = (ReadedBean) query.b();
        if (readedBean != null) {
            star_view.setRating(readedBean.getStar());
            et_content.setText(readedBean.getContent());
            tv_date.setText(readedBean.getDate());
            tv_weather.setText(readedBean.getWeather());
        }
    }

    /**
     * Shared by the initial load, the inline save and saveReaded; each save re-queries and
     * replaces it inside its transaction.
     */
    public ReadedBean readedBean;

    @Override
    public void onBackPressed() {
        // Same steps as the back icon, so the keyboard is hidden before the screen closes.
        KeyboardHelper.getInstance().hideKeyboard(et_content);
        finish();
    }


    /**
     * Same steps as the inline save in initData, but every field is reached through the activity
     * parameter; on success it also sets "isFirstEdit" to false and finishes the activity.
     */
    public static void saveReaded(EditReadedActivity editReadedActivity){

        editReadedActivity.realm.a(realm1 -> {
            realm1.g();
            RealmQuery<ReadedBean> query = new RealmQuery<>(realm1, ReadedBean.class);
            query.a("id", editReadedActivity.getIntent().getStringExtra("id"));
            editReadedActivity.readedBean = (ReadedBean) query.b();
            if (editReadedActivity.readedBean == null) {
                editReadedActivity.readedBean = new ReadedBean(editReadedActivity.getIntent().getStringExtra("id"), editReadedActivity.star_view.getRating(), editReadedActivity.et_content.getText().toString(),
                        editReadedActivity.tv_date.getText().toString(), editReadedActivity.tv_weather.getText().toString());
            } else {
                editReadedActivity.readedBean.setContent(editReadedActivity.et_content.getText().toString());
                editReadedActivity.readedBean.setStar(editReadedActivity.star_view.getRating());
                editReadedActivity.readedBean.setDate(editReadedActivity.tv_date.getText().toString());
                editReadedActivity.readedBean.setWeather(editReadedActivity.tv_weather.getText().toString());
            }
            ReadedBean bean = editReadedActivity.readedBean;
            // The same two guards as the inline save, checked before the write.
            if (!realm1.r()) {
                throw new IllegalStateException("Changing Realm data can only be done from inside a transaction.");
            }
            if (bean == null) {
                throw new IllegalArgumentException("Null object cannot be inserted into Realm.");
            }
            HashMap<RealmModel, Long> map = new HashMap<>();
            realm1.b.j.a(realm1, bean, map);
        }, () -> {
            k_2.a("");
            f_2.a().b("isFirstEdit", false);
            editReadedActivity.finish();
        }, error -> {
            k_2.a("");
        });
    }
}
