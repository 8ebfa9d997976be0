/*
 * Decides the path from the splash screen to MainActivity. On launch it compares the saved
 * tipVersion with g.a.a.b.a.g(): a match goes straight to startCountdown, otherwise the warning
 * tip is shown. Accepting the tip leads through onTipAccepted and, if needed, the storage and
 * phone-state permission prompt, which also ends in startCountdown. startCountdown waits for
 * app.initialized, and then loadSplashAd reports statistics, starts the ad SDK and either shows
 * the splash ad or opens MainActivity. openMainActivity finishes this screen after starting
 * MainActivity.
 */
package com.dorrivio.zrbn.o74.activity.main;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.Gravity;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import butterknife.BindView;

import com.bafenyi.zh.bafenyilib.BFYMethod;
import com.bafenyi.zh.bafenyilib.config.BFYConfig;
import com.bfy.adlibrary.BFYAdMethod;
import com.dorrivio.zrbn.o74.R;
import com.dorrivio.zrbn.o74.application.app;
import com.dorrivio.zrbn.o74.base.BaseActivity;

import app.dialog.DialogAnimatorCreator;
import app.input.PrefsHelper;
import app.ui.main.listeners.SplashAdListener;
import app.ui.main.listeners.SplashPermissionCallback;
import app.ui.main.listeners.SplashPermissionFinishCallback;
import app.util.AgainKnowClick;
import app.util.AgainRefuseClick;
import app.util.AppUtils;
import app.util.TipKnowClick;
import app.util.TipRefuseClick;
import g.d.a.a.f_2;
import g.d.a.a.r;
import m.a.a.g_2;

public class SplashActivity extends BaseActivity {
    /**
     * 广告占位控件
     */
    @BindView(R.id.splash_container)
    public FrameLayout   container;
    @BindView(R.id.ll_slash)
    public ImageView     ivSplash;
    /**
     * Set only while polling for app.initialized, and set to null once initialization is seen.
     */
    public CountDownTimer countDownTimer;

    @Override
    public int getLayoutId() {
        return R.layout.activity_splash;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setSwipeBackEnable(false);
        // A match means onTipAccepted has already stored this same value, so the tip is skipped.
        String tipVersion = f_2.a().a("tipVersion", "");
        //检测是否是第一次安装，加载开启广告
        if (tipVersion.equals(g.a.a.b.a.g())) {
            //不是第一次安装
            startCountdown();
        } else {
            //第一次安装，需要展示警示弹窗
            showWarmTip();
        }
    }

    /**
     * If initialization is not done, it polls every 500 ms for up to 10000 ms, about 20 ticks. The
     * first tick that sees app.initialized loads the ad and cancels the timer; if no tick does,
     * onFinish loads it anyway, so loadSplashAd runs once on either path.
     */
    public final void startCountdown() {
        if (app.initialized) {
            //初始化完成
            loadSplashAd();
        } else {
            //每0.5秒检测一次，最多检测10秒，若加载成功则跳转
            countDownTimer = new CountDownTimer(10000, 500) {
                @Override
                public void onTick(long millisUntilFinished) {
                    if (app.initialized) {
                        //初始化完成
                        loadSplashAd();
                        countDownTimer.cancel();
                        countDownTimer = null;
                    }
                }

                @Override
                public void onFinish() {
                    loadSplashAd();
                }
            };
            countDownTimer.start();
        }
    }

    /**
     * 同意提示后记录版本并检查权限
     */
    public static void onTipAccepted(SplashActivity activity) {
        // tipVersion is stored first, so later launches skip the tip even when the permissions are
        // refused.
        f_2.a().b("tipVersion", g.a.a.b.a.g());
        // All three permissions must already be granted to skip the prompt. Otherwise request code
        // 996 is answered in onRequestPermissionsResult, which goes on to startCountdown in every
        // case.
        if (ContextCompat.checkSelfPermission(activity, Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED
            && ContextCompat.checkSelfPermission(activity, Manifest.permission.READ_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED
            && ContextCompat.checkSelfPermission(activity, Manifest.permission.READ_PHONE_STATE) == PackageManager.PERMISSION_GRANTED) {
            activity.startCountdown();
        } else {
            ActivityCompat.requestPermissions(activity, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.READ_PHONE_STATE}, 996);
        }
    }

    /**
     * 再次警示弹窗
     */
    public static void showWarmTipAgain(SplashActivity activity) {
        // Second-chance tip: tvKnow and tvRefuse both report to SplashPermissionFinishCallback,
        // and the lambda passed to the holder calls AppUtils.showAgreementDialog with the dialog.
        SplashPermissionFinishCallback finishCallback = new SplashPermissionFinishCallback(activity);
        g_2 holder = new g_2(activity);
        holder.b(R.layout.dialog_warm_tip_again);
        holder.b(false);
        holder.a(false);
        holder.a(activity.getResources().getColor(R.color.color_000000_40));
        holder.d(Gravity.CENTER);
        holder.a(1000L);
        holder.a(new DialogAnimatorCreator());
        holder.b(R.id.tvKnow, new AgainKnowClick(finishCallback));
        holder.a(R.id.tvRefuse, new AgainRefuseClick(finishCallback));
        holder.a(dialog -> AppUtils.showAgreementDialog(activity, dialog));
        holder.b();
    }

    /**
     * 警示弹窗
     */
    private void showWarmTip() {
        // tvKnow and tvRefuse report to SplashPermissionCallback, and the lambda passed to the
        // holder calls AppUtils.showPrivacyDialog with the dialog.
        SplashPermissionCallback finishCallback = new SplashPermissionCallback(this);
        g_2 holder = new g_2(this);
        holder.b(R.layout.dialog_warm_tip);
        holder.b(false);
        holder.a(false);
        holder.a(getResources().getColor(R.color.color_000000_40));
        holder.d(Gravity.CENTER);
        holder.a(1000L);
        holder.a(new DialogAnimatorCreator());
        holder.b(R.id.tvKnow, new TipKnowClick(finishCallback));
        holder.b(R.id.tvRefuse, new TipRefuseClick(finishCallback));
        holder.a(dialog -> AppUtils.showPrivacyDialog(SplashActivity.this, dialog));
        holder.b();
    }

    /**
     * 检测载入广告
     */
    public final void loadSplashAd() {
        // The PhoneState flag is saved as true only after READ_PHONE_STATE was granted, and it is
        // passed to BFYMethod before statistics are reported.
        BFYMethod.setPhoneState(f_2.a().a("PhoneState", false));
        //上报统计
        BFYMethod.splashReportStatistical(this, open -> {
            //开启广告sdk
            BFYAdMethod.initAd(SplashActivity.this, g.a.a.b.a.d() + "_android", false, open, false);
        }, (isReviewState, serverAdInfo, popAdStyle) -> {
            // With ads allowed, the splash ad is shown in container unless r.a() returns a
            // MainActivity, in which case nothing more happens here. In review state or with ads
            // off, MainActivity opens at once.
            if (!isReviewState && BFYMethod.isShowAdState()) {
                Activity topActivity = r.a();
                if (!(topActivity instanceof MainActivity)) {
                    //不在主页才允许开启广告
                    BFYAdMethod.showSplashAd(this, container, BFYConfig.getAdServer(), BFYConfig.getOtherParamsForKey("adJson",""), PrefsHelper.getBoolean2("", false), BFYConfig.getOtherParamsForKey("splashAd", ""), new SplashAdListener(SplashActivity.this));
                }
            } else {
                //审核状态或不展示广告时直接进入
                openMainActivity();
            }
        });
    }

    /**
     * Static wrappers that call the matching instance method on the given activity.
     */
    public static void callLoadSplashAd(SplashActivity activity) {
        activity.loadSplashAd();
    }

    public static void callOpenMainActivity(SplashActivity activity) {
        activity.openMainActivity();
    }

    /**
     * 拦截点击返回值
     */
    @Override
    public void onBackPressed() {
    }

    /**
     * 打开主页
     */
    public final void openMainActivity() {
        // Returns early when r.a() already returns a MainActivity, so a second one is not started.
        // Otherwise the splash finishes right after starting it, so back does not return here.
        Activity topActivity = r.a();
        if (topActivity instanceof MainActivity) return;
        Intent intent = new Intent(SplashActivity.this, MainActivity.class);
        startActivity(intent);
        finish();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions,
        @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // For 996, PhoneState is stored only when READ_PHONE_STATE is granted, and the countdown
        // then starts whether or not any permission was granted.
        if (requestCode == 996) {
            if (ContextCompat.checkSelfPermission(this, Manifest.permission.READ_PHONE_STATE) ==
                PackageManager.PERMISSION_GRANTED) {
                f_2.a().b("PhoneState", true);
            }
            startCountdown();
        }
    }
}
