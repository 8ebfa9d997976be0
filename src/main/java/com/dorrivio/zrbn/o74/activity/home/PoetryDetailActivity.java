/*
 * Shows one poem whose id comes from the "id" extra. initData sets isCollected from a
 * CollectionBean query on that id, wires the toolbar taps and mounts DetailTextFragment. It then
 * starts the detail request, whose PoetryDetailLoadCallback receives the result. showFontPopup
 * builds the picker from loadFontList, and tapping a locked font goes to unlockFont, whose confirm
 * runs a rotation that FontRewardAdListener follows. applyFont saves the choice and restyles the
 * poem, and finish reports an un-collected poem back to the starter.
 */
package com.dorrivio.zrbn.o74.activity.home;

import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.TextView;

import com.dorrivio.zrbn.o74.R;
import com.dorrivio.zrbn.o74.activity.player.PlayerActivity;
import com.dorrivio.zrbn.o74.base.BaseActivity;
import com.dorrivio.zrbn.o74.bean.CollectionBean;
import com.dorrivio.zrbn.o74.bean.PoetryDetailBean;
import com.dorrivio.zrbn.o74.bean.SelectFontBean;
import com.dorrivio.zrbn.o74.fragment.tab.detail.DetailTextFragment;
import com.dorrivio.zrbn.o74.netApi.DetailNetApi;

import app.input.PrefsHelper;
import app.poetry.listener.FontCancelClickListener;
import app.poetry.listener.FontListViewInitializer;
import app.poetry.listener.FontRewardAdListener;
import app.poetry.listener.FontSelectConfirmListener;
import app.poetry.listener.PoetryDetailAnimProvider;
import app.poetry.listener.PoetryDetailClickListener;
import app.poetry.listener.PoetryDetailLoadCallback;
import app.ui.adapter.FontAdapter;
import app.util.AppUtils;
import g.d.a.a.f_2;

import io.realm.RealmQuery;

import java.util.ArrayList;
import java.util.List;

import m.a.a.g_2;

/**
 * 诗词详情：原文、收藏、分享、字体、亮度、读后感
 */
public class PoetryDetailActivity extends BaseActivity {

    /**
     * The player button ignores taps while this is still null.
     */
    public PoetryDetailBean detailBean;
    public String poetryId;
    public DetailTextFragment detailFragment;
    /**
     * Current collection state; finish compares it with wasCollected to decide whether to report a
     * removal.
     */
    public boolean isCollected;
    /** Whether the poem was collected when the page opened; the starters drop it from their lists when it no longer is. */
    public boolean wasCollected;
    public ImageView ivCollection;
    /**
     * Set by showFontPopup; unlockFont's confirm handler checks it for null before using it.
     */
    public g_2 fontPopup;
    public g_2 confirmPopup;
    /**
     * One entry per FontAdapter.FONT_NAMES, in the same order, rebuilt by loadFontList; status 1
     * marks the selected font and 0 a free one.
     */
    public List<SelectFontBean> fontList = new ArrayList<>();
    public TextView fontNameText;
    /**
     * The unlock confirm makes cl_rote visible and rotates iv_rote.
     */
    public ImageView iv_rote;
    public View cl_rote;

    @Override
    public int getLayoutId() {
        return R.layout.activity_poetry_detail;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        Bundle bundle = getIntent().getExtras();
        // With no extras bundle, poetryId stays null and that null goes into the preference, the
        // query and the request.
        poetryId = bundle == null ? null : bundle.getString("id");
        // DetailTextFragment reads the poem id from the "id" preference.
        PrefsHelper.putString("id", poetryId);

        ivCollection = findViewById(R.id.iv_detail_like);
        iv_rote = findViewById(R.id.iv_rote);
        cl_rote = findViewById(R.id.cl_rote);

        realm.g();
        RealmQuery<CollectionBean> query = new RealmQuery<>(realm, CollectionBean.class);
        query.a("id", poetryId);
        // A non-null query result marks the poem collected, and the icon is chosen from this
        // starting state.
        isCollected = query.b() != null;
        wasCollected = isCollected;
        ivCollection.setImageResource(isCollected ? R.mipmap.ic_collected : R.mipmap.ic_detail_like);

        // All six ids share one PoetryDetailClickListener.
        setClickListeners(new int[]{R.id.iv_detail_back, R.id.iv_detail_like, R.id.iv_detail_share, R.id.iv_detail_font,
                R.id.iv_detail_brightness, R.id.cl_readed}, new PoetryDetailClickListener(this));
        findViewById(R.id.iv_detail_player).setOnClickListener(v -> {
            // Taps made before detailBean is set, or too soon after the last one, are dropped, so
            // PlayerActivity is never started without a bean.
            if (detailBean == null || isFastClick()) {
                return;
            }
            Intent intent = new Intent(this, PlayerActivity.class);
            Bundle extras = new Bundle();
            // The whole bean goes to PlayerActivity as a Serializable extra.
            extras.putSerializable("poetryDetailBean", detailBean);
            intent.putExtras(extras);
            startActivity(intent);
        });

        detailFragment = new DetailTextFragment();
        // applyFont later reads tvTitle, tvAuthor and tvContent from this fragment.
        getSupportFragmentManager().beginTransaction().replace(R.id.fl_detail_content, detailFragment).commit();

        DetailNetApi.detailResult(this, poetryId, new PoetryDetailLoadCallback(this));
    }

    /** Fills fontList: the stored font selected, the first font and unlocked ones free, the rest locked. */
    public void loadFontList() {
        // If the stored name matches none of FONT_NAMES, no entry gets status 1.
        String current = FontAdapter.storedFont();
        // Example with FONT_NAMES A, B, C, stored font B and allFree false: A gets 0 as the first
        // entry, B gets 1, and C gets the stored value or 2.
        boolean allFree = AppUtils.shouldShowAd();
        // Clearing first means a repeated call rebuilds the list instead of appending to it.
        fontList.clear();
        for (int i = 0; i < FontAdapter.FONT_NAMES.length; i++) {
            String name = FontAdapter.FONT_NAMES[i];
            int status;
            if (name.equals(current)) {
                status = 1;
            } else if (i == 0 || allFree) {
                status = 0;
            } else {
                // FontRewardAdListener stores 0 under the font name once a video unlocked it.
                status = f_2.a().a(name, 2);
            }
            fontList.add(new SelectFontBean(name, status));
        }
    }

    public static void showFontPopup(PoetryDetailActivity activity) {
        // Rebuilding before the popup opens lets the picker show statuses changed by any unlock
        // since the last opening.
        activity.loadFontList();
        g_2 popup = new g_2(activity);
        // Kept so unlockFont's confirm handler can reach the picker.
        activity.fontPopup = popup;
        popup.b(R.layout.dialog_select_font);
        popup.b(true);
        popup.a(true);
        popup.a(activity.getResources().getColor(R.color.color_000000_60));
        popup.d(Gravity.BOTTOM);
        popup.a(300L);
        popup.a(new PoetryDetailAnimProvider(activity));
        popup.a(new FontListViewInitializer(activity));
        popup.b(R.id.tv_font_cancel, new FontCancelClickListener(activity));
        popup.a(R.id.tv_font_confirm, new FontSelectConfirmListener(activity));
        popup.b();
        // fontNameText is assigned only here, which is why applyFont checks it for null.
        activity.fontNameText = (TextView) popup.c(R.id.tv_font_style_name);
        activity.fontNameText.setText(FontAdapter.storedFont());
    }

    /** A locked font was tapped: offer a reward video that unlocks it. */
    public void unlockFont(int index) {
        g_2 popup = new g_2(this);
        // The unlock popup is kept apart from fontPopup, and index is captured for
        // FontRewardAdListener.
        confirmPopup = popup;
        popup.b(R.layout.dialog_font_unlock);
        popup.b(true);
        popup.a(true);
        popup.a(getResources().getColor(R.color.color_000000_60));
        popup.d(Gravity.CENTER);
        popup.a(300L);
        popup.a(new PoetryDetailAnimProvider(this));
        popup.a(R.id.tv_unlock_cancel, new int[0]);
        popup.b(R.id.tv_unlock_sure, (holder, view) -> {
            // Skipped when no font picker was ever created.
            if (fontPopup != null && fontPopup.a()) {
                fontPopup.a.a();
            }
            Animation rotate = AnimationUtils.loadAnimation(this, R.anim.anim_rotate);
            // setFillAfter keeps the rotation's end state and repeat count 0 runs it once;
            // FontRewardAdListener receives its events together with the font index.
            rotate.setFillAfter(true);
            rotate.setRepeatCount(0);
            rotate.setAnimationListener(new FontRewardAdListener(this, index));
            cl_rote.setVisibility(View.VISIBLE);
            iv_rote.startAnimation(rotate);
        });
        popup.b();
    }

    /** Makes fontList[index] the reading font and restyles the poem. */
    public void applyFont(int index) {
        // Clearing every status 1 first leaves exactly one selected entry; e.g. applyFont(2) turns
        // the old selection to 0 and entry 2 to 1.
        for (SelectFontBean bean : fontList) {
            if (bean.getStatu() == 1) {
                bean.setStatu(0);
            }
        }
        fontList.get(index).setStatu(1);
        PrefsHelper.putString("fontStyle", fontList.get(index).getFontName());
        if (fontNameText != null) {
            fontNameText.setText(fontList.get(index).getFontName());
        }
        // Restyles the fragment's three text views, so the fragment's views must already exist.
        AppUtils.applyFontStyle(this, detailFragment.tvTitle, detailFragment.tvAuthor, detailFragment.tvContent);
    }

    @Override
    public void finish() {
        // Only a poem collected at open and un-collected at close is reported; one collected
        // during the visit sends no result.
        if (wasCollected && !isCollected) {
            Intent data = new Intent();
            data.putExtra("removeId", poetryId);
            // Result code 233 with removeId tells the starting screen which id to drop from its
            // list.
            setResult(233, data);
        }
        super.finish();
    }
}
