/*
 * Shows the reading settings: the font label and sample text follow the stored font, and the
 * brightness bar starts from the system brightness. showPrompt builds the font popup, and it first
 * rebuilds fontList through loadFontList. onActivityResult handles two results: request 289
 * reopens that popup after a purchase, and request 1002 applies the bar's value once write
 * permission is granted.
 */
package com.dorrivio.zrbn.o74.activity.more;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.view.Gravity;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.bafenyi.zh.bafenyilib.BFYMethod;
import com.dorrivio.zrbn.o74.R;
import com.dorrivio.zrbn.o74.base.BaseActivity;
import com.dorrivio.zrbn.o74.bean.SelectFontBean;

import app.input.PrefsHelper;
import app.ui.adapter.FontAdapter;
import app.ui.readsetting.listeners.BrightnessPermissionClick;
import app.ui.readsetting.listeners.BrightnessSeekListener;
import app.ui.readsetting.listeners.CloseClickListener;
import app.ui.readsetting.listeners.FontListInit;
import app.ui.readsetting.listeners.FontSelectClick;
import app.ui.readsetting.listeners.FontStatusReset;
import app.ui.readsetting.listeners.ReadSettingDialogAnimation;
import app.ui.readsetting.listeners.ReadSettingPromptClick;
import app.util.AppUtils;

import m.a.a.g_2;

import java.util.ArrayList;
import java.util.List;

/**
 * Reading settings: a sample poem in the chosen font, the font chooser (locked fonts lead to Buy VIP
 * with request 289) and the screen brightness bar.
 */
public class ReadSettingActivity extends BaseActivity {

    public FontAdapter fontAdapter;
    /**
     * Rebuilt in place by loadFontList, so anything holding this list reference sees the new
     * entries.
     */
    public List<SelectFontBean> fontList = new ArrayList<>();
    public TextView tvFontStyleName;
    public TextView tvTitle;
    public TextView tvAuthor;
    public TextView tvContent;
    public SelectFontBean selectedFont;
    public SeekBar sbBrightness;
    public g_2 fontPopup;

    @Override
    public int getLayoutId() {
        return R.layout.activity_read_setting;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        tvFontStyleName = findViewById(R.id.tv_setting_font_name);
        tvTitle = findViewById(R.id.tv_title);
        tvAuthor = findViewById(R.id.tv_author);
        tvContent = findViewById(R.id.tv_content);
        sbBrightness = findViewById(R.id.sb_brightness);
        tvFontStyleName.setText(FontAdapter.storedFont());
        AppUtils.applyFontStyle(this, tvTitle, tvAuthor, tvContent);
        findViewById(R.id.iv_back).setOnClickListener(new CloseClickListener(this));
        findViewById(R.id.ll_font).setOnClickListener(new ReadSettingPromptClick(this));
        findViewById(R.id.ll_brightness).setOnClickListener(new BrightnessPermissionClick(this));
        // Maps the system brightness onto the bar's 0 to 100 scale; the system value runs 0 to 255
        // and is read as 255 when unset. For example, 128 gives 128 * 100 / 255f = 50.2, which
        // rounds to 50.
        sbBrightness.setProgress(Math.round(Settings.System.getInt(getContentResolver(), Settings.System.SCREEN_BRIGHTNESS, 255) * 100 / 255f));
        sbBrightness.setOnSeekBarChangeListener(new BrightnessSeekListener(this));
    }

    /** The stored font is the selected one; without VIP every font but the first is locked. */
    public void loadFontList() {
        String current = FontAdapter.storedFont();
        // Every font is free for a member (isPro), when ads are off, or in review state; otherwise
        // only the first one is.
        boolean free = PrefsHelper.getBoolean("isPro", false) || !BFYMethod.isShowAdState() || BFYMethod.isReviewState();
        fontList.clear();
        for (int i = 0; i < FontAdapter.FONT_NAMES.length; i++) {
            String name = FontAdapter.FONT_NAMES[i];
            // The stored font gets 1 even if it would be locked; the others get 0 when free or at
            // index 0, else 2. Without membership and with the third font stored, this gives 0, 2
            // and 1 for indexes 0, 1 and 2.
            fontList.add(new SelectFontBean(name, name.equals(current) ? 1 : (free || i == 0 ? 0 : 2)));
        }
    }

    //字体选择弹窗
    public static void showPrompt(ReadSettingActivity activity) {
        // Statuses are rebuilt on every opening, so a change in membership since the last opening
        // is picked up.
        activity.loadFontList();
        g_2 popup = new g_2(activity);
        activity.fontPopup = popup;
        popup.b(R.layout.dialog_select_font);
        popup.a(activity.getResources().getColor(R.color.color_000000_40));
        popup.d(Gravity.BOTTOM);
        popup.a(new ReadSettingDialogAnimation(activity));
        popup.a(new FontListInit(activity));
        popup.a(R.id.tv_font_confirm, new FontSelectClick(activity));
        popup.b(R.id.tv_font_cancel, new FontStatusReset(activity));
        popup.b();
        ((TextView) popup.c(R.id.tv_font_style_name)).setText(FontAdapter.storedFont());
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 289 && resultCode == 1) {
            // Back from Buy VIP as a member: every font can be chosen now.
            showPrompt(this);
        } else if (requestCode == 1002 && (Build.VERSION.SDK_INT < Build.VERSION_CODES.M || Settings.System.canWrite(this))) {
            // Below Android M no write permission is checked, so any return from 1002 lands here.
            // Integer math maps the bar back to 0 to 255: 50 * 255 / 100 = 127, so a round trip
            // starting from 128 ends at 127.
            AppUtils.setScreenBrightness(this, sbBrightness.getProgress() * 255 / 100);
            AppUtils.setSystemScreenBrightness(this, sbBrightness.getProgress() * 255 / 100);
        }
    }
}
