/*
 * Shows the failed-distribution-network screen with a retry action in the title bar and decides
 * where retry leads. onCreate sets the layout, binds the views, reads the Wi-Fi SSID and password
 * from the launching intent, then sets up the title. Retry checks the phone's current Wi-Fi. With
 * none it goes to AboutSmartLinkActivity, with the same SSID it reopens SmartLinkActivity with the
 * saved credentials, and with another SSID it opens WifiInfoSettingActivity. The screen closes
 * after any of these.
 */
package com.dalvafen.device.activity.smartlink;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.FrameLayout;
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
import com.bravora.modulesrc.SrcStringManager;

@Route("com.dalvafen.device.activity.smartlink.SmartLinkConnectFailedActivity")
public class SmartLinkConnectFailedActivity extends BaseActivity {

    @BindView(R2.id.common_title_right_tv)
    TextView mTitleRightTv;
    @BindView(R2.id.common_title_right_fl)
    FrameLayout mTitleRightFl;

    private String mWifiSsid;
    private String mWifiPassword;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.device_acticity_smart_link_failed_layout);
        // Binding must come before initView, which writes to the bound title views.
        ButterKnife.bind(this);
        initData();
        initView();
    }

    @OnClick(R2.id.common_title_back_fl)
    void onClickBack() {
        finish();
    }

    @OnClick(R2.id.common_title_right_tv)
    void onRetry() {
        retry();
    }

    private void initData() {
        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            // Missing keys leave the fields null. A non-String value under either key throws
            // ClassCastException at this cast.
            mWifiSsid = (String) extras.get("wifi_ssid");
            mWifiPassword = (String) extras.get("wifi_password");
        }
    }

    private void initView() {
        setBaseTitle(getSourceString(SrcStringManager.SRC_smartlin_distribution_network_fail));
        // The right title area is shown so the retry text inside it can be tapped.
        mTitleRightFl.setVisibility(View.VISIBLE);
        mTitleRightTv.setText(SrcStringManager.SRC_retry);
    }

    private void retry() {
        Object[] wifi = NetworkUtil.getCurrentConnectWifi(this);
        //如果wifi为空，说明该用户手机并没有连接wifi
        if (wifi == null) {
            //跳转到第一步，让用户连接wifi
            Router.build("com.dalvafen.device.activity.smartlink.AboutSmartLinkActivity").go(this);
        } else {
            // wifi[0] is compared as the current SSID. mWifiSsid must be non-null here, and it
            // is set only from the launching intent.
            if (mWifiSsid.equals(wifi[0])) {
                // Passes on the same two keys this screen read from its own intent, so the retry
                // uses the SSID and password given at launch.
                Bundle bundle = new Bundle();
                bundle.putString("wifi_ssid", mWifiSsid);
                bundle.putString("wifi_password", mWifiPassword);
                Router.build("com.dalvafen.device.activity.smartlink.SmartLinkActivity").with(bundle).go(this);
            } else {
                Router.build("com.dalvafen.device.activity.smartlink.WifiInfoSettingActivity").go(this);
            }
        }
        // Runs on every branch, so this screen never stays under the page it opened.
        finish();
    }
}
