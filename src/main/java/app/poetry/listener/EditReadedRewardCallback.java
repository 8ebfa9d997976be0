/*
 * Handles the events of a rewarded video started from the edit-read screen. Closing the video
 * saves the read state through EditReadedActivity.saveReaded, and an error passes a retry message
 * to k_2.a. The reward and show events do nothing.
 */
package app.poetry.listener;

import com.bfy.adlibrary.impl.RewardVideoAdCallBack;
import com.dorrivio.zrbn.o74.activity.home.EditReadedActivity;

import g.d.a.a.k_2;

/**
 * 编辑已读激励视频回调处理器
 * 
 * 处理激励视频广告的奖励、播放、关闭和错误事件
 * 核心逻辑：广告关闭后保存已读状态
 */
public class EditReadedRewardCallback implements RewardVideoAdCallBack {
    /**
     * 活动实例引用
     */
    public final EditReadedActivity activity;

    /**
     * 构造函数
     * 
     * @param activity 活动实例
     */
    public EditReadedRewardCallback(EditReadedActivity activity) {
        this.activity = activity;
    }

    /**
     * 获得奖励回调
     */
    @Override
    public void onGetReward(boolean isCache, int code, String msg, int type, String json) {
        // 空实现，不需要处理
    }

    /**
     * 激励视频显示回调
     */
    @Override
    public void onShowRewardVideo(boolean isCache) {
        // 空实现，激励视频显示时不需要处理
    }

    /**
     * 激励视频关闭回调
     * 
     * 核心逻辑：激励视频关闭后保存已读状态
     */
    @Override
    public void onCloseRewardVideo(boolean isCache) {
        // Saving is tied to the close event, not to onGetReward, which is left empty, so the state
        // is written when this callback fires.
        EditReadedActivity.saveReaded(activity);
    }

    /**
     * 激励视频错误回调
     * 
     * 提示加载失败
     */
    @Override
    public void onErrorRewardVideo(boolean isJump, String adn, int error, boolean isShowCj) {
        k_2.a("加载失败，请重试！");
    }
}
