// Stand-in for the weather SDK's configuration (QWeather SDK, not served): the public id and key
// given to init ("": the app never calls init).
package com.qweather.sdk.view;

public final class HeConfig {
    private static final String publicId = "";
    private static final String appKey = "";

    private HeConfig() {
    }

    public static String getPublicId() {
        return publicId;
    }

    public static String getAppKey() {
        return appKey;
    }
}
