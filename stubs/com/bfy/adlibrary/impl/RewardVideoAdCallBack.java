// Stand-in for the app maker's ad library callback type (not served).
package com.bfy.adlibrary.impl;

public interface RewardVideoAdCallBack {
    void onShowRewardVideo(boolean success);

    void onGetReward(boolean success, int rewardAmount, String rewardName, int code, String message);

    void onCloseRewardVideo(boolean success);

    void onErrorRewardVideo(boolean success, String message, int code, boolean isTimeout);
}
