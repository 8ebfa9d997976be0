/*
 * Shows one poem from the launching intent in four alternative layouts, lets the user switch
 * layouts and page through background pictures, and saves or shares the visible layout as a PNG.
 * initData fills every layout, wires the click, page and size listeners, and builds the five-entry
 * style list. Switching runs through startRotateAnimation, whose reward-video close callback
 * either saves, shares, or calls showStyle to pick the visible group. Saving goes through
 * saveWithPermission, then saveImage, which captures the first visible container between the two
 * restoreOrSaveVisibility calls. Picking a picture runs pickImage, then onActivityResult, then
 * cropPic or cropVerticalPic, and then back to onActivityResult for the crop result.
 */
package com.dorrivio.zrbn.o74.activity.share;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import butterknife.BindView;

import com.bafenyi.zh.bafenyilib.BFYMethod;
import com.bafenyi.zh.bafenyilib.config.BFYConfig;
import com.bfy.adlibrary.BFYAdMethod;
import com.bfy.adlibrary.impl.RewardVideoAdCallBack;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.dorrivio.zrbn.o74.R;
import com.dorrivio.zrbn.o74.base.BaseActivity;
import com.dorrivio.zrbn.o74.bean.PoetryDetailBean;
import com.dorrivio.zrbn.o74.bean.StyleBean;
import com.yalantis.ucrop.UCrop;
import com.yalantis.ucrop.UCropActivity;

import app.util.AppUtils;
import app.ui.adapter.ShareImageAdapter;
import app.ui.adapter.StyleAdapter;
import share.listeners.ContentHeightAdjuster;
import share.listeners.ContentWidthAdjuster;
import share.listeners.ContentYuanHeightAdjuster;
import share.listeners.RightPicPageListener;
import share.listeners.ShareClickListener;
import share.listeners.ShareInitRunnable;
import share.listeners.StoragePermissionRequester;
import share.listeners.TopPicPageListener;
import share.listeners.TopPicYuanPageListener;
import app.input.PrefsHelper;
import app.poetry.module.common.util.ViewCapture;
import g.d.a.a.f_2;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * 自定义分享类
 */
public class ShareActivity extends BaseActivity {

    /**
     * The save and share labels get a leading drawable in initData and again at the end of
     * saveImage, under the same conditions.
     */
    @BindView(R.id.tv_share)
    public TextView tv_share;
    @BindView(R.id.tv_save)
    public TextView tv_save;
    @BindView(R.id.tv_author)
    public TextView tvAuthor;
    @BindView(R.id.tv_content)
    public TextView tvContent;
    @BindView(R.id.tv_title)
    public TextView tvTitle;
    /**
     * The top picture pager, its two arrows and tv_top_pic are shown or hidden together by the
     * isShow argument of showStyle.
     */
    @BindView(R.id.top_pic)
    public ViewPager2 ivTopPic;
    @BindView(R.id.cl_content)
    public ConstraintLayout cl_content;
    @BindView(R.id.cl_content_yuan)
    public ConstraintLayout clContentYuan;
    @BindView(R.id.top_pic_last)
    public ImageView top_pic_last;

    @BindView(R.id.top_pic_next)
    public ImageView top_pic_next;

    @BindView(R.id.top_pic_yuan_last)
    public ImageView top_pic_yuan_last;

    @BindView(R.id.top_pic_yuan_next)
    public ImageView top_pic_yuan_next;
    @BindView(R.id.tv_top_pic)
    public TextView tv_top_pic;

    /**
     * Overlay shown while iv_rote spins before a reward video; startRotateAnimation makes it
     * visible and the animation end hides it.
     */
    @BindView(R.id.cl_rote)
    public ConstraintLayout cl_rote ;
    @BindView(R.id.iv_rote)
    public ImageView iv_rote;
    @BindView(R.id.tv_rote)
    public TextView tv_rote;
    /**
     * Replaced by a freshly loaded animation on every startRotateAnimation call.
     */
    public Animation rotateAnimation;
    @BindView(R.id.right_pic_last)
    public ImageView right_pic_last;
    @BindView(R.id.right_pic_next)
    public ImageView right_pic_next;
    /**
     * Right-side picture pager, visible only in showStyle group 2.
     */
    @BindView(R.id.right_pic)
    public ViewPager2 ivRightPic;
    @BindView(R.id.iv_right_pic)
    public ImageView iv_right_pic;
    /**
     * Round picture pager, visible only in showStyle group 3.
     */
    @BindView(R.id.top_pic_yuan)
    public ViewPager2 ivTopPicYuan;
    @BindView(R.id.sv_poetry)
    public ScrollView scrollView;
    @BindView(R.id.sv_poetry_yuan)
    public ScrollView scrollViewYuan;
    @BindView(R.id.vertical_title)
    public TextView verticalTitle;
    @BindView(R.id.vertical_author_no_pic)
    public TextView verticalAuthorNoPic;
    @BindView(R.id.vertical_author)
    public TextView verticalAuthor;
    @BindView(R.id.vertical_content_no_pic)
    public TextView verticalContentNoPic;
    @BindView(R.id.vertical_title_no_pic)
    public TextView verticalTitleNoPic;
    @BindView(R.id.vertical_content)
    public TextView verticalContent;
    @BindView(R.id.hsv_poetry)
    public HorizontalScrollView horizontalScrollView;
    @BindView(R.id.hsv_poetry_no_pic)
    public HorizontalScrollView horizontalScrollViewNoPic;
    @BindView(R.id.cl_vertical_content)
    public ConstraintLayout clVerticalContent;
    @BindView(R.id.cl_vertical_content_has_pic)
    public ConstraintLayout clVerticalContentHasPic;
    @BindView(R.id.tv_title_yuan)
    public TextView tvTitleYuan;
    @BindView(R.id.tv_author_yuan)
    public TextView tvAuthorYuan;
    @BindView(R.id.tv_content_yuan)
    public TextView tvContentYuan;
    @BindView(R.id.iv_top_pic_yuan)
    public ImageView iv_top_pic_yuan;
    @BindView(R.id.rv_change_share)
    public RecyclerView rvChangeShare;

    /**
     * Read from the intent's Serializable extra "poetryDetailBean"; when it is null no poem text
     * is set, but all listeners and adapters are still wired.
     */
    public PoetryDetailBean poetry;
    /**
     * The three adapters are built with ids 2, 3 and 4, the same numbers updatePageArrows switches
     * on and the style indices of the three picture styles.
     */
    public ShareImageAdapter topPicAdapter;
    public ShareImageAdapter rightPicAdapter;
    public ShareImageAdapter topPicYuanAdapter;
    /**
     * Five entries filled in initData; their order is relied on by index in the reward-video close
     * callback.
     */
    public List<StyleBean> styles = new ArrayList<>();
    /**
     * Its selectedPosition and styles fields are written directly when a picture style is applied
     * after a reward video.
     */
    public StyleAdapter styleAdapter;
    /**
     * Set only by showStyle, which stores its styleIndex argument here rather than its layout position,
     * so this holds a style index (such as 2, 3 or 4), not a value from 0 to 3.
     */
    public int position = 0;


    @Override
    public int getLayoutId() {
        return R.layout.activity_share;
    }


    @Override
    public void initData(Bundle savedInstanceState) {
        // The save label gets the ad icon only when AppUtils.shouldShowAd() is false and f_2.a().a
        // reports false for "isFirstSave" with true as the fallback; share uses "isFirstShare" the
        // same way below.
        if (!AppUtils.shouldShowAd() && !f_2.a().a("isFirstSave",true)) {
            Drawable drawable = ContextCompat.getDrawable(this, R.mipmap.ic_save_ad);
            // Bounds are required because setCompoundDrawablesRelative draws with the drawable's
            // own bounds; here they are the results of g.a.a.b.a.a(20.0F) and g.a.a.b.a.a(12.0F).
            drawable.setBounds(0, 0, g.a.a.b.a.a(20.0F), g.a.a.b.a.a(12.0F));
            tv_save.setCompoundDrawablesRelative(drawable,null,null,null);
        }
        if (!AppUtils.shouldShowAd() && !f_2.a().a("isFirstShare",true)) {
            Drawable drawable = ContextCompat.getDrawable(this, R.mipmap.ic_save_ad);
            drawable.setBounds(0, 0, g.a.a.b.a.a(20.0F), g.a.a.b.a.a(12.0F));
            tv_share.setCompoundDrawablesRelative(drawable,null,null,null);
        }
        // getExtras() must be non-null here, so the activity has to be started with at least one
        // extra.
        poetry = (PoetryDetailBean) getIntent().getExtras().getSerializable("poetryDetailBean");
        if (poetry != null) {
            tvTitle.setText(poetry.getTitle());
            tvAuthor.setText(poetry.getAuthor());
            // HTML is stripped, then a newline is added after every full stop so each sentence
            // starts a new line: "A。B。" becomes "A。\nB。\n". The same text goes to all four
            // layouts.
            tvContent.setText(AppUtils.stripHtml(poetry.getContent()).replace("。", "。\n"));
            verticalTitleNoPic.setText(poetry.getTitle());
            verticalAuthorNoPic.setText(poetry.getAuthor());
            verticalContentNoPic.setText(AppUtils.stripHtml(poetry.getContent()).replace("。", "。\n"));
            verticalTitle.setText(poetry.getTitle());
            verticalAuthor.setText(poetry.getAuthor());
            verticalContent.setText(AppUtils.stripHtml(poetry.getContent()).replace("。", "。\n"));
            //圆形图
            tvTitleYuan.setText(poetry.getTitle());
            tvAuthorYuan.setText(poetry.getAuthor());
            tvContentYuan.setText(AppUtils.stripHtml(poetry.getContent()).replace("。", "。\n"));
            // These three views are made visible here; ShareInitRunnable is posted 100 ms later on
            // this thread's looper, so it runs after this method and the rest of the setup below
            // have finished.
            ivRightPic.setVisibility(View.VISIBLE);
            horizontalScrollViewNoPic.setVisibility(View.VISIBLE);
            horizontalScrollView.setVisibility(View.VISIBLE);
            Handler handler = new Handler();
            handler.postDelayed(new ShareInitRunnable(this), 100);
        } else {
            g.d.a.a.k_2.b("数据未初始化,请重试");
        }
        // A single ShareClickListener, given this activity, handles all nine ids; it tells them
        // apart itself.
        setClickListeners(new int[]{R.id.iv_back,
                        R.id.rl_share,
                        R.id.rl_save,
                        R.id.top_pic_next,
                        R.id.top_pic_last,
                        R.id.right_pic_last,
                        R.id.right_pic_next,
                        R.id.top_pic_yuan_next,
                        R.id.top_pic_yuan_last,
                },
                new ShareClickListener(this));

        // List order is the style index. styles.get(styleIndex) in startRotateAnimation relies on styleIndex
        // 2, 3 and 4 pointing at the entries at indices 2, 3 and 4. A state of 1 marks the
        // selected entry, so only the first starts selected.
        styles.add(new StyleBean("横版", R.mipmap.ic_share_shuban, 1));
        styles.add(new StyleBean("竖版", R.mipmap.ic_share_hengban, 0));
        styles.add(new StyleBean("图文横版", R.mipmap.ic_share_tu_shuban, 0));
        styles.add(new StyleBean("图文竖版", R.mipmap.ic_share_tu_hengban, 0));
        styles.add(new StyleBean("圆形", R.mipmap.ic_share_tu_shuban_yuan, 0));
        // Horizontal strip of style choices.
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        rvChangeShare.setLayoutManager(linearLayoutManager);
        styleAdapter = new StyleAdapter(this, styles);
        rvChangeShare.setAdapter(styleAdapter);
        //添加内容区域监听
        g.a.a.b.a.a(scrollView, new ContentHeightAdjuster(this));
        g.a.a.b.a.a(horizontalScrollViewNoPic, new ContentWidthAdjuster(this));
        g.a.a.b.a.a(scrollViewYuan, new ContentYuanHeightAdjuster(this));
        //初始化图片适配器
        topPicAdapter = new ShareImageAdapter(this, 2);
        ivTopPic.setAdapter(topPicAdapter);
        ivTopPic.registerOnPageChangeCallback(new TopPicPageListener(this));
        //初始化图片适配器
        rightPicAdapter = new ShareImageAdapter(this, 3);
        ivRightPic.setAdapter(rightPicAdapter);
        ivRightPic.registerOnPageChangeCallback(new RightPicPageListener(this));
        //初始化圆形图片适配器
        topPicYuanAdapter = new ShareImageAdapter(this, 4);
        ivTopPicYuan.setAdapter(topPicYuanAdapter);
        ivTopPicYuan.registerOnPageChangeCallback(new TopPicYuanPageListener(this));


    }

    /**
     * Result of the latest saveImage call; it is null after a write that produced an empty file.
     */
    public File savedFile;
    /**
     * Scrolls a horizontal container to its right end after the current layout pass. The offset is
     * the child's measured width minus the container's width, clamped at 0: a 1500 px child in a
     * 1080 px view scrolls to 420, and a 900 px child stays at 0. The Handler binds to the calling
     * thread's looper, so this must be called from a thread that has one.
     */
    public static void scrollToRight(View scrollView, View child) {
        Handler handler = new Handler();
        // 推迟到布局完成后再滚动
        handler.post(new Runnable() {
            @Override
            public void run() {
                // Null views are skipped silently.
                if (scrollView != null && child != null) {
                    int scrollWidth = child.getMeasuredWidth() - scrollView.getWidth();
                    if (scrollWidth < 0) {
                        scrollWidth = 0;
                    }
                    scrollView.scrollTo(scrollWidth, 0);
                }
            }
        });
    }
    @Override
    public void onResume() {
        super.onResume();
        AppUtils.applyFontStyle(this, tvTitle, tvAuthor, tvContent);
        AppUtils.applyFontStyle(this, verticalTitleNoPic, verticalAuthorNoPic, verticalContentNoPic);
        AppUtils.applyFontStyle(this, verticalTitle, verticalAuthor, verticalContent);
        AppUtils.applyFontStyle(this, tvTitleYuan, tvAuthorYuan, tvContentYuan);
    }

    /**
     * Captures whichever content container is visible and writes it as "vgmap/<millis>.png" under
     * external storage. It registers the file with the media store, then either opens a share
     * chooser or shows the save message. When nothing could be written it shows the failure
     * message and returns null. The arrows and hints are hidden around the capture and
     * restored afterwards.
     */
    public final File saveImage(boolean isShare) {
        // The arrows and hints are recorded and hidden first so they do not appear in the captured
        // image.
        restoreOrSaveVisibility(false);
        Bitmap bitmap = null;
        // The checks run in this order and the first visible container wins; this matters because
        // initData makes both horizontal scroll views visible at the same time.
        if (scrollView.getVisibility() == View.VISIBLE) {
            bitmap = ViewCapture.capture(scrollView);
        }else if (horizontalScrollView.getVisibility() == View.VISIBLE){
            bitmap = ViewCapture.capture(horizontalScrollView);
        }else if (horizontalScrollViewNoPic.getVisibility() == View.VISIBLE){
            bitmap = ViewCapture.capture(horizontalScrollViewNoPic);
        }else if (scrollViewYuan.getVisibility() == View.VISIBLE){
            bitmap = ViewCapture.capture(scrollViewYuan);
        }
        // The folder sits directly under the external storage root; mkdir creates only this one
        // level.
        File appDir = new File(Environment.getExternalStorageDirectory(), "vgmap");
        if (!appDir.exists()) {
            appDir.mkdir();
        }
        // The name is the current time in milliseconds, so two saves within the same millisecond
        // would use the same file.
        String fileName = System.currentTimeMillis() + ".png";
        File file = new File(appDir, fileName);
        try {
            FileOutputStream fos = new FileOutputStream(file);
            // Android ignores the quality argument for PNG because that format is lossless.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, fos);
            fos.flush();
            fos.close();
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        }
        // File.length returns 0 both for an empty file and for a file that was never created, so
        // this check covers a failed open as well as a failed write.
        if (file.length() == 0) {
            // Nothing was written: no media entry and no share, only the failure message.
            restoreOrSaveVisibility(true);
            g.d.a.a.k_2.b("保存失败");
            return savedFile = null;
        }
        Intent intent;
        // Above API 23 the file path is given to insertImage and a scan broadcast carries the file
        // Uri. At API 23 and below the file is decoded back into a bitmap for insertImage. Both
        // branches end in the same broadcast.
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.M) {
            try {
                MediaStore.Images.Media.insertImage(this.getContentResolver(),
                        file.getAbsolutePath(), fileName, null);
            } catch (FileNotFoundException e) {
                e.printStackTrace();
            }
            intent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile(file));
        } else {
            MediaStore.Images.Media.insertImage(this.getContentResolver(),
                    BitmapFactory.decodeFile(file.getAbsolutePath()), file.getName(), null);
            intent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
            Uri uri = Uri.fromFile(file);
            intent.setData(uri);
        }
        sendBroadcast(intent);
        savedFile = file;
        if (!isShare && savedFile != null) {
            g.d.a.a.k_2.b("已保存到相册");
        }else if (!isShare){
            g.d.a.a.k_2.b("保存失败");
        }
        // The hidden views are restored before the share chooser opens, so the screen looks the
        // same as before the capture once the user returns.
        restoreOrSaveVisibility(true);
        if (isShare){
            // false is passed under "isFirstShare" here, and under "isFirstSave" for a plain save;
            // the icon checks below read the same keys with true as the fallback.
            f_2.a().b("isFirstShare",false);
            File shareFile = savedFile;
            if(shareFile == null) {
                throw new NullPointerException("Argument \'file\' of type File (#0 out of 1, zero-based) is marked by @android.support.annotation.NonNull but got null for it");
            } else {
                Uri shareUri;
                if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    String packageName = g.a.a.b.a.c().getPackageName();
                    String authority = packageName + ".utilcode.provider";
                    shareUri = FileProvider.getUriForFile(g.a.a.b.a.c(), authority, shareFile);
                } else {
                    shareUri = Uri.fromFile(shareFile);
                }
                Log.d("share", "uri:" + shareUri);
                Intent shareIntent = new Intent();
                shareIntent.setAction(Intent.ACTION_SEND);
                shareIntent.putExtra(Intent.EXTRA_STREAM, shareUri);
                shareIntent.setType("image/*");
                // The chooser wraps an ACTION_SEND with the image as EXTRA_STREAM, so the user
                // picks the target app.
                this.startActivity(Intent.createChooser(shareIntent, "Share"));
            }
        }else {
            f_2.a().b("isFirstSave",false);
        }
        // Repeats initData's icon logic so the labels update as soon as the first save or share
        // has happened.
        if (!AppUtils.shouldShowAd() && !f_2.a().a("isFirstSave",true)) {
            Drawable drawable = ContextCompat.getDrawable(this, R.mipmap.ic_save_ad);
            drawable.setBounds(0, 0, g.a.a.b.a.a(20.0F), g.a.a.b.a.a(12.0F));
            tv_save.setCompoundDrawablesRelative(drawable,null,null,null);
        }
        if (!AppUtils.shouldShowAd() && !f_2.a().a("isFirstShare",true)) {
            Drawable drawable = ContextCompat.getDrawable(this, R.mipmap.ic_save_ad);
            drawable.setBounds(0, 0, g.a.a.b.a.a(20.0F), g.a.a.b.a.a(12.0F));
            tv_share.setCompoundDrawablesRelative(drawable,null,null,null);
        }
        return savedFile;

    }

    /**
     * Shows the overlay with a hint, spins iv_rote once, and then requests a reward video; the
     * chosen action runs only when that video is closed. position picks the hint and the action.
     * styleIndex and previousPosition are indices into styles, used only for the style switch.
     */
    public void startRotateAnimation(int position, int styleIndex, int previousPosition) {
        // The hint follows position: 0 is the share text, 1 is the save text, and any other value
        // is the template text.
        tv_rote.setText(position == 0 ? "广告之后即可分享" : (position == 1 ? "广告后立即保存" : "广告后立即使用模板"));
        // The animation is loaded fresh each time, so a listener from an earlier call is not
        // reused.
        rotateAnimation = AnimationUtils.loadAnimation(this,R.anim.anim_rotate);
        // 动画结束后保持最终状态，且不重复
        rotateAnimation.setFillAfter(true);
        rotateAnimation.setRepeatCount(0);
        rotateAnimation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                // With fillAfter set, the final rotation stays applied until the animation is
                // cleared, so it is cleared before the overlay is hidden.
                iv_rote.clearAnimation();
                cl_rote.setVisibility(View.GONE);
                // The reward video is requested only after the spin has finished.
                BFYAdMethod.showRewardVideoAd(ShareActivity.this, true, BFYConfig.getAdServer(), BFYConfig.getOtherParamsForKey("adJson", ""), new RewardVideoAdCallBack() {

                    @Override
                    public void onGetReward(boolean isVideoRewardVerify, int type, String rewardName, int rewardAmount, String place) {
                    }

                    @Override
                    public void onShowRewardVideo(boolean isVideoShow) {

                    }

                    @Override
                    public void onCloseRewardVideo(boolean isVideoClose) {
                        // Here position is the parameter captured from startRotateAnimation, not
                        // the activity field of the same name. The parameter picks the follow-up:
                        // 0 saves then shares, 1 only saves, and any other value switches to the
                        // style at styleIndex.
                        if (position == 0) {
                            saveWithPermission(ShareActivity.this, true);
                        }else if (position == 1){
                            saveWithPermission(ShareActivity.this, false);
                        }else {
                            // Before the style switch, today's formatted date is passed to
                            // f_2.a().b under the key "share" followed by the style index, for
                            // example "share3".
                            f_2.a().b("share" + styleIndex, AppUtils.formatDate(new Date().getTime()));
                            // styleIndex 2, 3 and 4 map to showStyle positions 0, 2 and 3. Only styleIndex 2
                            // passes isShow true, which also shows the top image pager and its
                            // arrows.
                            switch (styleIndex){
                                case 2:
                                    // The "015_1.0.0_paid7" event is reported only when "isPro" is
                                    // false, BFYMethod.isShowAdState() is true and
                                    // BFYMethod.isReviewState() is false; the same check repeats
                                    // for styles 3 and 4.
                                    if (!PrefsHelper.getBoolean("isPro",false) && BFYMethod.isShowAdState()&&!BFYMethod.isReviewState())AppUtils.reportEvent(ShareActivity.this,"015_1.0.0_paid7");
                                    showStyle(0,true,styleIndex);
                                    break;
                                case 3:
                                    if (!PrefsHelper.getBoolean("isPro",false) && BFYMethod.isShowAdState()&&!BFYMethod.isReviewState())AppUtils.reportEvent(ShareActivity.this,"015_1.0.0_paid7");
                                    showStyle(2,false,styleIndex);
                                    break;
                                case 4:
                                    if (!PrefsHelper.getBoolean("isPro",false) && BFYMethod.isShowAdState()&&!BFYMethod.isReviewState())AppUtils.reportEvent(ShareActivity.this,"015_1.0.0_paid7");
                                    showStyle(3,false,styleIndex);
                                    break;
                            }
                            // Clears the previous selection and marks the new one.
                            // previousPosition and styleIndex must both be valid indices into styles,
                            // which the five entries added in initData cover for 2 to 4.
                            styles.get(previousPosition).setState(0);
                            styles.get(styleIndex).setState(1);
                            styleAdapter.selectedPosition = styleIndex;
                            styleAdapter.styles = styles;
                            styleAdapter.notifyDataSetChanged();
                        }
                    }

                    @Override
                    public void onErrorRewardVideo(boolean isVideoError, String ErrorMsg, int errorCode, boolean isComplete) {
                        // On a video error only the retry message is passed to k_2.a; no save,
                        // share or style change happens.
                        g.d.a.a.k_2.a("加载失败，请重试！");
                    }
                });

            }

            @Override
            public void onAnimationRepeat(Animation animation) {
            }
        });
        // The overlay is made visible before the spin starts, so it covers the screen while the
        // animation runs.
        cl_rote.setVisibility(View.VISIBLE);
        iv_rote.startAnimation(rotateAnimation);

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        Uri data;
        switch (requestCode) {
            // Code 0 crops the picked picture in the wide format. If the picker is cancelled with
            // no intent, intent.getData throws and the empty catch absorbs it, so nothing happens.
            case 0:
                try {
                    data = intent.getData();
                    cropPic(data);
                    AppUtils.getFilePathFromUri(this, data);
                    break;
                } catch (Exception e) {

                }
                break;
            // Code 1 crops the picked picture in the tall format, with the same cancel handling as
            // code 0.
            case 1:
                try {
                    data = intent.getData();
                    cropVerticalPic(data);
                    AppUtils.getFilePathFromUri(this, data);
                    break;
                } catch (Exception e) {
                }
                break;
            case 2:
                String filePath = null;
                try {
                    filePath = AppUtils.getFilePathFromUri(this, intent.getData());
                } catch (Exception e) {
                }
                if (!TextUtils.isEmpty(filePath)){
                    RequestOptions as = new RequestOptions().skipMemoryCache(true).diskCacheStrategy(DiskCacheStrategy.NONE);
                    ivTopPicYuan.getVisibility();
                }
                break;
        }
        // Both crop methods use UCrop.REQUEST_CROP, so a crop result can only be told apart by its
        // output file name.
        if (resultCode == Activity.RESULT_OK && requestCode == UCrop.REQUEST_CROP) {
            final Uri resultUri = intent.getParcelableExtra(UCrop.EXTRA_OUTPUT_URI);
            Log.d("demo_user", "onActivityResult: "+resultUri.toString());
            RequestOptions as = new RequestOptions().skipMemoryCache(true).diskCacheStrategy(DiskCacheStrategy.NONE);
            if (!resultUri.toString().contains("crop_pic.jpg")){
                resultUri.toString().contains("vertical_pic.jpg");
            }
            Handler handler = new Handler();

            // After 100 ms the picture-and-text vertical layout is scrolled to its right end with
            // scrollToRight.
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    // 在延迟后执行的代码
                    scrollToRight(horizontalScrollView, clVerticalContentHasPic);
                }
            }, 100);
        }else if (resultCode == UCrop.RESULT_ERROR){
            final Throwable cropError = (Throwable) intent.getSerializableExtra(UCrop.EXTRA_ERROR);
        }

    }

    /**
     * Opens the crop screen for the wide top picture. The frame is locked to a 335:160 aspect
     * ratio, about 2.09 wide for every 1 high, and the output is capped at 1600 by 500 px. The
     * result is written to crop_pic.jpg at the external storage root, overwriting the previous
     * crop.
     */
    public void cropPic(Uri uri) {
        File imgIn = new File(Environment.getExternalStorageDirectory(),
                "crop_pic.jpg");
        Uri outUri = Uri.fromFile(imgIn);
        Intent intent = new Intent();
        Bundle options = new Bundle();
        options.putParcelable(UCrop.EXTRA_INPUT_URI, uri);
        options.putParcelable(UCrop.EXTRA_OUTPUT_URI, outUri);
        options.putFloat(UCrop.EXTRA_ASPECT_RATIO_X, 335);
        options.putFloat(UCrop.EXTRA_ASPECT_RATIO_Y, 160);
        options.putInt(UCrop.EXTRA_MAX_SIZE_X, 1600);
        options.putInt(UCrop.EXTRA_MAX_SIZE_Y, 500);
        intent.setClass(this, UCropActivity.class);
        intent.putExtras(options);
        startActivityForResult(intent, UCrop.REQUEST_CROP);
    }

    /**
     * Tall counterpart of cropPic: a 140:300 frame (about 0.47 wide for every 1 high), capped at
     * 500 by 1600 px, written to vertical_pic.jpg.
     */
    public void cropVerticalPic(Uri uri) {
        File imgIn = new File(Environment.getExternalStorageDirectory(),
                "vertical_pic.jpg");
        Uri outUri = Uri.fromFile(imgIn);
        Intent intent = new Intent();
        Bundle options = new Bundle();
        options.putParcelable(UCrop.EXTRA_INPUT_URI, uri);
        options.putParcelable(UCrop.EXTRA_OUTPUT_URI, outUri);
        options.putFloat(UCrop.EXTRA_ASPECT_RATIO_X, 140);
        options.putFloat(UCrop.EXTRA_ASPECT_RATIO_Y, 300);
        options.putInt(UCrop.EXTRA_MAX_SIZE_X, 500);
        options.putInt(UCrop.EXTRA_MAX_SIZE_Y, 1600);
        intent.setClass(this, UCropActivity.class);
        intent.putExtras(options);
        startActivityForResult(intent, UCrop.REQUEST_CROP);
    }
    /**
     * Saves, or saves and then shares, once WRITE_EXTERNAL_STORAGE is available. On API 23 and
     * above, a missing permission opens AppUtils.showPermissionDialog instead and returns without
     * saving. Code 1 is passed for share and 3 for save, together with a
     * StoragePermissionRequester that carries isShare. Below API 23 no runtime check is needed, so
     * it saves at once.
     */
    public static void saveWithPermission(ShareActivity activity,boolean isShare) {
        // 检查SDK版本是否不低于23
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // 检查权限是否已授予
            int permission = ContextCompat.checkSelfPermission(activity,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE);
            if (permission != PackageManager.PERMISSION_GRANTED) {
                // 权限未授予，请求权限
                AppUtils.showPermissionDialog(activity,isShare?1:3,new StoragePermissionRequester(activity,isShare));
                return;
            }
        }

        // 执行保存操作
        activity.saveImage(isShare);
    }

    /**
     * type doubles as the request code, and onActivityResult branches on it: 0 leads to cropPic, 1
     * to cropVerticalPic, and 2 only resolves the file path. Other values start nothing.
     */
    public final void pickImage(int type) {
        Intent intent;
        switch (type) {
            case 0:
                intent = new Intent(Intent.ACTION_PICK, null);
                intent.setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "image/*");
                startActivityForResult(intent, type);
                break;
            case 1:
                intent = new Intent(Intent.ACTION_PICK, null);
                intent.setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "image/*");
                startActivityForResult(intent, type);
                break;
            case 2:
                intent = new Intent(Intent.ACTION_PICK, null);
                intent.setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "image/*");
                startActivityForResult(intent, type);
                break;
            default:
                break;
        }

    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Codes 104 and 105 are the storage request: 105 saves and shares, 104 only saves. A
        // denial passes the permission-required message to k_2.b.
        if (requestCode == 104 || requestCode == 105) {
            if (permissions.length != 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                saveImage(requestCode == 105);
            }else {
                g.d.a.a.k_2.b("当前功能需要获取权限");
            }
        } else if (grantResults.length != 0 && 0 == requestCode && grantResults[0] == PackageManager.PERMISSION_GRANTED && grantResults[1] == PackageManager.PERMISSION_GRANTED) {
            pickImage(0);
        } else if (grantResults.length != 0 && 1 == requestCode && grantResults[0] == PackageManager.PERMISSION_GRANTED && grantResults[1] == PackageManager.PERMISSION_GRANTED) {
            pickImage(1);
        } else if (grantResults.length != 0 && 2 == requestCode && grantResults[0] == PackageManager.PERMISSION_GRANTED && grantResults[1] == PackageManager.PERMISSION_GRANTED) {
            pickImage(2);
        } else {
            g.d.a.a.k_2.b("当前功能需要获取权限");
        }
    }

    /**
     * Makes exactly one of four layout groups visible: 0 is plain text, 1 is vertical text without
     * a picture, 2 is vertical text with the right picture, and 3 is the round layout. isShow
     * separately controls the top pager, its arrows and tv_top_pic. For example, showStyle(2,
     * false, 3) leaves only group 2 visible and stores 3 in the position field.
     */
    public void showStyle(int position, boolean isShow, int styleIndex) {
        this.position = styleIndex;
        ivTopPic.setVisibility(isShow ? View.VISIBLE : View.GONE);
        top_pic_last.setVisibility(isShow ? View.VISIBLE : View.GONE);
        top_pic_next.setVisibility(isShow ? View.VISIBLE : View.GONE);
        tv_top_pic.setVisibility(isShow ? View.VISIBLE : View.GONE);

        tvTitle.setVisibility(position == 0 ? View.VISIBLE : View.GONE);
        tvAuthor.setVisibility(position == 0 ? View.VISIBLE : View.GONE);
        tvContent.setVisibility(position == 0 ? View.VISIBLE : View.GONE);
        scrollView.setVisibility(position == 0 ? View.VISIBLE : View.GONE);

        verticalTitleNoPic.setVisibility(position == 1 ? View.VISIBLE : View.GONE);
        verticalAuthorNoPic.setVisibility(position == 1 ? View.VISIBLE : View.GONE);
        verticalContentNoPic.setVisibility(position == 1 ? View.VISIBLE : View.GONE);
        horizontalScrollViewNoPic.setVisibility(position == 1 ? View.VISIBLE : View.GONE);

        ivRightPic.setVisibility(position == 2 ? View.VISIBLE : View.GONE);
        verticalTitle.setVisibility(position == 2 ? View.VISIBLE : View.GONE);
        verticalAuthor.setVisibility(position == 2 ? View.VISIBLE : View.GONE);
        verticalContent.setVisibility(position == 2 ? View.VISIBLE : View.GONE);
        horizontalScrollView.setVisibility(position == 2 ? View.VISIBLE : View.GONE);

        ivTopPicYuan.setVisibility(position == 3 ? View.VISIBLE : View.GONE);
        tvTitleYuan.setVisibility(position == 3 ? View.VISIBLE : View.GONE);
        tvAuthorYuan.setVisibility(position == 3 ? View.VISIBLE : View.GONE);
        tvContentYuan.setVisibility(position == 3 ? View.VISIBLE : View.GONE);
        scrollViewYuan.setVisibility(position == 3 ? View.VISIBLE : View.GONE);

    }


    /**
     * position is the id 2, 3 or 4 of the pager being updated, and size is compared like a page
     * index: 0 hides the back arrow and 9 hides the forward arrow. Even values show the default
     * hint only at 0 and nothing otherwise. Odd values show an unlock hint unless
     * AppUtils.shouldShowAd() is true or the value under "share<position>_<size>" equals today's
     * formatted date. For example, id 3 at 5 reads the key "share3_5".
     */
    public void updatePageArrows(int position,int size) {
        switch (position){
            case 2:
                top_pic_last.setVisibility(size == 0?View.GONE:View.VISIBLE);
                // The forward arrow disappears only at exactly 9, so the arrows assume values from
                // 0 to 9.
                top_pic_next.setVisibility(size ==9?View.GONE:View.VISIBLE);
                if (size % 2 == 0) {
                    if (size == 0) {
                        tv_top_pic.setVisibility(View.VISIBLE);
                        tv_top_pic.setText("滑动选择图片");
                        tv_top_pic.setCompoundDrawablesRelative(null, null, null, null);
                    } else {
                        tv_top_pic.setVisibility(View.GONE);
                    }
                }else {
                    if (!AppUtils.shouldShowAd()  && !f_2.a().a("share" + position + "_" + size,"").equals(AppUtils.formatDate(new Date().getTime()))) {
                        tv_top_pic.setVisibility(View.VISIBLE);
                        tv_top_pic.setText("点击解锁，免费使用图片");
                        Drawable drawable = ContextCompat.getDrawable(this, R.mipmap.ic_share_ad);
                        drawable.setBounds(0, 0, g.a.a.b.a.a(24.0F), g.a.a.b.a.a(24.0F));
                        tv_top_pic.setCompoundDrawablesRelative(drawable, null, null, null);
                    }else {
                        tv_top_pic.setVisibility(View.GONE);
                    }
                }
                break;
            case 3:
                right_pic_last.setVisibility(size == 0?View.GONE:View.VISIBLE);
                right_pic_next.setVisibility(size ==9?View.GONE:View.VISIBLE);
                if (size % 2 == 0) {
                    if (size == 0) {
                        // The right pager shows its hint as an image rather than text;
                        // ic_share_ver is the hint at 0 and ic_share_ver_ad is the one on odd
                        // values.
                        iv_right_pic.setVisibility(View.VISIBLE);
                        iv_right_pic.setImageDrawable(ContextCompat.getDrawable(this,R.mipmap.ic_share_ver));
                    } else {
                        iv_right_pic.setVisibility(View.GONE);
                    }
                }else {
                    if (!AppUtils.shouldShowAd()  && !f_2.a().a("share" + position + "_" + size,"").equals(AppUtils.formatDate(new Date().getTime()))) {
                        iv_right_pic.setVisibility(View.VISIBLE);
                        iv_right_pic.setImageDrawable(ContextCompat.getDrawable(this,R.mipmap.ic_share_ver_ad));
                    }else {
                        iv_right_pic.setVisibility(View.GONE);
                    }
                }
                break;
            case 4:
                top_pic_yuan_last.setVisibility(size == 0?View.GONE:View.VISIBLE);
                top_pic_yuan_next.setVisibility(size ==9?View.GONE:View.VISIBLE);
                if (size % 2 == 0) {
                    if (size == 0) {
                        // The round pager works the same way with ic_share_round and
                        // ic_share_round_ad.
                        iv_top_pic_yuan.setVisibility(View.VISIBLE);
                        iv_top_pic_yuan.setImageDrawable(ContextCompat.getDrawable(this,R.mipmap.ic_share_round));
                    } else {
                        iv_top_pic_yuan.setVisibility(View.GONE);
                    }
                }else {
                    if (!AppUtils.shouldShowAd()  && !f_2.a().a("share" + position + "_" + size,"").equals(AppUtils.formatDate(new Date().getTime()))) {
                        iv_top_pic_yuan.setVisibility(View.VISIBLE);
                        iv_top_pic_yuan.setImageDrawable(ContextCompat.getDrawable(this,R.mipmap.ic_share_round_ad));
                    }else {
                        iv_top_pic_yuan.setVisibility(View.GONE);
                    }
                }
                break;
        }
    }

    /**
     * With false, it passes whether each of the nine arrow and hint views is VISIBLE to f_2.a().b
     * under that view's name, then hides all nine. With true, it sets each view from f_2.a().a
     * under the same name, with false as the fallback. Calls must be paired, false before true, as
     * saveImage does. A view that was INVISIBLE is recorded as not visible, so restoring brings it
     * back as GONE.
     */
    public final void restoreOrSaveVisibility(boolean isRestore) {
        if (isRestore) {
            top_pic_last.setVisibility(f_2.a().a("top_pic_last",false)?View.VISIBLE:View.GONE);
            top_pic_next.setVisibility(f_2.a().a("top_pic_next",false)?View.VISIBLE:View.GONE);
            tv_top_pic.setVisibility(f_2.a().a("tv_top_pic",false)?View.VISIBLE:View.GONE);

            right_pic_last.setVisibility(f_2.a().a("right_pic_last",false)?View.VISIBLE:View.GONE);
            right_pic_next.setVisibility(f_2.a().a("right_pic_next",false)?View.VISIBLE:View.GONE);
            iv_right_pic.setVisibility(f_2.a().a("iv_right_pic",false)?View.VISIBLE:View.GONE);

            top_pic_yuan_last.setVisibility(f_2.a().a("top_pic_yuan_last",false)?View.VISIBLE:View.GONE);
            top_pic_yuan_next.setVisibility(f_2.a().a("top_pic_yuan_next",false)?View.VISIBLE:View.GONE);
            iv_top_pic_yuan.setVisibility(f_2.a().a("iv_top_pic_yuan",false)?View.VISIBLE:View.GONE);
        }else {
            f_2.a().b("top_pic_last",top_pic_last.getVisibility() == View.VISIBLE);
            f_2.a().b("top_pic_next",top_pic_next.getVisibility() == View.VISIBLE);
            f_2.a().b("tv_top_pic",tv_top_pic.getVisibility() == View.VISIBLE);

            f_2.a().b("right_pic_last",right_pic_last.getVisibility() == View.VISIBLE);
            f_2.a().b("right_pic_next",right_pic_next.getVisibility() == View.VISIBLE);
            f_2.a().b("iv_right_pic",iv_right_pic.getVisibility() == View.VISIBLE);

            f_2.a().b("top_pic_yuan_last",top_pic_yuan_last.getVisibility() == View.VISIBLE);
            f_2.a().b("top_pic_yuan_next",top_pic_yuan_next.getVisibility() == View.VISIBLE);
            f_2.a().b("iv_top_pic_yuan",iv_top_pic_yuan.getVisibility() == View.VISIBLE);

            top_pic_last.setVisibility(View.GONE);
            top_pic_next.setVisibility(View.GONE);
            tv_top_pic.setVisibility(View.GONE);

            right_pic_last.setVisibility(View.GONE);
            right_pic_next.setVisibility(View.GONE);
            iv_right_pic.setVisibility(View.GONE);

            top_pic_yuan_last.setVisibility(View.GONE);
            top_pic_yuan_next.setVisibility(View.GONE);
            iv_top_pic_yuan.setVisibility(View.GONE);
        }

    }
}
