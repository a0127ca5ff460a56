/*
 * Shows a company information web page in a screen opened through the router by its class-name
 * route. onCreate inflates the layout, binds the views, injects the caller's title, styles the
 * title bar, then loads into the WebView a URL picked by device language. A WebViewClient shows a
 * loading indicator while each page loads. onDestroy empties and detaches the WebView before
 * destroying it.
 */
package com.bradelor.moduleperson.activity.about;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.ViewGroup;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.chenenyu.router.Router;
import com.chenenyu.router.annotation.InjectParam;
import com.chenenyu.router.annotation.Route;
import com.bradelor.moduleperson.base.BaseActivity;
import com.generalcomp.v390.R;
import com.dalvafen.http.api.VRCamOpenApi;
import com.bravora.commonutils.utils.LanguageUtil;

/**
 * 显示公司信息网页的页面
 */
@Route("com.bradelor.moduleperson.activity.about.AboutActivity")
public class AboutActivity extends BaseActivity {
    public static final String PAGE_TITLE = "page_title";

    @BindView(R.id.common_title_back_iv)
    ImageView mBackIv;
    @BindView(2131494746)
    WebView mWebView;
    @BindView(R.id.common_title_tv)
    TextView mTitleTv;
    @BindView(R.id.common_title_bg_fl)
    FrameLayout mTitleFl;

    /**
     * Filled by Router.injectParams from the caller's extras under PAGE_TITLE, so it only holds a
     * value after that call in onCreate.
     */
    @InjectParam(key = PAGE_TITLE)
    String mTitle;

    private static String WEB_URL = "http://www.company.example/privacypolicy/app/Imperssum_de.html";

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(com.bradelor.moduleperson.R.layout.person_activity_about_info);
        // Binding needs the layout already set, since it looks up the annotated views in it;
        // injectParams must run before initView so mTitle is filled when it is shown.
        ButterKnife.bind(this);
        Router.injectParams(this);
        bindBack();
        initView();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (null != mWebView) {
            // Loading empty content and clearing history stops the current page first; the view is
            // then removed from its parent before destroy(), and nulled so a repeated call skips
            // this block.
            mWebView.loadDataWithBaseURL(null, "", "text/html", "utf-8", null);
            mWebView.clearHistory();

            ((ViewGroup) mWebView.getParent()).removeView(mWebView);
            mWebView.destroy();
            mWebView = null;
        }
    }

    private void initView() {
        mTitleFl.setBackgroundColor(getResources().getColor(com.bradelor.moduleperson.R.color.src_c8));
        mBackIv.setImageResource(com.bradelor.moduleperson.R.mipmap.icon_login_arrow_left);
        mTitleTv.setTextColor(getResources().getColor(com.bradelor.moduleperson.R.color.src_text_c1));
        mTitleTv.setText(mTitle);
        initWebView();
    }

    private void initWebView() {
        // Chinese locales get the zh address and every other locale the de one; the static field
        // is overwritten each time this runs.
        WEB_URL = LanguageUtil.isZh(this) ? VRCamOpenApi.ODM_company_zh : VRCamOpenApi.ODM_company_de;
        mWebView.loadUrl(WEB_URL);
        // 设置支持JavaScript脚本
        WebSettings webSettings = mWebView.getSettings();
        webSettings.setJavaScriptEnabled(true);
        webSettings.setAllowFileAccess(true);

        // 设置Web视图
        mWebView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                // 页面开始
                showLoading();
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                // 页面加载完成
                dismissLoading();
            }
        });

    }
}
