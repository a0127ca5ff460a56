/*
 * Shows an in-app web page for the service-map agreement, under a title bar with a back button
 * that closes the screen. onCreate sets the layout, binds the fields, builds the view and picks
 * the page by the device language, and it styles the status bar only when the ODM_STYLE flag is
 * set. Links followed inside the page stay in the same WebView with the same text zoom, and
 * onDestroy clears and destroys that WebView.
 */
package com.bravora.modulemain.activity.networkmap;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.text.TextUtilsCompat;
import android.text.TextUtils;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.chenenyu.router.annotation.Route;
import com.bravora.commonutils.odm.ListConstants;
import com.bravora.modulemain.R;
import com.bravora.modulemain.R2;
import com.bravora.modulemain.base.CommonV2Activity;
import com.bravora.modulesrc.SrcStringManager;

import java.util.Locale;

@Route("com.bravora.modulemain.activity.networkmap.PlatformInActivity")
public class PlatformInActivity extends CommonV2Activity {

    /**
     * Filled by ButterKnife.bind in onCreate; initView depends on it being bound first, so the
     * binding has to come before that call.
     */
    @BindView(R2.id.common_title_back_iv)
    ImageView commonTitleBackIv;

    @BindView(R2.id.web_view)
    WebView mWebView;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.main_activity_platform_in);
        // Must run before initView, which uses commonTitleBackIv and mWebView; called later, both
        // would still be null there.
        ButterKnife.bind(this);
        initView();
        if (ListConstants.ODM_STYLE) {
            initStatusBar();
        }
    }

    @Override
    protected void onDestroy() {
        if (mWebView != null) {
            // Blank content and an empty history are set before destroy() so the WebView drops the
            // loaded page and its back stack before it is released; the null check skips this when
            // the field was never bound.
            mWebView.loadDataWithBaseURL(null, "", "text/html", "utf-8", null);
            mWebView.clearHistory();
            mWebView.destroy();
        }
        super.onDestroy();
    }

    @OnClick(R2.id.common_title_back_fl)
    void onClickBack() {
        finish();
    }

    private void initView() {
        int layoutDirection = TextUtilsCompat.getLayoutDirectionFromLocale(Locale.getDefault());
        // In right-to-left locales the back frame is turned 180 degrees so that the left-pointing
        // arrow set below faces the other way.
        if (layoutDirection == View.LAYOUT_DIRECTION_RTL) {
            findViewById(com.dalvafen.modulelogin.R.id.common_title_back_fl).setRotation(180);
        }

        setBaseTitle(getString(SrcStringManager.SRC_Service_map_agreement));
        commonTitleBackIv.setImageResource(R.mipmap.arrow_left);
        // 打开的网址地址
        String url = "http://www.vendor-site.example/OutletMap/app_cn.html";
        String language = Locale.getDefault().getLanguage();
        // Only a language code ending in "zh" keeps the Chinese default page; "iw" and every other
        // language end up on the English page.
        if(language.endsWith("iw")) { //希伯来语
            if (!TextUtils.isEmpty(null)) {
                url = null;
            } else {
                url = "http://www.vendor-site.example/OutletMap/app_en.html";
            }
        } else if (!language.endsWith("zh")) {
            url = "http://www.vendor-site.example/OutletMap/app_en.html";
        }
        if (! TextUtils.isEmpty(url)) {
            // 使用WebView加载显示url
            mWebView.loadUrl(url);
            //按百分比设置字体缩放，传入200即字体大一倍
            mWebView.getSettings().setTextZoom(260);
            mWebView.setWebViewClient(new WebViewClient() {
                @Override
                public boolean shouldOverrideUrlLoading(WebView view, String url) {
                    // Loading the URL itself and returning true keeps navigation inside this
                    // WebView and applies the 260 zoom again for every new page.
                    mWebView.loadUrl(url);
                    mWebView.getSettings().setTextZoom(260);
                    return true;
                }
            });
        }
    }
}
