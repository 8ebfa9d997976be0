// Stand-in for the weather SDK's obfuscated request callback (QWeather SDK, not served).
package com.qweather.sdk.b;

public interface h_2 {
    void onSuccess(String result);

    void onError(Throwable throwable);
}
