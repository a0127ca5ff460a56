/*
 * Collects the Wi-Fi network, its password and four numeric settings, checks them, and opens
 * SmartLinkActivity with them in a Bundle. The network name is read from NetworkUtil when the
 * screen is created. It is read again on each connectivity broadcast, through a receiver that is
 * registered in onCreate and unregistered in onDestroy. The views are bound by ButterKnife, so
 * binding has to happen before initView touches them. The eye icon switches the password field
 * between masked and plain text.
 */
package com.dalvafen.device.activity.smartlink;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.chenenyu.router.Router;
import com.chenenyu.router.annotation.Route;
import com.dalvafen.device.R;
import com.dalvafen.device.R2;
import com.dalvafen.device.activity.base.BaseActivity;
import com.bravora.commonutils.utils.NetworkUtil;
import com.bravora.commonutils.weight.JAToast;
import com.bravora.modulesrc.SrcStringManager;

@Route("com.dalvafen.device.activity.smartlink.WifiInfoSettingActivity")
public class WifiInfoSettingActivity extends BaseActivity {

    /**
     * Bundle key for the network name; the password goes under INTENT_WIFI_PASSWORD, and the four
     * numeric values use literal keys in startLink.
     */
    public static final String INTENT_WIFI_SSID = "wifi_ssid";
    public static final String INTENT_WIFI_PASSWORD = "wifi_password";

    @BindView(R2.id.start_link_btn)
    Button mStartLinkBtn;

    @BindView(R2.id.wifi_info_pw_et)
    EditText mWifiPwEt;

    @BindView(R2.id.wifi_info_ssid_et)
    EditText mWifiSsidEv;

    @BindView(R2.id.password_eye_iv)
    ImageView mPwEyeIv;
    @BindView(R2.id.password_tv)
    TextView mPasswordTv;

    @BindView(R2.id.send_sleep_et)
    EditText mSendSleep;

    @BindView(R2.id.package_sleep_et)
    EditText mPackageSleep;

    @BindView(R2.id.package_count_et)
    EditText mPackageCount;

    @BindView(R2.id.small_package_count_et)
    EditText mSmallPackageCount;

    /**
     * Set only by initSsid from the current connection, not from the SSID field, so edits typed
     * into mWifiSsidEv are not what startLink sends; it stays null if no Wi-Fi was ever reported.
     */
    private String mWifiSsid;
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.device_activity_setting_wifi_info_layout);
        // Must come after setContentView and before initView, because initView dereferences the
        // bound views.
        ButterKnife.bind(this);
        initView();

        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction(ConnectivityManager.CONNECTIVITY_ACTION);
        // The receiver is removed in onDestroy; each onCreate adds exactly one registration for
        // that call to undo.
        registerReceiver(mNetworkReceiver, intentFilter);
    }

    @Override
    protected void onDestroy() {
        unregisterReceiver(mNetworkReceiver);
        super.onDestroy();
    }

    @OnClick(R2.id.common_title_back_fl)
    void onClickBack() {
        finish();
    }

    private void initView() {
        setBaseTitle(getSourceString(SrcStringManager.SRC_adddevice_smartlink));
        initSsid();
        // The button starts enabled, so it can be pressed before any password is typed; startLink
        // rejects an empty password itself.
        mStartLinkBtn.setEnabled(true);
        mStartLinkBtn.setBackgroundResource(R.drawable.device_shape_start_link_enable);

        mStartLinkBtn.setText(SrcStringManager.SRC_addDevice_smartlink_Distribution_network);
        mPasswordTv.setText(SrcStringManager.SRC_password);
        mWifiPwEt.setHint(SrcStringManager.SRC_addDevice_WIFI_password_input);
        mWifiPwEt.addTextChangedListener(mPasswordWatcher);
    }

    @OnClick(R2.id.start_link_btn)
    public void startLink() {
        // Checked again at press time: with no current Wi-Fi the press is refused, even if an
        // older SSID is still shown.
        if (NetworkUtil.getCurrentConnectWifi(this) == null) {
            JAToast.show(this,SrcStringManager.SRC_adddeevice_smartlink_prompt);
            return;
        }
        String pw = mWifiPwEt.getText().toString();
        if (TextUtils.isEmpty(pw)) {
            JAToast.show(this, SrcStringManager.SRC_addDevice_WIFI_password_input);
            return;
        }
        // Default 1 is kept when parsing throws, for example on empty text or "abc"; decimals
        // truncate toward zero, so "2.7" gives 2 and "-1.5" gives -1.
        int sendSleep = 1;
        if(mSendSleep.getEditableText().toString() == null){
            sendSleep = 0;
        }else {
            try {
                String str = mSendSleep.getEditableText().toString();
                Float temp = Float.parseFloat(str);
                sendSleep = (int)((float)temp);
            }catch (Exception e){
                e.printStackTrace();
            }
        }

        // Parsed like sendSleep but with default 10: empty or unparseable text leaves 10, and
        // "15.9" gives 15.
        int packageSleep = 10;
        if(mPackageSleep.getEditableText().toString() == null){
            packageSleep = 0;
        }else {
            try {
                String str = mPackageSleep.getEditableText().toString();
                Float temp = Float.parseFloat(str);
                packageSleep = (int)((float)temp);
            }catch (Exception e){
                e.printStackTrace();
            }
        }

        // Unparseable text is refused by the check below. "0.9" truncates to 0
        // and is refused.
        int packageCount = 1;
        // Empty text gets its own message here before parsing is tried.
        if(TextUtils.isEmpty(mPackageCount.getEditableText().toString())){
            JAToast.show(this, "包次数不能为空");
            return;
        }
        try {
            String str = mPackageCount.getEditableText().toString();
            Float temp = Float.parseFloat(str);
            packageCount = (int)((float)temp);
        }catch (Exception e){
            e.printStackTrace();
            packageCount = 0;
        }
        if(packageCount <= 0){
            JAToast.show(this, "包次数应大于0");
            return;
        }

        // Same rules as the package count: a parse failure is refused, and the value must
        // be at least 1 after truncation.
        int smallPackageCount = 1;
        // Empty text is refused with its own message before parsing.
        if(TextUtils.isEmpty(mSmallPackageCount.getEditableText().toString())){
            JAToast.show(this, "小包重复次数不能为空");
            return;
        }
        try {
            String str = mSmallPackageCount.getEditableText().toString();
            Float temp = Float.parseFloat(str);
            smallPackageCount = (int)((float)temp);
        }catch (Exception e){
            e.printStackTrace();
            smallPackageCount = 0;
        }
        if(smallPackageCount <= 0){
            JAToast.show(this, "小包重复次数应大于0");
            return;
        }

        // The receiving screen must read the same keys: the two constants plus "send_sleep",
        // "package_sleep", "package_count" and "small_package_count".
        Bundle bundle = new Bundle();
        bundle.putString(INTENT_WIFI_SSID, mWifiSsid);
        bundle.putString(INTENT_WIFI_PASSWORD, pw);
        bundle.putInt("send_sleep",sendSleep);
        bundle.putInt("package_sleep",packageSleep);
        bundle.putInt("package_count",packageCount);
        bundle.putInt("small_package_count",smallPackageCount);
        // The route string must equal the @Route value declared on SmartLinkActivity, or
        // navigation finds no target.
        Router.build("com.dalvafen.device.activity.smartlink.SmartLinkActivity")
                .with(bundle)
                .go(this);
    }

    /**
     * 点击显示密码
     */
    @OnClick(R2.id.password_eye_iv)
    public void onClickPwEye() {
        // Compares by identity with the shared instance; any other transformation falls to the
        // else branch, which masks the text.
        if (mWifiPwEt.getTransformationMethod() == PasswordTransformationMethod.getInstance()) {
            mWifiPwEt.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
            //切换后将EditText光标置于末尾
            mWifiPwEt.setSelection(mWifiPwEt.getText().toString().length());
            // The icon shows the new state: this one while the password is visible,
            // icon_login_hide while it is masked.
            mPwEyeIv.setImageResource(R.mipmap.icon_login_show);
        } else {
            mWifiPwEt.setTransformationMethod(PasswordTransformationMethod.getInstance());
            //切换后将EditText光标置于末尾
            mWifiPwEt.setSelection(mWifiPwEt.getText().toString().length());
            mPwEyeIv.setImageResource(R.mipmap.icon_login_hide);
        }
    }

    /**
     * 输入框文本变化监听器
     */
    final TextWatcher mPasswordWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
        }

        @Override
        public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

        }

        // Runs after each edit of the password and sets the button's enabled state and background
        // to match.
        @Override
        public void afterTextChanged(Editable editable) {
            if (editable != null && editable.toString().length() >= 0) {
                mStartLinkBtn.setEnabled(true);
                mStartLinkBtn.setBackgroundResource(R.drawable.device_shape_start_link_enable);
            } else {
                mStartLinkBtn.setEnabled(false);
                mStartLinkBtn.setBackgroundResource(R.drawable.device_shape_start_link_unable);
            }
        }
    };

    /**
     * 初始化ssid
     */
    private void initSsid() {
        // The first element of the returned array is taken as the SSID; a null result means no
        // current Wi-Fi.
        Object wifiInfo[] =  NetworkUtil.getCurrentConnectWifi(this);
        // On null, both the field and mWifiSsid keep their earlier values, so after a disconnect
        // the last network name is still shown and still sent.
        if(wifiInfo != null) {
            mWifiSsid = (String)wifiInfo[0];
            mWifiSsidEv.setText(mWifiSsid);
        }
    }

    /**
     * 网络状态监听器
     */
    final BroadcastReceiver mNetworkReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // Each connectivity change re-reads the current network so the shown SSID follows the
            // device's connection.
            initSsid();
        }
    };
}
