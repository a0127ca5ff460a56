package com.dalvafen.device.activity.wired;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bravora.modulesrc.SrcStringManager;
import com.chenenyu.router.Router;
import com.dalvafen.device.R;
import com.dalvafen.device.activity.base.BaseActivity;
import com.dalvafen.device.activity.common.AddDeviceGuideV2Activity;

import butterknife.ButterKnife;

/**
 * How the device is to be connected: over Wi-Fi (the guide to its setup) or by cable, which shows
 * how to plug it in; Sure then searches the LAN for it.
 *
 * @see SelectTypeAddDevice_ViewBinding
 */
public class SelectTypeAddDevice extends BaseActivity {

    TextView mCommonTitleTv;
    ImageView mGuideIv;
    ImageView mGuideWired;
    TextView mPromptTv;
    TextView mWifiBtn;
    TextView mWiredBtn;
    TextView mPrompt2Tv;
    LinearLayout infoLayout;
    LinearLayout sureLayout;
    Button mSureBtn;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.device_activity_select_type_add);
        ButterKnife.bind(this);
        bindBack();
        mCommonTitleTv.setText(SrcStringManager.SRC_addDevice);
        mPromptTv.setText(SrcStringManager.SRC_adddevice_select_connect_way);
        mWifiBtn.setText(SrcStringManager.SRC_adddevice_wifi_connect);
        mWiredBtn.setText(SrcStringManager.SRC_adddevice_wired_connect);
        mPrompt2Tv.setText(SrcStringManager.SRC_adddevice_plug_cable);
        mSureBtn.setText(SrcStringManager.SRC_confirm);
        sureLayout.setVisibility(View.GONE);
    }

    public void onWiFiClicked(View view) {
        startActivity(new Intent(this, AddDeviceGuideV2Activity.class));
    }

    public void onWiredClicked(View view) {
        infoLayout.setVisibility(View.GONE);
        mGuideIv.setVisibility(View.GONE);
        mGuideWired.setVisibility(View.VISIBLE);
        sureLayout.setVisibility(View.VISIBLE);
    }

    public void onSureClicked(View view) {
        Router.build("com.dalvafen.device.activity.discover.SearchWiredDeviceActivity").go(this);
    }

    /** Dims the button while it is pressed; the click still fires. */
    public boolean onButtonTouch(View view, MotionEvent event) {
        int action = event.getActionMasked();
        if (action == MotionEvent.ACTION_DOWN) {
            view.setAlpha(0.5f);
        } else if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
            view.setAlpha(1f);
        }
        return false;
    }
}
