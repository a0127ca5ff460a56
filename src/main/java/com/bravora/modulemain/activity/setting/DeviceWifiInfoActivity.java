package com.bravora.modulemain.activity.setting;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.text.TextUtils;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.bravora.commonutils.weight.JARecyclerView;
import com.bravora.commonutils.weight.JAToast;
import com.bravora.modulemain.R;
import com.bravora.modulemain.base.BaseActivity;
import com.bravora.modulesrc.SrcStringManager;
import com.chenenyu.router.Router;
import com.chenenyu.router.annotation.Route;

/**
 * The Wi-Fi the device is to join: its name and password (shown or hidden by the eye); Next
 * goes on to connecting the device with them.
 */
@Route("com.bravora.modulemain.activity.setting.DeviceWifiInfoActivity")
public class DeviceWifiInfoActivity extends BaseActivity {

    static final String CONNECT_WIFI = "com.bravora.modulemain.activity.setting.DeviceConnectWifiActivity";

    JARecyclerView mRecyclerView;
    SwipeRefreshLayout mRefreshLayout;
    FrameLayout mTitleRightFl;
    TextView mTitleRightTv;
    EditText mSSidEdt;
    EditText mWifiPwdEdt;
    ImageView mEyeIv;
    TextView mSSidTipTv;
    TextView mSSidSelectTipTv;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.main_activity_setting_wifi_info);
        ButterKnife.bind(this);
        bindFinish();
        setBaseTitle(getSourceString(SrcStringManager.SRC_devicesetting_wifi_info));
        mTitleRightFl.setVisibility(View.VISIBLE);
        mTitleRightTv.setText(getSourceString(SrcStringManager.SRC_next));
        mRefreshLayout.setEnabled(false);
    }

    void onClickNext(View view) {
        connectWifi(this, mSSidEdt, mWifiPwdEdt);
    }

    void onEyeClicked() {
        togglePassword(mWifiPwdEdt, mEyeIv);
    }

    /** Goes on to connecting the device to the typed Wi-Fi; a name is needed. */
    static void connectWifi(BaseActivity screen, EditText ssid, EditText password) {
        String name = ssid.getText().toString().trim();
        if (TextUtils.isEmpty(name)) {
            JAToast.show(screen, SrcStringManager.SRC_addDevice_wifi_name_empty);
            return;
        }
        Router.build(CONNECT_WIFI).with(screen.getIntent().getExtras())
                .with("wifi_ssid", name).with("wifi_password", password.getText().toString()).go(screen);
    }

    /** Shows the password when it is hidden, hides it when shown. */
    static void togglePassword(EditText password, ImageView eye) {
        boolean hidden = password.getTransformationMethod() instanceof PasswordTransformationMethod;
        password.setTransformationMethod(hidden ? HideReturnsTransformationMethod.getInstance()
                : PasswordTransformationMethod.getInstance());
        eye.setSelected(hidden);
        password.setSelection(password.getText().length());
    }
}
