package com.dalvafen.device.activity.smartlink;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.bravora.modulesrc.SrcStringManager;
import com.chenenyu.router.Router;
import com.chenenyu.router.annotation.Route;
import com.dalvafen.device.R;
import com.dalvafen.device.activity.base.BaseActivity;
import com.dalvafen.device.activity.discover.AddCommonDeviceActivity;
import com.dalvafen.device.activity.server.AddDeviceSuccessActivity;
import com.dalvafen.device.dev.DeviceSetupTag;
import com.dalvafen.device.listener.OnTaskChangedListener;
import com.dalvafen.device.pojo.DeviceSetupInfo;
import com.dalvafen.device.pojo.LanDeviceInfo;
import com.dalvafen.device.task.wifi.TaskScanLanDevice;
import com.dalvafen.device.utils.DeviceHelper;
import com.dalvafen.device.widget.CircleProgressBar;

import butterknife.ButterKnife;

/**
 * SmartLink: while the devices nearby listen for the Wi-Fi's name and password (wifi_ssid,
 * wifi_password, sent by the phone's SmartLink sender, which is not rebuilt here), the ring counts
 * CONNECT_SECONDS down and the LAN is searched; the first device that answers has joined, and its
 * connect success and nickname page opens (AddDeviceSuccessActivity); at the end of the count the
 * attempt has failed (SmartLinkConnectFailedActivity with the Wi-Fi). "Add" goes on to the devices
 * found; "just one time" starts the count again.
 *
 * @see SmartLinkActivity_ViewBinding
 */
@Route("com.dalvafen.device.activity.smartlink.SmartLinkActivity")
public class SmartLinkActivity extends BaseActivity implements OnTaskChangedListener {

    static final int CONNECT_SECONDS = 100;

    CircleProgressBar mSmartLinkPb;
    TextView mConnectTipTv;
    TextView mConnectTimeTv;
    FrameLayout mRightFl;
    TextView mRightTv;

    private final Handler mHandler = new Handler();
    private int mSeconds;
    private TaskScanLanDevice mScanTask;

    private final Runnable mTick = new Runnable() {
        @Override
        public void run() {
            mSeconds++;
            show();
            if (mSeconds >= CONNECT_SECONDS) {
                Router.build("com.dalvafen.device.activity.smartlink.SmartLinkConnectFailedActivity")
                        .with(WifiInfoSettingActivity.INTENT_WIFI_SSID, getIntent().getStringExtra(WifiInfoSettingActivity.INTENT_WIFI_SSID))
                        .with(WifiInfoSettingActivity.INTENT_WIFI_PASSWORD, getIntent().getStringExtra(WifiInfoSettingActivity.INTENT_WIFI_PASSWORD))
                        .go(SmartLinkActivity.this);
                finish();
            } else {
                mHandler.postDelayed(this, 1000);
            }
        }
    };

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.device_activity_smart_link);
        ButterKnife.bind(this);
        setBaseTitle(getSourceString(SrcStringManager.SRC_adddevice_smartlink));
        mConnectTipTv.setText(SrcStringManager.SRC_addDevice_smartlink_Distribution_network);
        mRightTv.setText(SrcStringManager.SRC_addDevice);
        mRightFl.setVisibility(View.VISIBLE);
        mScanTask = new TaskScanLanDevice(this, DeviceSetupTag.SEARCH_DEVICE_2, CONNECT_SECONDS * 1000L);
        mScanTask.setCallback(this);
        justOneTime();
    }

    @Override
    protected void onDestroy() {
        mHandler.removeCallbacks(mTick);
        mScanTask.release();
        super.onDestroy();
    }

    private void show() {
        mSmartLinkPb.setProgress(mSeconds * 100 / CONNECT_SECONDS);
        mConnectTimeTv.setText((CONNECT_SECONDS - mSeconds) + "s");
    }

    public void onClickAdd() {
        Router.build("com.dalvafen.device.activity.smartlink.SmartLinkDeviceActivity").go(this);
    }

    public void onClickBack() {
        finish();
    }

    public void justOneTime() {
        mHandler.removeCallbacks(mTick);
        mSeconds = 0;
        show();
        mHandler.postDelayed(mTick, 1000);
        mScanTask.requestStop();
        mScanTask.exec(0);
    }

    /** A device answered the search: it is on the Wi-Fi; its setup goes on with its nickname. */
    @Override
    public void onTaskChanged(DeviceSetupTag tag, Object result, boolean isEnd) {
        LanDeviceInfo device = AddCommonDeviceActivity.convertToLanDeviceInfo(result);
        if (device == null || isFinishing()) {
            return;
        }
        DeviceSetupInfo info = new DeviceSetupInfo();
        info.setEseeId(device.getEseeId());
        info.setDeviceId(device.getDeviceID());
        info.setChannelCount(device.getChannelCount());
        info.setDeviceType(device.getDeviceType());
        DeviceHelper.handleMulticastData(device, info);
        info.setDeviceUser("admin");
        info.setDevicePassword("");
        startActivity(new Intent(this, AddDeviceSuccessActivity.class).putExtra("INTENT_SETUP_INFO", info));
        finish();
    }

    @Override
    public boolean onTaskTimeout(DeviceSetupTag tag, Object result, long runningTime) {
        return true;
    }

    @Override
    public void onTaskError(DeviceSetupTag tag, Object result) {
    }
}
