package com.dalvafen.device.activity;

import android.content.Intent;
import android.net.wifi.ScanResult;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bravora.commonutils.utils.NetworkUtil;
import com.bravora.commonutils.weight.JARecyclerView;
import com.bravora.modulesrc.SrcStringManager;
import com.chenenyu.router.annotation.Route;
import com.dalvafen.bussiness.utils.DeviceTool;
import com.dalvafen.device.R;
import com.dalvafen.device.activity.base.DeviceTaskActivity;
import com.dalvafen.device.activity.connect.ConnectDeviceActivity;
import com.dalvafen.device.adapter.WifiListRecyclerAdapter;
import com.dalvafen.device.dev.DeviceSetupTag;
import com.dalvafen.device.pojo.DeviceSetupInfo;
import com.dalvafen.device.task.wifi.TaskScanAP;

import java.util.ArrayList;
import java.util.List;

/**
 * The Wi-Fi page (fourth design): the network the device is to join, picked from the scanned list
 * (refresh scans again) or typed, and its password; Connect hands them to the device's setup
 * (ConnectDeviceActivity, INTENT_SETUP_INFO). A password is 8 to 128 characters. The device joins
 * 2.4 GHz networks only: a 5 GHz one is neither listed nor taken from the phone.
 *
 * @see ConnectWifiActivityV4_ViewBinding
 */
@Route("com.dalvafen.device.activity.ConnectWifiActivityV4")
public class ConnectWifiActivityV4 extends DeviceTaskActivity implements WifiListRecyclerAdapter.OnWifiItemClickListener {

    LinearLayout mRootLl;
    TextView mCommonTitleTv;
    EditText mSSIDEdt;
    TextView mInputSsidTv;
    EditText mPasswordEdt;
    ImageView mEyeIv;
    Button mConnectDeviceBtn;
    TextView mWifiTv;
    JARecyclerView mSsidListRv;
    TextView mTipTv;
    ImageView mRefreshIv;

    private WifiListRecyclerAdapter mAdapter;
    private TaskScanAP mScanTask;

    @Override
    protected int getLayoutId() {
        return R.layout.device_activity_connect_wifi_v4;
    }

    @Override
    protected void init() {
        super.init();
        mSetupInfo = (DeviceSetupInfo) getIntent().getSerializableExtra("INTENT_SETUP_INFO");
        if (mSetupInfo == null) {
            mSetupInfo = new DeviceSetupInfo();
        }
        bindBack();
        mCommonTitleTv.setText(SrcStringManager.SRC_connetion_WIFI);
        mInputSsidTv.setText(SrcStringManager.SRC_addDevice_enter_manually);
        mConnectDeviceBtn.setText(SrcStringManager.SRC_next);
        mPasswordEdt.setTransformationMethod(PasswordTransformationMethod.getInstance());
        Object[] wifi = NetworkUtil.getCurrentConnectWifi(this);
        mWifiTv.setText(wifi == null ? "" : (String) wifi[0]);
        if (wifi != null && !DeviceTool.isEseeDevice((String) wifi[0]) && (int) wifi[2] < 5000) {
            mSSIDEdt.setText((String) wifi[0]);
        }
        mAdapter = new WifiListRecyclerAdapter(this);
        mAdapter.setOnWifiItemClickListener(this);
        mSsidListRv.setLayoutManager(new LinearLayoutManager(this));
        mSsidListRv.setAdapter(mAdapter);
        mScanTask = new TaskScanAP(this, DeviceSetupTag.SCAN_AP_DEVICE, 0);
        mScanTask.setCallback(this);
        onClickRefresh();
    }

    @Override
    protected void onDestroy() {
        mScanTask.release();
        super.onDestroy();
    }

    public void onClickInput() {
        mSSIDEdt.setText("");
        mSSIDEdt.requestFocus();
    }

    public void onEyeClicked() {
        boolean masked = mPasswordEdt.getTransformationMethod() == PasswordTransformationMethod.getInstance();
        mPasswordEdt.setTransformationMethod(masked ? HideReturnsTransformationMethod.getInstance()
                : PasswordTransformationMethod.getInstance());
        mEyeIv.setImageResource(masked ? R.mipmap.device_icon_add_show : R.mipmap.device_icon_add_hide);
        mPasswordEdt.setSelection(mPasswordEdt.getText().length());
    }

    public void onClickRefresh() {
        mScanTask.exec(0, true);
    }

    public void onClickConnectDevice() {
        String ssid = mSSIDEdt.getText().toString().trim();
        String pwd = mPasswordEdt.getText().toString();
        if (pwd.length() < 8 || pwd.length() > 128) {
            mTipTv.setText(SrcStringManager.SRC_addDevice_WIFI_password_length);
            mTipTv.setVisibility(View.VISIBLE);
            return;
        }
        mTipTv.setVisibility(View.GONE);
        if (TextUtils.isEmpty(ssid)) {
            return;
        }
        ScanResult result = mAdapter.getResult(ssid);
        mSetupInfo.getUserWifi().setSSID(ssid);
        mSetupInfo.getUserWifi().setPassword(pwd);
        mSetupInfo.getUserWifi().setBSSID(result == null ? null : result.BSSID);
        mSetupInfo.getUserWifi().setCapabilities(result == null ? "[ESS][WPA-PSK-CCMP][WPA2-PSK-CCMP]" : result.capabilities);
        startActivity(new Intent(this, ConnectDeviceActivity.class).putExtra("INTENT_SETUP_INFO", mSetupInfo));
    }

    @Override
    public void OnWifiItemClick(View viewItem, Object itemData) {
        mSSIDEdt.setText(((ScanResult) itemData).SSID);
        mPasswordEdt.requestFocus();
    }

    @Override
    public void onTaskChanged(DeviceSetupTag tag, Object result, boolean isEnd) {
        if (tag == DeviceSetupTag.SCAN_AP_DEVICE) {
            List<ScanResult> networks = new ArrayList<>();
            for (Object item : (List<?>) result) {
                ScanResult network = (ScanResult) item;
                if (!TextUtils.isEmpty(network.SSID) && !DeviceTool.isEseeDevice(network.SSID) && network.frequency < 5000) {
                    networks.add(network);
                }
            }
            mAdapter.setData(networks);
        }
    }
}
