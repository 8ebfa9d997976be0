// Stand-in for the app maker's ad library callback type (not served).
package com.bfy.adlibrary.impl;

public interface BannerAdCallback {
    void onShow();

    void onHide();
}
