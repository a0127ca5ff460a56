/*
 * Runs a web-based third-party sign-in: it asks the user controller for a sign-in URL, opens it in
 * a WebView, and after each page finishes pulls the page's HTML back into Java through a
 * JavaScript bridge. Text found inside pre tags is treated as a JSON user record, parsed and
 * written into UserCache, and then a login listener is told of success. Results from network and
 * JavaScript threads go through a main-thread Handler whose three message codes choose between a
 * server-error toast, a network-failure toast, or the delayed success callback. Both failure paths
 * close the screen.
 */
package com.dalvafen.modulelogin.activity;

import android.content.DialogInterface;
import android.net.Uri;
import android.net.http.SslError;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.webkit.JavascriptInterface;
import android.webkit.SslErrorHandler;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.chenenyu.router.annotation.Route;
import com.generalcomp.v390.R;
import com.dalvafen.http.api.OpenAPIManager;
import com.dalvafen.http.api.VRCamOpenApi;
import com.dalvafen.http.http.response.JAResultListener;
import com.dalvafen.http.pojo.user.LoginUserInfo;
import com.dalvafen.modulelogin.base.activity.BaseActivity;
import com.dalvafen.modulelogin.event.WXLoginEvent;
import com.bravora.commonutils.cache.UserCache;
import com.bravora.commonutils.dialog.LoadingDialog;
import com.bravora.commonutils.utils.JAGson;
import com.bravora.commonutils.utils.ServerErrorCodeToString;
import com.bravora.commonutils.weight.JAToast;
import com.bravora.modulesrc.SrcStringManager;

import java.io.IOException;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * describe：
 * 第三方登录界面
 */

@Route("com.dalvafen.modulelogin.activity.ThirdLoginActivity")
public class ThirdLoginActivity extends BaseActivity {
    private static final String TAG = "ThirdLoginActivity";

    @BindView(R.id.gbf_content)
    WebView mWebView;

    /**
     * Message codes for mHandler: WHAT_ERROR carries an Integer server code in obj, and the other
     * two are sent empty.
     */
    private static final int WHAT_ERROR = 0;
    private static final int WHAT_FAILURE = 1;
    private static final int WHAT_SUCCESS = 2;

    private LoadingDialog mLoadingDialog;

    /**
     * Created with the no-argument constructor while the activity is built, so it binds to the
     * main looper; this is how results from network and JavaScript threads reach the UI thread.
     */
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case WHAT_ERROR:
                    // The cast unboxes obj, so a sender must put an Integer error code there, as
                    // the -2 branch in init does.
                    int error = (int) msg.obj;
                    JAToast.show(ThirdLoginActivity.this, ServerErrorCodeToString.getBackString(ThirdLoginActivity.this, error));
                    ThirdLoginActivity.this.finish();
                    break;
                case WHAT_FAILURE:
                    JAToast.show(ThirdLoginActivity.this, getSourceString(SrcStringManager.SRC_addDevice_network_failure));
                    ThirdLoginActivity.this.finish();
                    break;
                case WHAT_SUCCESS:
                    // Success waits 3000 ms before notifying the listener and closing. onDestroy
                    // removes this pending runnable, so leaving the screen earlier drops the
                    // callback.
                    mHandler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            WXLoginEvent.WXLoginListener wxLoginListener =
                                    WXLoginEvent.getInstance().getWXLoginListener();
                            if (wxLoginListener != null) {
                                wxLoginListener.wxLoginSuccessCallback(5);
                            }
                            finish();
                        }
                    }, 3000);
                    break;
                default:
                    break;
            }
        }
    };

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(com.dalvafen.modulelogin.R.layout.login_activity_third_login);
        ButterKnife.bind(this);
        // init must run after ButterKnife.bind, because the page it eventually loads goes into
        // mWebView.
        init();
    }

    @Override
    protected void onDestroy() {
        // Clears queued messages and the delayed success runnable so that none of them touch a
        // destroyed activity.
        mHandler.removeCallbacksAndMessages(null);
        if (mWebView != null) {
            // Loading an empty document and clearing history before destroy stops the current page
            // and its scripts.
            mWebView.loadDataWithBaseURL(null, "", "text/html", "utf-8", null);
            mWebView.clearHistory();
            mWebView.destroy();
        }
        super.onDestroy();
    }

    /**
     * 初始化界面
     */
    private void init() {
        mLoadingDialog = new LoadingDialog(this);
        // The dialog stays up until a page finishes loading. Until then, dismissing it, for
        // example by cancelling, finishes the activity through the listener below.
        mLoadingDialog.show();
        mLoadingDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                ThirdLoginActivity.this.finish();
            }
        });
        OpenAPIManager.getInstance().getUserController().getCognitoUrl(VRCamOpenApi.APP_BUNDLE,
                LoginUserInfo.class, new JAResultListener<Integer, LoginUserInfo>() {
                    @Override
                    public void onResultBack(Integer retCode, LoginUserInfo loginUserInfo, IOException exception) {
                        // The result can arrive after the user has left, so a finishing activity
                        // ignores it.
                        if (isFinishing()) {
                            return;
                        }
                        // Code 1 with a non-empty point_url opens the page, while 1 with an empty
                        // URL does nothing and leaves the dialog showing. Code -2 forwards the
                        // server error code, and any other code counts as a network failure.
                        if (retCode == 1) {
                            if (!TextUtils.isEmpty(loginUserInfo.getPoint_url())) {
                                // The listener may be called off the main thread, and WebView
                                // calls belong on the UI thread.
                                runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        showWebView(loginUserInfo.getPoint_url());
                                    }
                                });
                            }
                        } else if (retCode == -2) {
                            Message msg = new Message();
                            msg.obj = loginUserInfo.getError();
                            msg.what = WHAT_ERROR;
                            mHandler.sendMessage(msg);
                        } else {
                            mHandler.sendEmptyMessage(WHAT_FAILURE);
                        }
                    }
                });
    }

    /**
     * 加载网页
     *
     * @param url get请求的地址
     */
    private void showWebView(String url) {
        // Final so the URL filter below can compare each navigation with the scheme and host of
        // this first URL.
        final Uri signInPage = Uri.parse(url);
        mWebView.getSettings().setLoadWithOverviewMode(true);
        mWebView.getSettings().setJavaScriptEnabled(true);
        // JavaScript must be on for the onPageFinished injection to run, and the object is exposed
        // to page scripts as window.java_obj.
        mWebView.addJavascriptInterface(new InJavaScriptLocalObj(), "java_obj");
        //去掉 UA 中的 "; wv" 标记
        String ua = mWebView.getSettings().getUserAgentString();
        ua = ua.replace("; wv", "");
        mWebView.getSettings().setUserAgentString(ua);
        mWebView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // The bridge trusts only the sign-in site: other pages stay out of this view.
                Uri page = Uri.parse(url);
                if (!TextUtils.equals(page.getScheme(), signInPage.getScheme())
                        || !TextUtils.equals(page.getHost(), signInPage.getHost())) {
                    return true;
                }
                // Below Android O the override loads the URL itself and returns true. On O and
                // later, returning false lets the WebView load it. Either way, an allowed URL
                // opens in this view. A link that differs only in path is followed, while one with
                // another scheme or host is dropped.
                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
                    view.loadUrl(url);
                    return true;
                } else {
                    return false;
                }
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                // Runs after every finished page and sends the whole document's HTML to getSource.
                // The trailing void(0) keeps the javascript: URL from replacing the page with its
                // result.
                view.loadUrl("javascript:window.java_obj.getSource(document.documentElement.outerHTML);void(0)");
                super.onPageFinished(view, url);
                // Swapping in a no-op listener before dismiss keeps this dismiss from running the
                // finish that init installed.
                mLoadingDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                    @Override
                    public void onDismiss(DialogInterface dialog) {

                    }
                });
                mLoadingDialog.dismiss();
            }

            @Override
            public void onReceivedSslError(WebView webView, SslErrorHandler sslErrorHandler, SslError sslError) {
                // The default handler cancels the load on a certificate error, so such a page
                // never reaches onPageFinished.
                super.onReceivedSslError(webView, sslErrorHandler, sslError);
            }
        });

        mWebView.setWebChromeClient(new WebChromeClient());
        mWebView.loadUrl(url);
    }

    /**
     * 登陆接口
     *
     * @param user userinfo 用户信息
     */
    private void login(String user) {
        // Runs on the JavaScript bridge thread. Any exception from parsing the JSON or copying its
        // fields lands in the catch and is reported as a network failure.
        try {
            LoginUserInfo loginUserInfo = JAGson.getInstance().fromJson(user, LoginUserInfo.class);
            UserCache userCache = UserCache.getInstance();
            userCache.setLoginType(2);
            userCache.setAccessToken(loginUserInfo.getAccess_token());
            userCache.setUserName(loginUserInfo.getEmail());
            userCache.setLastTime(System.currentTimeMillis());
            // expires_in is relative seconds, so adding the current epoch seconds gives an
            // absolute expiry; for example, 3600 added to a clock of 1000 s stores 4600.
            userCache.setExpireIn(loginUserInfo.getExpires_in() + System.currentTimeMillis() / 1000);

            mHandler.sendEmptyMessage(WHAT_SUCCESS);
        } catch (Exception e) {
            Log.i(TAG, "onGetSource: ------->" + e.toString());
            mHandler.sendEmptyMessage(WHAT_FAILURE);
        }
    }

    @Override
    public void onBackPressed() {
        // finish is requested before the default back handling.
        finish();
        super.onBackPressed();
    }

    public final class InJavaScriptLocalObj {
        @JavascriptInterface
        public void getSource(String html) {
            Log.d(TAG, "getSource: ---->" + (html == null ? 0 : html.length()));
            // The pattern is non-greedy and has no DOTALL, so each pre block must sit on one line,
            // and the contents of all matches are concatenated. For example, <pre
            // class="x">{"a":1}</pre> yields {"a":1}. Pages with no pre block give an empty string
            // and are ignored.
            Pattern p = Pattern.compile("<pre.*?>(.*?)</pre>");
            Matcher m = p.matcher(html);
            StringBuffer buffer = new StringBuffer();
            while (m.find()) {
                buffer.append(m.group(1));
            }
            Log.e(TAG, "onGetSource:" + buffer.length());
            String userInfo = buffer.toString();
            if (!TextUtils.isEmpty(userInfo)) {
                mHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        // Hides the page as soon as user data is found, so during the success
                        // delay the raw page is not shown.
                        mWebView.setVisibility(View.INVISIBLE);
                    }
                });

                login(userInfo);
            }
        }
    }
}
