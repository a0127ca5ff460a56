/*
 * Shows a store page inside a WebView and lets other components of the app steer it through local
 * broadcasts. onCreateView inflates and binds the layout, loads the configured address into the
 * WebView, and then registers a receiver. The receiver maps an integer command carried in the
 * broadcast to back, forward or reload. onDestroyView undoes both steps: it unregisters the
 * receiver and tears the WebView down, so the handlers run only while the view exists.
 */
package com.bravora.modulemain.fragment;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.content.LocalBroadcastManager;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bravora.modulemain.R;
import com.bravora.modulemain.R2;
import com.bravora.modulemain.base.BaseFragment;

public class StoreFragment extends BaseFragment {

    private final static String TAG = "StoreFragment";

    /**
     * Senders broadcast this action locally with KEY_HANDLE_WEB_VIEW set to one of the
     * STORE_WEB_VIEW_ codes below. A missing extra reads as 0, which matches no code and does
     * nothing.
     */
    public final static String ACTION_HANDLE_WEB_VIEW = "action_handle_web_view";
    public final static String KEY_HANDLE_WEB_VIEW = "key_handle_web_view";
    public static final int STORE_WEB_VIEW_BACK = 1;
    public static final int STORE_WEB_VIEW_NEXT = 2;
    public static final int STORE_WEB_VIEW_REFRESH = 3;

    @BindView(R2.id.wv_store)
    WebView mWebView;

    private BroadcastReceiver mReceiver;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        mRootView = LayoutInflater.from(mContext).inflate(R.layout.main_fragment_store_layout, null);
        ButterKnife.bind(this, mRootView);

        // The page starts loading before the receiver is registered, so any command received later
        // acts on a WebView that already has content.
        loadView();
        initData();

        return mRootView;
    }

    private void loadView() {
        String url = mODMManager.getJaodmConfigInfo().getStoreURL();
        // A null or empty configured address falls back to a fixed default page, so loadUrl is
        // never called with an empty string.
        if (TextUtils.isEmpty(url)) {
            url = "http://www.baidu.com";
        }
        mWebView.loadUrl(url);

        WebSettings webSettings = mWebView.getSettings();
        // JavaScript, file access and DOM storage are turned on. The wide viewport with overview
        // mode scales the page to the screen width, and the built-in zoom controls allow pinch
        // zoom.
        webSettings.setJavaScriptEnabled(true);
        webSettings.setAllowFileAccess(true);
        webSettings.setDomStorageEnabled(true);
        webSettings.setUseWideViewPort(true);
        webSettings.setBuiltInZoomControls(true);
        webSettings.setLoadWithOverviewMode(true);
        // Setting a WebViewClient keeps link navigation inside this WebView instead of handing it
        // to another app. The overridden callbacks add no behaviour of their own.
        mWebView.setWebViewClient(new WebViewClient() {

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
            }

            @Override
            public void onPageFinished(WebView view, String url) {
            }

            @Override
            public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
                super.onReceivedError(view, request, error);

            }
        });
    }

    private void initData() {
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction(ACTION_HANDLE_WEB_VIEW);
        mReceiver = new WebViewBroadcastReceiver();
        LocalBroadcastManager.getInstance(mContext).registerReceiver(mReceiver, intentFilter);
    }

    @Override
    public void onDestroyView() {
        // Only initData sets mReceiver, so this check covers a view torn down before the receiver
        // was registered.
        if (mReceiver != null) {
            LocalBroadcastManager.getInstance(mContext).unregisterReceiver(mReceiver);
        }
        if (mWebView != null) {
            // Loading an empty document and clearing the history drops the current page before the
            // WebView is removed from its parent and destroyed. The field is then nulled so
            // nothing refers to the destroyed instance.
            mWebView.loadDataWithBaseURL(null, "", "text/html", "utf-8", null);
            mWebView.clearHistory();
            ((ViewGroup) mWebView.getParent()).removeView(mWebView);
            mWebView.destroy();
            mWebView = null;
        }
        super.onDestroyView();
    }

    /**
     * These three handlers run only from the receiver. The receiver is unregistered in
     * onDestroyView before mWebView is nulled, so mWebView is set whenever they run.
     */
    private void handleBack() {
        mWebView.goBack();
    }

    private void handleNext() {
        mWebView.goForward();
    }

    private void handleRefresh() {
        mWebView.reload();
    }

    private class WebViewBroadcastReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();
            if (ACTION_HANDLE_WEB_VIEW.equals(action)) {
                // For example, an intent carrying 3 reloads the page, and 1 or 2 step back or
                // forward in history. Any other value, including the default 0, is only logged.
                int option = intent.getIntExtra(KEY_HANDLE_WEB_VIEW, 0);
                Log.d(TAG, "onReceive: ------->" + option);
                switch (option) {
                    case STORE_WEB_VIEW_BACK:
                        handleBack();
                        break;
                    case STORE_WEB_VIEW_NEXT:
                        handleNext();
                        break;
                    case STORE_WEB_VIEW_REFRESH:
                        handleRefresh();
                        break;
                }
            }
        }
    }

}
