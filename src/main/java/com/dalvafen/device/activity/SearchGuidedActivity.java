package com.dalvafen.device.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.provider.Settings;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bravora.commonutils.utils.NetworkUtil;
import com.bravora.commonutils.weight.JAProcessView;
import com.bravora.commonutils.weight.JARecyclerView;
import com.bravora.modulesrc.SrcStringManager;
import com.chenenyu.router.annotation.Route;
import com.dalvafen.bussiness.utils.DeviceTool;
import com.dalvafen.device.R;
import com.dalvafen.device.activity.base.BaseActivity;

import butterknife.ButterKnife;

/**
 * Guides the user to join the device's own Wi-Fi (named "IPC" and its ID) in the phone's
 * settings; once the phone is on it, the device is found: RESULT_OK. The Wi-Fi row shows the
 * network the phone is on.
 *
 * @see SearchGuidedActivity_ViewBinding
 */
@Route("com.dalvafen.device.activity.SearchGuidedActivity")
public class SearchGuidedActivity extends BaseActivity {

    ImageView mTitleIv;
    TextView mTitleTv;
    TextView mDescriptionTv;
    JARecyclerView mGuideRv;
    TextView mWifiTv;
    TextView mSettingTv;
    JAProcessView mProcessPv;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.device_activity_search_guided);
        ButterKnife.bind(this);
        mTitleTv.setText(SrcStringManager.SRC_adddevice_connect_device_wifi);
        mDescriptionTv.setText(SrcStringManager.SRC_addevice_select_IPC_wlan);
        mSettingTv.setText(SrcStringManager.SRC_adddevice_go_to_set);
        mProcessPv.setStep(0, 2);
    }

    @Override
    protected void onResume() {
        super.onResume();
        Object[] wifi = NetworkUtil.getCurrentConnectWifi(this);
        mWifiTv.setText(wifi == null ? "" : (String) wifi[0]);
        if (DeviceTool.isConnectOnIPC(this)) {
            mProcessPv.setStep(1, 2);
            setResult(Activity.RESULT_OK);
            finish();
        }
    }

    public void onViewClicked(View view) {
        if (view.getId() == R.id.title_iv) {
            finish();
        } else if (view.getId() == R.id.setting_tv) {
            startActivity(new Intent(Settings.ACTION_WIFI_SETTINGS));
        }
    }
}
