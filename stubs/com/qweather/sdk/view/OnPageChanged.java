// Stand-in for the weather SDK's page listener type (QWeather SDK, not served).
package com.qweather.sdk.view;

public interface OnPageChanged {
    void onPageStarted();

    void onPageFinished();

    void onReceivedError();
}
