// Stand-in for the app maker's ad library callback type (not served).
package com.bfy.adlibrary.impl;

public interface HomePopAdCallback {
    void onRequestAd();

    void getPopAdSuccess(boolean success);

    void onShowHomePopAd();

    void onCompleteHomePopAd();

    void onClickClose();
}
