// Stand-in for the app maker's SDK configuration (not served). There is no config server here:
// every other-param answers the caller's default, there is no ad server and no more-app pictures.
package com.bafenyi.zh.bafenyilib.config;

import java.util.ArrayList;
import java.util.List;

public final class BFYConfig {
    private BFYConfig() {
    }

    public static String getOtherParamsForKey(String key, String defValue) {
        return defValue;
    }

    public static String getAdServer() {
        return "";
    }

    public static List<String> getMoreAppPics() {
        return new ArrayList<>();
    }
}
