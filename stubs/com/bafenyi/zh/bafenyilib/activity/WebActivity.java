// Stand-in for the app maker's SDK web screen (not served): a plain WebView showing the URL given
// in the extra "url" under the title in the extra "title".
package com.bafenyi.zh.bafenyilib.activity;

import android.os.Bundle;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bafenyi.zh.bafenyilib.base.BFYBaseActivity;

public class WebActivity extends BFYBaseActivity {
    public WebView webView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        TextView title = new TextView(this);
        String text = getIntent().getStringExtra("title");
        title.setText(text == null ? "" : text);
        root.addView(title);
        webView = new WebView(this);
        webView.setWebViewClient(new WebViewClient());
        root.addView(webView, new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT));
        setContentView(root);
        String url = getIntent().getStringExtra("url");
        webView.loadUrl(url == null || url.isEmpty() ? "about:blank" : url);
    }
}
