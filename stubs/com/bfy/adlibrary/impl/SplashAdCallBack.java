// Stand-in for the app maker's ad library callback type (not served).
package com.bfy.adlibrary.impl;

public interface SplashAdCallBack {
    void OnClick();

    void OnError(boolean success, String message, int status);

    void OnShow(boolean success);

    void skipNextPager();
}
