package com.vallaria.ad;

import android.app.Activity;
import android.os.Bundle;
import android.webkit.WebView;

/** The SDK's own web page: shows an own ad's landing page inside the app. */
public final class AdWebActivity extends Activity {
    public static final String EXTRA_URL = "yo_url";

    private WebView webView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        webView = new WebView(this);
        WebViewHelper.setupWebView(this, webView, Logger.enabled);
        setContentView(webView);
        webView.loadUrl(getIntent().getStringExtra(EXTRA_URL));
    }

    @Override
    protected void onDestroy() {
        WebViewHelper.destroyWebView(webView);
        super.onDestroy();
    }
}
