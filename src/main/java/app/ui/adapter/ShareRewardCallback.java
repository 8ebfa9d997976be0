package app.ui.adapter;

import com.bfy.adlibrary.impl.RewardVideoAdCallBack;

import app.util.AppUtils;
import g.d.a.a.f_2;

import java.util.Date;

/**
 * After the reward video for a locked picture, unlocks that picture for today under the key its
 * readers use ("share<type>_<page>") and refreshes the arrows and hint of its pager.
 */
public class ShareRewardCallback implements RewardVideoAdCallBack {
    private final ShareImageAdapter adapter;
    private final int position;

    public ShareRewardCallback(ShareImageAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onGetReward(boolean isVideoRewardVerify, int type, String rewardName, int rewardAmount, String place) {
    }

    @Override
    public void onShowRewardVideo(boolean isVideoShow) {
    }

    @Override
    public void onCloseRewardVideo(boolean isVideoClose) {
        f_2.a().b("share" + adapter.shareStyle + "_" + position, AppUtils.formatDate(new Date().getTime()));
        adapter.activity.updatePageArrows(adapter.shareStyle, position);
    }

    @Override
    public void onErrorRewardVideo(boolean isVideoError, String ErrorMsg, int errorCode, boolean isComplete) {
        g.d.a.a.k_2.a("加载失败，请重试！");
    }
}
