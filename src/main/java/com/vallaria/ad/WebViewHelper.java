/*
 * Sets up WebViews for ad pages: JavaScript, DOM storage, database storage in the app's private
 * "database" directory, overview zoom and a fixed 100% text zoom. Each configured view is recorded
 * in a static weak-reference list. destroyWebView detaches a view from its parent and destroys it.
 */
package com.vallaria.ad;

import android.content.Context;
import android.view.ViewGroup;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

public final class WebViewHelper {

    /**
     * Holds weak references, so a WebView in the list can still be garbage-collected.
     */
    public static ArrayList<WeakReference<WebView>> webViews;

    public static void setupWebView(Context context, WebView webView, boolean debug) {
        // A null view or context returns before any setting changes, including the global debug
        // flag.
        if (webView == null || context == null) return;

        Context appContext = context.getApplicationContext();
        // 设置是否开启web调试
        WebView.setWebContentsDebuggingEnabled(debug);

        webView.setWebChromeClient(new WebChromeClient());

        WebSettings webSettings = webView.getSettings();
        // With null settings the method also skips registering the view and setting mixed content.
        if (webSettings == null) return;
        // 使WebView支持JavaScript
        webSettings.setJavaScriptEnabled(true);

        // 支持js打开新窗口
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true);

        // 开启DOM存储
        webSettings.setDomStorageEnabled(true);

        // 自适应屏幕
        webSettings.setUseWideViewPort(true);
        webSettings.setLoadWithOverviewMode(true);

        // 支持缩放功能
        webSettings.setSupportZoom(true);
        webSettings.setBuiltInZoomControls(true);
        webSettings.setDisplayZoomControls(false);

        webSettings.setAllowFileAccess(true);// 开启file协议
        webSettings.setLoadsImagesAutomatically(true);// 开启自动加载图片

        // 默认缓存模式
        webSettings.setCacheMode(WebSettings.LOAD_DEFAULT);

        // 拦截弹出框，不会弹出新浏览器
        webSettings.setSupportMultipleWindows(false);

        webSettings.setDatabaseEnabled(true);// 开启数据库
        webSettings.setDatabasePath(appContext.getDir("database", Context.MODE_PRIVATE).getPath());

        // webview location permission
        webSettings.setGeolocationEnabled(true);

        // 系统字体导致文字被放大，布局错乱的问题
        webSettings.setTextZoom(100);
        webSettings.setAllowUniversalAccessFromFileURLs(false);
        webSettings.setAllowFileAccessFromFileURLs(false);

        // 以弱引用记录已配置的WebView，并清理已回收的引用
        synchronized (WebViewHelper.class) {
            if (webViews == null) {
                webViews = new ArrayList<>();
            }
            boolean exist = false;
            List<WeakReference<WebView>> toRemoves = new ArrayList<>();
            // Cleared references are only collected until a match is found. When the view is
            // already present, nothing is removed; otherwise all cleared entries are removed and
            // the view is added once.
            for (WeakReference<WebView> view : webViews) {
                if (view != null && view.get() != null) {
                    if (view.get() == webView) {
                        exist = true;
                        break;
                    }
                } else {
                    toRemoves.add(view);
                }
            }

            if (!exist) {
                webViews.removeAll(toRemoves);
                webViews.add(new WeakReference<>(webView));
            }
        }

        // 允许混合内容显示
        webSettings.setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
    }

    /**
     * 销毁webview
     */
    public static void destroyWebView(WebView webView) {
        if (webView == null) return;
        // The view is removed from its parent before destroy so the layout no longer holds it.
        ViewGroup parent = (ViewGroup) webView.getParent();
        if (parent != null) parent.removeView(webView);
        webView.removeAllViews();
        webView.destroy();
    }
}
