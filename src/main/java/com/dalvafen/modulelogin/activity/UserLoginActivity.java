package com.dalvafen.modulelogin.activity;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.bravora.commonutils.cache.UserCache;
import com.bravora.commonutils.dialog.LoadingDialog;
import com.bravora.commonutils.utils.ServerErrorCodeToString;
import com.bravora.commonutils.weight.JARecyclerView;
import com.bravora.commonutils.weight.JAToast;
import com.bravora.modulesrc.SrcStringManager;
import com.chenenyu.router.Router;
import com.chenenyu.router.annotation.Route;
import com.dalvafen.http.api.OpenAPIManager;
import com.dalvafen.http.http.response.JAResultListener;
import com.dalvafen.http.pojo.user.LoginUserInfo;
import com.dalvafen.modulelogin.R;
import com.dalvafen.modulelogin.base.activity.BaseActivity;
import com.dalvafen.modulelogin.event.WXLoginEvent;

import java.io.IOException;

/**
 * Sign-in with an account and its password; closes when the user has signed in, here or by a
 * third-party sign-in (WXLoginEvent).
 */
@Route("com.dalvafen.modulelogin.activity.UserLoginActivity")
public class UserLoginActivity extends BaseActivity {

    RelativeLayout mLoginRl;
    TextView mRegisterTv;
    TextView mPwdTipsTv;
    EditText mUserNameEdt;
    EditText mUserPwdEdt;
    FrameLayout mRegisterFl;
    FrameLayout mPwdEyeFl;
    ImageView mPwdEyeIv;
    Button mLoginBtn;
    LinearLayout mRememberPasswordLl;
    ImageView mRememberPasswordIv;
    TextView mRememberPasswordTv;
    TextView mExperienceTv;
    FrameLayout mDeleteUserFl;
    FrameLayout mUsualUserFl;
    ImageView mUsualUserIv;
    FrameLayout mDeletePwdFl;
    TextView mLoginTitleTv;
    ImageView mLoginLogoIv;
    TextView mLoginForgetPwdTv;
    TextView mLoginRegisterTv;
    TextView mOtherTypeLoginTv;
    LinearLayout mOtherLoginLl;
    JARecyclerView mThirdRecyclerView;
    LinearLayout mTryOneDownLl;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.login_activity_user_login);
        ButterKnife.bind(this);
        // A remembered password comes back with its account.
        UserCache userCache = UserCache.getInstance();
        if (!userCache.getPassword().isEmpty()) {
            mUserNameEdt.setText(userCache.getUserName());
            mUserPwdEdt.setText(userCache.getPassword());
            mRememberPasswordIv.setSelected(true);
        }
        WXLoginEvent.getInstance().setWXLoginListener(new WXLoginEvent.WXLoginListener() {
            @Override
            public void wxLoginSuccessCallback(int type) {
                finish();
            }
        });
    }

    @Override
    protected void onDestroy() {
        WXLoginEvent.getInstance().setWXLoginListener(null);
        super.onDestroy();
    }

    /** Shows or hides the password. */
    void onClickPwdEyeIv(View view) {
        boolean show = !mPwdEyeIv.isSelected();
        mPwdEyeIv.setSelected(show);
        mUserPwdEdt.setTransformationMethod(show ? HideReturnsTransformationMethod.getInstance()
                : PasswordTransformationMethod.getInstance());
        mUserPwdEdt.setSelection(mUserPwdEdt.length());
    }

    void onClickLogin(View view) {
        final String userName = mUserNameEdt.getText().toString();
        final String password = mUserPwdEdt.getText().toString();
        final LoadingDialog loadingDialog = new LoadingDialog(this);
        loadingDialog.show();
        OpenAPIManager.getInstance().getUserController().login(userName, password, LoginUserInfo.class,
                new JAResultListener<Integer, LoginUserInfo>() {
                    @Override
                    public void onResultBack(final Integer code, final LoginUserInfo entity, IOException exception) {
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                loadingDialog.dismiss();
                                if (code == 1) {
                                    UserCache userCache = UserCache.getInstance();
                                    userCache.setUserName(userName);
                                    userCache.setPassword(mRememberPasswordIv.isSelected() ? password : "");
                                    userCache.setAccessToken(entity.getAccess_token());
                                    userCache.setLoginType(0);
                                    userCache.setLastTime(System.currentTimeMillis());
                                    userCache.setExpireIn(entity.getExpires_in() + System.currentTimeMillis() / 1000);
                                    finish();
                                } else if (code == -2) {
                                    JAToast.show(UserLoginActivity.this,
                                            ServerErrorCodeToString.getBackString(UserLoginActivity.this, entity.getError()));
                                } else {
                                    JAToast.show(UserLoginActivity.this, getSourceString(SrcStringManager.SRC_network_anomalies));
                                }
                            }
                        });
                    }
                });
    }

    void onRememberClicked() {
        mRememberPasswordIv.setSelected(!mRememberPasswordIv.isSelected());
    }

    /** Uses the app without an account (local mode): straight to the home screen. */
    void onClickExperience() {
        OpenAPIManager.getInstance().enableLocalAPI(true);
        Router.build("com.bravora.modulemain.activity.MainActivity").go(this);
        finish();
    }

    void onClickDeleteUserText(View view) {
        mUserNameEdt.setText("");
    }

    /** Fills in the account that signed in last. */
    void onClickUsualUser(View view) {
        mUserNameEdt.setText(UserCache.getInstance().getUserName());
    }

    void onClickDeletePwdText(View view) {
        mUserPwdEdt.setText("");
    }

    void onClickRegister(View view) {
        Router.build("com.dalvafen.modulelogin.activity.RegisterActivity").go(this);
    }

    /** A password is reset by a code that the account's email receives. */
    void onClickForgetPwd(View view) {
        Router.build("com.dalvafen.modulelogin.activity.VerifyCodeActivity").go(this);
    }
}
