/*
 * Holds the two server base addresses as mutable statics, so test runs can point the app at a
 * local server.
 */
package com.dorrivio.zrbn.o74.netApi;

/**
 * 服务器地址设置
 * baseUrl：诗词服务器（默认为本机的诗词服务）；geocoderBaseUrl：逆地理编码服务
 */
public final class NetConfig {
    public static String baseUrl = "http://localhost:8766/";
    public static String geocoderBaseUrl = "https://api.map.baidu.com/";

    private NetConfig() {
    }
}
