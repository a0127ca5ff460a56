/*
 * Completes a WeChat login inside a screen that opens with a loading dialog already showing. The
 * WeChat SDK delivers an authorization code to onResp, and getWXAccessToken exchanges it with the
 * server for WeChat tokens and profile data, which it stores in UserCache. Unless the account is
 * already bound, LoginByWeChat then reads those values back to sign in to the app account. Each
 * network callback reports its result by sending a message code to mHandler, which dismisses the
 * dialog, shows errors and finishes the screen. The isActivityKill flag is set on Back or destroy,
 * and each network callback returns early once it is set.
 */
package com.dalvafen.eseecloud30.wxapi;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.Nullable;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Toast;

import butterknife.ButterKnife;

import com.chenenyu.router.annotation.Route;
import com.dalvafen.bussiness.thirdService.ThirdServiceManager;
import com.dalvafen.bussiness.thirdService.listener.LoginCallback;
import com.dalvafen.eseecloud30.R;
import com.dalvafen.http.api.OpenAPIManager;
import com.dalvafen.http.http.response.JAResultListener;
import com.dalvafen.http.pojo.user.LoginUserInfo;
import com.dalvafen.modulelogin.event.WXLoginEvent;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.bravora.commonutils.cache.UserCache;
import com.bravora.commonutils.dialog.AlertDialog;
import com.bravora.commonutils.dialog.LoadingDialog;
import com.bravora.commonutils.helper.ApplicationHelper;
import com.bravora.modulemain.base.BaseActivity;
import com.bravora.modulesrc.SrcStringManager;

import java.io.IOException;

/**
 * Registers the screen under this route string with the Router library; the class also receives
 * WeChat SDK events as the IWXAPIEventHandler passed in initData.
 */
@Route("com.dalvafen.eseecloud30.wxapi.WXEntryActivity")
public class WXEntryActivity extends BaseActivity implements IWXAPIEventHandler {

    private static final String TAG = "WXEntryActivity";
    private LoadingDialog mLoadingDialog;
    private UserCache mUserCache;

    //微信获取Token出错
    private static final int WECHAT_GET_TOKEN_ERROR = 0;
    //微信获取Token成功
    private static final int WECHAT_GET_TOKEN_SUCCESS = 1;
    //微信登录成功
    private static final int WECHAT_USER_LOGIN_SUCCESS = 2;
    //微信登录出错
    private static final int WECHAT_USER_LOGIN_ERROR = 3;

    /**
     * Sent as the OS type argument to loginByOAuth.
     */
    private static final String OS_TYPE_ANDROID = "1";
    private static final String IOT_CHANNEL_NUM_LV = "2";

    /**
     * Set from onKeyDown and onDestroy and checked at the start of each network callback; nothing
     * resets it to false.
     */
    private boolean isActivityKill;

    /**
     * Created during field initialization on the main thread, so handleMessage runs there and can
     * touch dialogs and toasts whichever thread sent the message.
     */
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                // Both error codes share one path: dismiss the dialog if it exists, show the
                // WeChat failure text and close the screen.
                case WECHAT_GET_TOKEN_ERROR:
                case WECHAT_USER_LOGIN_ERROR:
                    if (mLoadingDialog != null) {
                        mLoadingDialog.dismiss();
                    }
                    Toast.makeText(WXEntryActivity.this, getSourceString(SrcStringManager.SRC_login_error_wechat_fail), Toast.LENGTH_SHORT)
                            .show();
                    finish();
                    break;
                case WECHAT_GET_TOKEN_SUCCESS:
                    // An account already bound to WeChat needs no app login, so only the delayed
                    // finish runs; otherwise LoginByWeChat signs in with the tokens just cached.
                    if (mUserCache.isWeChatBinding()) {
                        // After 3000 ms, notifies the registered WXLoginListener if there is one,
                        // then dismisses the dialog and closes; onDestroy removes this pending
                        // runnable if the screen goes away first.
                        mHandler.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                WXLoginEvent.WXLoginListener wxLoginListener = WXLoginEvent.getInstance().getWXLoginListener();
                                if (null != wxLoginListener) {
                                    wxLoginListener.wxLoginSuccessCallback(4);
                                }
                                mLoadingDialog.dismiss();
                                finish();
                            }
                        }, 3000);
                    }else {
                        LoginByWeChat();
                    }
                    break;
                case WECHAT_USER_LOGIN_SUCCESS:
                    // The same delayed finish as the bound-account path, reached once the app
                    // login, and any third-party service login, has reported back.
                    mHandler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            WXLoginEvent.WXLoginListener wxLoginListener = WXLoginEvent.getInstance().getWXLoginListener();
                            if (null != wxLoginListener) {
                                wxLoginListener.wxLoginSuccessCallback(4);
                            }
                            mLoadingDialog.dismiss();
                            finish();
                        }
                    }, 3000);

                    break;
            }
        }
    };

    private boolean isTest = false;

    @Override
    protected void onCreate( @Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.login_activity_wxentry);
        ButterKnife.bind(this);

        // Assigned before initData, because the callbacks that initData starts lead to code that
        // reads mUserCache.
        mUserCache = UserCache.getInstance();

        initView();
        initData();

    }

    private void initView() {
        // Shown before the SDK result is handled; it is dismissed when a result leads to
        // finishing, or in onDestroy.
        mLoadingDialog = new LoadingDialog(this);
        mLoadingDialog.show();
    }

    private void initData() {
        Log.i(TAG, "initData: ------>");
        // Hands the launching intent to the WeChat SDK, which decodes it and calls back onReq or
        // onResp on this object.
        ApplicationHelper.getInstance().getWXApi().handleIntent(getIntent(), this);
    }

    /**
     * Requests from WeChat are ignored; only responses drive the flow.
     */
    @Override
    public void onReq(BaseReq baseReq) {

    }

    @Override
    public void onResp(BaseResp baseResp) {
        Log.i(TAG, "onResp: ---------------->onResp回调：" + baseResp.errCode + baseResp.errStr);
        // Each listed failure or cancel code closes the screen at once; a code that matches no
        // case leaves the dialog showing and does nothing.
        switch (baseResp.errCode) {
            case BaseResp.ErrCode.ERR_AUTH_DENIED:
            case BaseResp.ErrCode.ERR_SENT_FAILED:
            case BaseResp.ErrCode.ERR_UNSUPPORT:
            case BaseResp.ErrCode.ERR_COMM:
            case BaseResp.ErrCode.ERR_BAN:
            case BaseResp.ErrCode.ERR_USER_CANCEL:
                mLoadingDialog.dismiss();
                finish();
                break;
            case BaseResp.ErrCode.ERR_OK:
                // The cast assumes the response came from a SendAuth authorization request; its
                // code is the value the server exchanges for tokens.
                final String code = ((SendAuth.Resp) baseResp).code;
                Log.i(TAG, "onResp: ------->回调成功！" + code);
                getWXAccessToken(code);
                break;

        }
    }

    private void getWXAccessToken(final String code) {
        // When isTest is true, the code is only shown in an editable dialog and no request is
        // sent.
        if (isTest) {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    AlertDialog dialog = new AlertDialog(WXEntryActivity.this);
                    dialog.show();
                    dialog.setCanceledOnTouchOutside(false);
                    dialog.editLl.setVisibility(View.VISIBLE);
                    dialog.editText.setText(code);
                }
            });
        } else {
            Log.i(TAG, "getWXAccessToken: 获取微信Token");
            // Result code 1 caches the WeChat credentials and profile and moves on. Code -2
            // reports failure only when the entity carries an error description. Any other code
            // shows a network-error toast and leaves the screen open with the dialog still
            // showing.
            OpenAPIManager.getInstance().getUserController()
                    .getWeChatInfo(code, LoginUserInfo.class, new JAResultListener<Integer, LoginUserInfo>() {
                        @Override
                        public void onResultBack(Integer code, LoginUserInfo entity, IOException exception) {
                            // Set when Back is pressed or the screen is destroyed, so a late
                            // result neither writes the cache nor posts a message.
                            if (isActivityKill) {
                                return;
                            }
                            if (code == 1) {
                                // These cache writes must happen before WECHAT_GET_TOKEN_SUCCESS
                                // is sent, because LoginByWeChat reads the token, refresh token,
                                // union ID and open ID back from UserCache.
                                mUserCache.setWeChatToken(entity.getWechat_open_access_token());
                                mUserCache.setWeChatRefreshToken(entity.getWechat_open_refresh_token());
                                mUserCache.setWeChatOpenId(entity.getOpenid());
                                mUserCache.setWeChatUnionId(entity.getUnionid());
                                mUserCache.setWeChatNickname(entity.getNickname());
                                mUserCache.setWeChatHeadUrl(entity.getHeadimgurl());

                                mHandler.sendEmptyMessage(WECHAT_GET_TOKEN_SUCCESS);
                            } else if (code == -2) {
                                if (entity.getError_description() != null) {

                                    mHandler.sendEmptyMessage(WECHAT_GET_TOKEN_ERROR);

                                }
                            } else {
                                runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        Toast.makeText(WXEntryActivity.this, getSourceString(SrcStringManager.SRC_network_anomalies), Toast.LENGTH_SHORT).show();
                                    }
                                });

                            }
                        }
                    });
        }
    }

    private void LoginByWeChat() {
        // Reads the four values cached by getWXAccessToken, so this must run only after that
        // success path has stored them.
        OpenAPIManager.getInstance().getUserController()
                .loginByOAuth(mUserCache.getWeChatToken(), mUserCache.getWeChatRefreshToken(),
                        mUserCache.getWeChatUnionId(), mUserCache.getWeChatOpenId(), "", OS_TYPE_ANDROID,
                        LoginUserInfo.class, new JAResultListener<Integer, LoginUserInfo>() {
                            @Override
                            public void onResultBack(Integer code, LoginUserInfo entity,
                                                     IOException exception) {
                                Log.i(TAG, "onResultBack: 开始登陆");
                                if (isActivityKill) {
                                    return;
                                }
                                // Code 1 counts as success even with a null entity; in that case
                                // nothing is cached and the success message is still sent.
                                if (code == 1) {
                                    if(null != entity) {
                                        mUserCache.setUserName(entity.getEsee_user());
                                        mUserCache.setAccessToken(entity.getAccess_token());
                                        // 第三方登陆（微信登陆）
                                        mUserCache.setLoginType(1);
                                        mUserCache.setLastTime(System.currentTimeMillis());
                                        // Turns the relative lifetime in seconds into an absolute
                                        // time in epoch seconds: with expires_in 7200 and
                                        // currentTimeMillis 1,000,000, the stored value is 7200 +
                                        // 1000 = 8200.
                                        mUserCache.setExpireIn(entity.getExpires_in() + System.currentTimeMillis() / 1000);
                                        if(null != entity.getIotChannelParam()){
                                            mUserCache.setAuthCode(entity.getIotChannelParam().getAuthCode());
                                            // The third-party service login runs only when the
                                            // response carries channel parameters, using the auth
                                            // code just cached; its success and failure callbacks
                                            // both send WECHAT_USER_LOGIN_SUCCESS, so its outcome
                                            // does not stop the WeChat login from finishing.
                                            ThirdServiceManager.getInstance().login(mUserCache.getAuthCode(), new LoginCallback() {
                                                @Override
                                                public void onLoginSuccess() {
                                                    if (isActivityKill) {
                                                        return;
                                                    }
                                                    mHandler.sendEmptyMessage(WECHAT_USER_LOGIN_SUCCESS);
                                                }
                                                @Override
                                                public void onLoginFailed(int errCode, String msg) {
                                                    if (isActivityKill) {
                                                        return;
                                                    }
                                                    mHandler.sendEmptyMessage(WECHAT_USER_LOGIN_SUCCESS);
                                                }
                                            });
                                        } else {
                                            mHandler.sendEmptyMessage(WECHAT_USER_LOGIN_SUCCESS);
                                        }
                                    } else {
                                        mHandler.sendEmptyMessage(WECHAT_USER_LOGIN_SUCCESS);
                                    }
                                } else if (code == -2) {
                                    // As in getWXAccessToken, -2 ends the flow only when an error
                                    // description is present; otherwise the screen stays open.
                                    if (entity.getError_description() != null) {
                                        mHandler.sendEmptyMessage(WECHAT_USER_LOGIN_ERROR);
                                    }
                                } else {
                                    runOnUiThread(new Runnable() {
                                        @Override
                                        public void run() {
                                            Toast.makeText(WXEntryActivity.this, getSourceString(SrcStringManager.SRC_network_anomalies), Toast.LENGTH_SHORT).show();
                                        }
                                    });
                                }
                            }
                        });

    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Sets the flag before finish so that results arriving while the screen closes are
        // dropped; the key event still goes on to super.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_DOWN) {
            isActivityKill = true;
            finish();
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Set here as well, because the screen can be destroyed without Back being pressed.
        isActivityKill = true;
        if (null != mHandler) {
            // A null token removes every pending message and runnable, so the 3000 ms delayed
            // finishes and listener notifications cannot run after destroy.
            mHandler.removeCallbacksAndMessages(null);
            mHandler = null;
        }
        // A dialog that is still showing is dismissed so it does not outlive the destroyed
        // activity's window.
        if(null != mLoadingDialog && mLoadingDialog.isShowing()) {
            mLoadingDialog.dismiss();
        }
    }
}
