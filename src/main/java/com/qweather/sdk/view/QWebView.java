/*
 * Wraps an existing WebView to show a web page for the location id given as cid. show() either
 * reuses a URL prefix fetched less than a day ago or requests a new one with signed parameters. It
 * then configures the WebView through initWebView and loads the prefix plus the location id. The
 * two client fields forward page start, page finish and load errors to an optional OnPageChanged
 * listener, which hears events only after it is set. The remaining methods pass straight through
 * to the WebView.
 */
package com.qweather.sdk.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Bitmap;
import android.net.http.SslError;
import android.text.TextUtils;
import android.view.View;
import android.webkit.SslErrorHandler;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.qweather.sdk.b.h_2;
import com.qweather.sdk.c.e_2;
import com.qweather.sdk.c.f_2;
import com.qweather.sdk.c.g_2;

import java.util.HashMap;

public class QWebView {
    public WebView webView;
    public String mCid;
    public WebSettings settings;
    public Context context;
    /**
     * Kept across show() calls, so an added licence entry stays; "username", "t" and "sign" are
     * overwritten on each refresh.
     */
    public HashMap<String, String> params = new HashMap<>();
    /**
     * Static, so all instances share one licence value; it is filled from f_2.a(context, "he_l")
     * only while it is empty.
     */
    public static String LAST_LICENCE;
    public QWebView(Context context, WebView webView, String cid) {
        this.webView = webView;
        mCid = cid;
        this.context = context;
        // The settings object is taken once here; initWebView and setTextSize both change it.
        settings = webView.getSettings();
    }

    @SuppressLint("SetJavaScriptEnabled")
    private void initWebView(WebView webView) {
        webView.setVisibility(View.VISIBLE);
        settings.setMixedContentMode(WebSettings.MIXED_CONTENT_NEVER_ALLOW);//https页不加载http内容
        // Cached content is used whenever present, even if expired, and the network only
        // otherwise.
        settings.setCacheMode(WebSettings.LOAD_CACHE_ELSE_NETWORK);
        settings.setJavaScriptEnabled(true);
        //支持自动打开新窗口
        settings.setJavaScriptCanOpenWindowsAutomatically(true);
        //能够比例缩放（支持双指缩放） 以及 显示缩放按钮
        settings.setBuiltInZoomControls(true);
        settings.setDisplayZoomControls(false);
        //支持自动加载图片
        settings.setLoadsImagesAutomatically(true);
        //设置编码格式
        settings.setDefaultTextEncodingName("utf-8");
        //设置宽阔模式，支持将大内容加宽
        settings.setUseWideViewPort(true);
        //设置初始化布局模式，自适应屏幕大小
        settings.setLoadWithOverviewMode(true);
        //设置是否支持数据库
        settings.setDatabaseEnabled(true);
        // getDir creates the app-private "database" directory if it is absent.
        String dir = context.getDir("database", Context.MODE_PRIVATE).getPath();
        settings.setGeolocationDatabasePath(dir);
        //支持DOM存储
        settings.setDomStorageEnabled(true);
        //支持WebChromeClient，通知当前进度等
        webView.setWebChromeClient(mWebChromeClient);

        webView.setWebViewClient(mWebViewClient);

    }

    /**
     * Each override only calls the superclass, so the default behaviour applies.
     */
    public WebChromeClient mWebChromeClient = new WebChromeClient() {
        @Override
        public void onProgressChanged(WebView view, int newProgress) {
            super.onProgressChanged(view, newProgress);
        }

        @Override
        public void onReceivedIcon(WebView view, Bitmap icon) {
            super.onReceivedIcon(view, icon);
        }

        @Override
        public void onReceivedTitle(WebView view, String title) {
            super.onReceivedTitle(view, title);
        }
    };

    public OnPageChanged onPageChangedListener;
    public WebViewClient mWebViewClient = new WebViewClient() {
        @Override
        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);
            if (onPageChangedListener != null) {
                onPageChangedListener.onPageFinished();
            }
        }

        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            super.onPageStarted(view, url, favicon);
            if (onPageChangedListener != null) {
                onPageChangedListener.onPageStarted();
            }
        }

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            // Builds a second wrapper around the same WebView and re-runs initWebView, which
            // installs that wrapper's clients; its onPageChangedListener starts null.
            QWebView qWebView = new QWebView(context, webView, mCid);
            qWebView.initWebView(webView);
            webView.loadUrl(url);
            // Returning true stops the WebView from loading the URL itself; the explicit loadUrl
            // above does it.
            return true;
        }

        @Override
        public void onReceivedSslError(WebView webView, SslErrorHandler sslErrorHandler, SslError sslError) {
            // The superclass call keeps WebView's default, which cancels the load on an SSL error.
            super.onReceivedSslError(webView, sslErrorHandler, sslError);
        }

        @Override
        public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
            // request is not checked, so a failure of any resource, not only the main page,
            // reaches the listener.
            super.onReceivedError(view, request, error);
            if(onPageChangedListener!=null){
                onPageChangedListener.onReceivedError();
            }
        }
    };

    public void destroy(){
        // After destroy the WebView must not be used again.
        webView.destroy();
    }

    public void goBack(){
        webView.goBack();
    }

    public void goForward(){
        webView.goForward();
    }

    public void setOnPageChangedListener(OnPageChanged onPageChangedListener){
        this.onPageChangedListener = onPageChangedListener;
    }

    /**
     * 设置web显示字体大小
     */
    public void setTextSize(int size){
        settings.setDefaultFontSize(size);
    }

    public void show() {

        // The stored prefix is reused while it is under a day old: 24*60*60*1000 = 86,400,000 ms,
        // so a time stored 90,000,000 ms ago forces a refresh, and so does an empty prefix.
        long lastTime = f_2.b(context, "urlTime");
        long now = System.currentTimeMillis();
        String url = f_2.a(context, "urlPre");
        if ((now - lastTime) > 24 * 60 * 60 * 1000 || TextUtils.isEmpty(url)) {
            // The time is stored before the request runs; if that request fails, an older
            // non-empty prefix is reused for a day, while an empty one retries on the next call.
            f_2.a(context, "urlTime", now);
            // Signed parameters are added only when both the app key and the public id are set;
            // otherwise the request goes out with whatever params already holds.
            if (!TextUtils.isEmpty(HeConfig.getAppKey()) && !TextUtils.isEmpty(HeConfig.getPublicId())) {
                //追加params
                params.put("username",HeConfig.getPublicId());
                // The timestamp is in whole seconds: 12,345,678 ms gives "12345".
                params.put("t",System.currentTimeMillis() /1000+"");
                // Removing "key" first means the map passed to the sign call has no "key" entry,
                // even if one was put earlier.
                params.remove("key");
                String sign = g_2.a(params, HeConfig.getAppKey());
                params.put("sign",sign);
                if (TextUtils.isEmpty(LAST_LICENCE)) {
                    LAST_LICENCE = f_2.a(context, "he_l");
                }
                if (!TextUtils.isEmpty(LAST_LICENCE)) {
                    params.put("licence", LAST_LICENCE);
                }
            }
            e_2.a().a("https://h5.heweather.com/sdk/h5/url", params, new h_2() {
                @Override
                public void onSuccess(String result) {
                    initWebView(webView);
                    // Uses & when the returned URL already has a query and ? otherwise: "p?a=1"
                    // gives "p?a=1&location=<cid>", and "p" gives "p?location=<cid>".
                    String url = result.contains("?") ? result+"&location=": result+"?location=";
                    url += mCid;
                    // The prefix is stored without the cid, so the cached branch can append
                    // whichever cid its instance holds.
                    f_2.a(context,"urlPre",result.contains("?") ? result+"&location=" : result+"?location=");
                    webView.loadUrl(url);
                }

                @Override
                public void onError(Throwable throwable) {
                    // A failed request is reported through the same error callback as a page-load
                    // error, and nothing is loaded.
                    if (onPageChangedListener != null) {
                        onPageChangedListener.onReceivedError();
                    }
                }
            });
        } else {
            initWebView(webView);
            // In the cached branch url is the stored prefix ending in "location=", so appending
            // mCid completes it.
            url += mCid;
            webView.loadUrl(url);
        }
    }
}
