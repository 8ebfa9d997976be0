/*
 * Runs when the reward prompt animation ends. It stops the prompt image's animation, hides its
 * layout and starts a rewarded video ad. When the video closes, it hands the chosen font's name
 * and 0 to f_2.a().b, applies that font and reopens the font popup. An ad error calls b() on
 * fontPopup and passes a retry message to k_2.a.
 */
package app.poetry.listener;

import android.view.View;
import android.view.animation.Animation;

import com.bafenyi.zh.bafenyilib.config.BFYConfig;
import com.bfy.adlibrary.BFYAdMethod;
import com.bfy.adlibrary.impl.RewardVideoAdCallBack;
import com.dorrivio.zrbn.o74.activity.home.PoetryDetailActivity;

import g.d.a.a.f_2;
import g.d.a.a.k_2;

/**
 * 字体奖励动画结束监听器
 * 
 * 动画结束后播放激励视频，并在视频关闭后激活字体
 * 核心逻辑：
 * 1. 隐藏奖励提示UI
 * 2. 显示激励视频
 * 3. 视频关闭后激活字体并应用
 * 4. 重新显示字体选择弹窗
 */
public class FontRewardAdListener implements Animation.AnimationListener  {

    public final PoetryDetailActivity activity;
    /**
     * Position in activity.fontList of the chosen font. It is read only when the video closes, so
     * the list must still hold an entry at this position then.
     */
    public final int index;

    public FontRewardAdListener(PoetryDetailActivity activity, int index) {
        this.activity = activity;
        this.index = index;
    }

    @Override
    public void onAnimationStart(Animation animation) {

    }

    @Override
    public void onAnimationEnd(Animation animation) {
        // 隐藏奖励
        activity.iv_rote.clearAnimation();
        activity.cl_rote.setVisibility(View.GONE);

        // 显示激励视频
        BFYAdMethod.showRewardVideoAd(activity, true, BFYConfig.getAdServer(), BFYConfig.getOtherParamsForKey("adJson", ""), new RewardVideoAdCallBack() {
            @Override
            public void onGetReward(boolean isShowCj, int error, String adn, int trigger, String json) {

            }

            @Override
            public void onShowRewardVideo(boolean isJump) {

            }

            @Override
            public void onCloseRewardVideo(boolean isJump) {
                f_2.a().b(activity.fontList.get(index).getFontName(),0);
                // applyFont takes the same index, so the name handed to f_2 and the applied font
                // come from one list entry.
                activity.applyFont(index);
                PoetryDetailActivity.showFontPopup(activity);
            }

            @Override
            public void onErrorRewardVideo(boolean isJump, String adn, int error, boolean isShowCj) {
                activity.fontPopup.b();
                k_2.a("加载失败，请重试！");
            }
        });
    }

    @Override
    public void onAnimationRepeat(Animation animation) {

    }
}
