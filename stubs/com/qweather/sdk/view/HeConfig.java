// Stand-in for the weather SDK's configuration (QWeather SDK, not served): the public id and key
// given to init ("" until then).
package com.qweather.sdk.view;

public final class HeConfig {
    private static String publicId = "";
    private static String appKey = "";

    private HeConfig() {
    }

    public static void init(String id, String key) {
        publicId = id;
        appKey = key;
    }

    public static String getPublicId() {
        return publicId;
    }

    public static String getAppKey() {
        return appKey;
    }
}
