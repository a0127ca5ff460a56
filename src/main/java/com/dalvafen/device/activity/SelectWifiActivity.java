/*
 * Collects the Wi-Fi network and password a device should join, then opens the Bluetooth or device
 * connect screen with the filled-in setup info. initData picks one of two modes. If the intent
 * carries a Wi-Fi list, a task watches the phone's current Wi-Fi connection and its reports
 * pre-fill the SSID through updateView. Otherwise a scan task reports access points, which
 * updateWifiList merges into the tappable list. The chosen task starts in onResume, is asked to
 * stop in onPause and is released in onDestroy, and tags the onTask callbacks do not handle go to
 * the base activity.
 */
package com.dalvafen.device.activity;

import android.app.Activity;
import android.content.Intent;
import android.net.wifi.ScanResult;
import android.net.wifi.WifiInfo;
import android.os.Build;
import android.provider.Settings;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chenenyu.router.annotation.Route;
import com.dalvafen.bussiness.utils.DeviceTool;
import com.dalvafen.device.R;
import com.dalvafen.device.R2;
import com.dalvafen.device.activity.base.DeviceTaskActivity;
import com.dalvafen.device.activity.connect.ConnectBluetoothActivity;
import com.dalvafen.device.activity.connect.ConnectDeviceActivity;
import com.dalvafen.device.adapter.WifiListRecyclerAdapter;
import com.dalvafen.device.dev.DeviceSetupTag;
import com.dalvafen.device.dev.DeviceSetupType;
import com.dalvafen.device.dev.PasswordSetupType;
import com.dalvafen.device.dialog.AlertDialog;
import com.dalvafen.device.pojo.DeviceSetupInfo;
import com.dalvafen.device.pojo.WifiListInfo;
import com.dalvafen.device.task.base.BaseTask;
import com.dalvafen.device.task.wifi.TaskScanAP;
import com.dalvafen.device.task.wifi.TaskWait4ConnectAuto;
import com.bravora.commonutils.decoration.CommonItemDecoration;
import com.bravora.commonutils.dialog.ShowTipCommonDialog;
import com.bravora.commonutils.odm.JAAddDeviceKinds;
import com.bravora.commonutils.utils.GPSUtil;
import com.bravora.commonutils.utils.PermissionUtil;
import com.bravora.commonutils.utils.ShowWiFiTipUtil;
import com.bravora.commonutils.weight.JARecyclerView;
import com.bravora.modulesrc.SrcStringManager;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.IllegalFormatException;
import java.util.List;
import java.util.Map;

/**
 * 连接WiFi界面
 */
@Route("com.dalvafen.device.activity.SelectWifiActivity")
public class SelectWifiActivity extends DeviceTaskActivity implements WifiListRecyclerAdapter.OnWifiItemClickListener {
    private static final String TAG = "SelectWifiActivity";

    /**
     * Intent extra key for a parcelable WifiListInfo; its presence selects the connect-watch mode
     * over AP scanning.
     */
    public static final String INTENT_WIFI_LIST = "INTENT_WIFI_LIST";

    /**
     * Null when the intent had no list, which is exactly the mode in which mWifiTask is never
     * created.
     */
    private WifiListInfo mWifiList;

    @BindView(R2.id.common_title_tv)
    TextView mCommonTitleTv;
    @BindView(R2.id.common_title_right_tv)
    TextView mCommonTitleRightTv;
    @BindView(R2.id.common_title_right_fl)
    FrameLayout mCommonTitleRightFl;

    @BindView(R2.id.title_tv)
    TextView mTitleTv;
    @BindView(R2.id.ssid_edt)
    EditText mSSIDEdt;
    @BindView(R2.id.password_edt)
    EditText mPasswordEdt;
    @BindView(R2.id.eye_iv)
    ImageView mEyeIv;

    @BindView(R2.id.wifi_list_ll)
    LinearLayout mWifiListLl;
    @BindView(R2.id.wifi_list_rv)
    JARecyclerView mRecyclerView;
    @BindView(R2.id.wifi_notice_tv)
    TextView mWifiNoticeTv;

    protected WifiListRecyclerAdapter mAdapter;

    /**
     * SSID from the last connect-watch report with its quotes stripped, or null; lets updateView
     * skip repeated reports of the same network.
     */
    private String mLastSSID;

    private BaseTask mWifiTask; //连接WIFI任务
    private BaseTask mAPTask;   //扫描AP任务

    private AlertDialog mLocationDialog;

    /**
     * Scan results keyed by BSSID, used to drop repeats across scan reports; this map and
     * mUserWifiList exist only in scan mode.
     */
    private Map<String, ScanResult> mWifiMap;
    /**
     * Networks in the order they were first seen, handed whole to the adapter on each addition.
     */
    private List<ScanResult> mUserWifiList;
    private ShowTipCommonDialog showTipDialog;

    @Override
    protected int getLayoutId() {
        return R.layout.device_activity_connect_wifi;
    }

    @Override
    protected void init() {
        super.init();
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);
        initODM();
        // initView formats the title from mSetupInfo and attaches mAdapter, both set here, so this
        // call must come first.
        initData();
        initView();
    }

    @Override
    protected void onResume() {
        super.onResume();
        //若已开启定位权限或GPS，则dismiss dialog
        if (mODMManager.getJaAddDeviceKinds().isShowConnectDeviceHostPage() && (PermissionUtil.isHasLocationPermission(SelectWifiActivity.this) ||
                GPSUtil.isEnabled(SelectWifiActivity.this)) &&
                mLocationDialog != null && mLocationDialog.isShowing()) {
            mLocationDialog.dismiss();
        }
        // Starts whichever task initData created each time the screen comes to the foreground,
        // pairing with stopTask in onPause.
        doTask();
    }

    @Override
    protected void onPause() {
        super.onPause();
        stopTask();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Only one of the two tasks exists, so each release is guarded.
        if (mWifiTask != null) {
            mWifiTask.release();
        }
        if (mAPTask != null) {
            mAPTask.release();
        }
        if (mLocationDialog != null) {
            if (mLocationDialog.isShowing()) {
                mLocationDialog.dismiss();
            }
            mLocationDialog = null;
        }
    }

    private void initData() {
        mLastSSID = null;
        // The setup info is later filled with the chosen network and passed on under this same
        // key.
        mSetupInfo = (DeviceSetupInfo) getIntent().getSerializableExtra("INTENT_SETUP_INFO");
        mWifiList = getIntent().getParcelableExtra(INTENT_WIFI_LIST);

        mAdapter = new WifiListRecyclerAdapter(this);
        mAdapter.setOnWifiItemClickListener(this);
        // Exactly one of mWifiTask and mAPTask is created here; doTask and stopTask rely on this
        // through their else-if.
        if (mWifiList != null) {
            mAdapter.setData(mWifiList.getUserWifiList());
            mWifiTask = new TaskWait4ConnectAuto(this, DeviceSetupTag.WAIT_FOR_CONNECT_WIFI_AUTO, 18000);
            mWifiTask.setCallback(this);
        } else {
            // Scan mode: the list starts empty and grows as the scan task reports access points.
            mWifiMap = new HashMap<>();
            mUserWifiList = new ArrayList<>();
            mAPTask = new TaskScanAP(this, DeviceSetupTag.SCAN_AP_DEVICE, 7000);
            mAPTask.setCallback(this);
        }
    }

    private void initODM() {
        Activity firstActivity = getFirstActivity();
        // The configured password mode is applied only when getFirstActivity returns this
        // activity; otherwise the current setting is kept.
        if (firstActivity == null || !firstActivity.equals(this)) {
            return;
        }
        JAAddDeviceKinds odmAddKinds = mODMManager.getJaAddDeviceKinds();
        if (odmAddKinds == null) {
            return;
        }
        int pwdSetupType = odmAddKinds.getPasswordConfigWay();
        // Out-of-range indexes are ignored: if the enum had three values, 0 to 2 would apply while
        // 3 or -1 would leave the setting unchanged.
        if (pwdSetupType >= 0 && pwdSetupType < PasswordSetupType.values().length) {
            // The field is static on DeviceSetupInfo, so the choice affects every setup info, not
            // only mSetupInfo.
            DeviceSetupInfo.passwordSetupType = PasswordSetupType.values()[pwdSetupType];
        }
    }

    private void initView() {
        mCommonTitleTv.setText(SrcStringManager.SRC_connetion_WIFI);
        mCommonTitleRightTv.setText(SrcStringManager.SRC_next);
        mCommonTitleRightFl.setVisibility(View.VISIBLE);

        mSSIDEdt.setHint(getSourceString(SrcStringManager.SRC_addDevice_WIFI));
        mPasswordEdt.setHint(getSourceString(SrcStringManager.SRC_password));
        // The password starts visible to match the show icon; onEyeClicked compares against this
        // same instance to toggle.
        mPasswordEdt.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
        mEyeIv.setImageResource(R.mipmap.device_icon_add_show);
        mWifiNoticeTv.setText(getSourceString(SrcStringManager.SRC_addDevice_update_network));

        String titleText = getSourceString(SrcStringManager.SRC_addDevice_connection_WIFI);
        // The localized title takes the device id as a format argument; if the pattern is
        // malformed and formatting throws, the bare id is shown instead.
        try {
            titleText = String.format(titleText, mSetupInfo.getEseeId());
        } catch (IllegalFormatException e) {
            e.printStackTrace();
            titleText = mSetupInfo.getEseeId();
        }
        mTitleTv.setText(titleText);

        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mRecyclerView.setHasFixedSize(true);
        mRecyclerView.addItemDecoration(new CommonItemDecoration(this, getResources().getColor(com.bravora.modulesrc.R.color.src_line_c9),
                getResources().getDimensionPixelSize(R.dimen.common_utils_default_divider_height),
                getResources().getDimensionPixelSize(R.dimen.common_utils_default_padding), 0));
        mRecyclerView.setAdapter(mAdapter);
    }

    /**
     * 执行连接WIFI任务或扫描AP
     */
    protected void doTask() {
        if (mWifiTask != null) {
            // Arguments differ by task: the connect-watch task gets none, the scan task gets
            // false.
            mWifiTask.exec(0, (Object[]) null);
        } else if (mAPTask != null) {
            mAPTask.exec(0, false);
        }
    }

    /**
     * 结束连接WIFI任务或扫描AP
     */
    protected void stopTask() {
        if (mWifiTask != null) {
            // Only requests a stop; the task object is kept so doTask can run it again on the next
            // onResume.
            mWifiTask.requestStop();
        } else if (mAPTask != null) {
            mAPTask.requestStop();
        }
    }

    /**
     * Handles a connect-watch report: null means no current Wi-Fi, and passing an empty SSID to
     * showView offers the list instead of pre-filling.
     */
    private void updateView(WifiInfo userWifi) {
        if (userWifi == null) {
            // Clears only when a network had been shown before, so repeated null reports do
            // nothing.
            if (mLastSSID != null)
                showView("");
            mLastSSID = null;
            return;
        }

        String ssid = userWifi.getSSID();
        // WifiInfo wraps the SSID in double quotes; dropping the first and last character turns
        // "\"Home\"" into "Home".
        ssid = ssid.substring(1, ssid.length() - 1);
        if (ssid.equals(mLastSSID)) {
            return;
        }
        // Recorded before the 5 GHz and IPC checks, so a rejected network is not checked again
        // until the SSID changes.
        mLastSSID = ssid;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // From Lollipop the frequency is available: 5180 is above 5000 and counts as no usable
            // network, while 2437 goes on to the name check.
            if (userWifi.getFrequency() > 5000) {
                showView("");
                return;
            }
        } else {
            // Before Lollipop the SSID is matched against the 5 GHz list from the intent;
            // mWifiList is set here because this path only runs in connect-watch mode.
            for (ScanResult result : mWifiList.getFiveGWifiList()) {
                if (userWifi.getSSID().contains(result.SSID)) {
                    showView("");
                    return;
                }
            }
        }

        // Networks whose name starts with "IPC" are not offered as the user's network; the list is
        // shown instead.
        if (ssid.startsWith("IPC")) {
            showView("");
        } else {
            showView(ssid);
        }
    }

    private void showView(String ssid) {
        // A non-empty ssid fills the field and hides the list; an empty one clears the field and
        // shows the list only if the list was not already visible, so a picked SSID is not wiped
        // by a repeat.
        if (!TextUtils.isEmpty(ssid) || mWifiListLl.getVisibility() != View.VISIBLE) {
            mSSIDEdt.setText(ssid);
            mWifiListLl.setVisibility(TextUtils.isEmpty(ssid) ? View.VISIBLE : View.INVISIBLE);
            mAdapter.cancelSelect();
        }
    }

    @OnClick(R2.id.common_title_right_fl)
    public void onNextClicked() {
        startSetupDevice();
    }

    @OnClick(R2.id.eye_iv)
    public void onEyeClicked() {
        if (mPasswordEdt.getTransformationMethod() == HideReturnsTransformationMethod.getInstance()) {
            mPasswordEdt.setTransformationMethod(PasswordTransformationMethod.getInstance());
            mEyeIv.setImageResource(R.mipmap.device_icon_add_hide);
        } else {
            mPasswordEdt.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
            mEyeIv.setImageResource(R.mipmap.device_icon_add_show);
        }
        // Switching the transformation can move the cursor, so it is put back at the end of the
        // text.
        mPasswordEdt.setSelection(mPasswordEdt.getText().length());
    }

    @Override
    public void OnWifiItemClick(View viewItem, Object itemData) {
        // Only the name is copied here; the BSSID and security string are looked up again by name
        // in startSetupDevice.
        ScanResult result = (ScanResult) itemData;
        mSSIDEdt.setText(result.SSID);
        mPasswordEdt.requestFocus();
        InputMethodManager inputMm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
        inputMm.showSoftInput(mPasswordEdt, 0);
    }

    private void startSetupDevice() {
        String ssid = mSSIDEdt.getText().toString().trim();
        String pwd = mPasswordEdt.getText().toString();

        // Lengths outside 8 to 128 stop here with a tip dialog, so a 7-character password never
        // reaches the SSID check.
        if (pwd.length() < 8 || pwd.length() > 128) {
            ShowTipDialog();
            return;
        }
        // With an empty SSID the method returns without any feedback.
        if (!TextUtils.isEmpty(ssid)) {
            // A name typed by hand that matches no listed network clears the stored security
            // string and BSSID.
            ScanResult result = mAdapter.getResult(ssid);
            if (result != null) {
                mSetupInfo.getUserWifi().setCapabilities(result.capabilities);
                //此机型不设置BSSID
                if (!(Build.BRAND.equals("360") && Build.DEVICE.equals("QK1505_A01"))) {
                    mSetupInfo.getUserWifi().setBSSID(result.BSSID);
                }
            } else {
                mSetupInfo.getUserWifi().setCapabilities(null);
                mSetupInfo.getUserWifi().setBSSID(null);
            }
            mSetupInfo.getUserWifi().setSSID(ssid);
            mSetupInfo.getUserWifi().setPassword(pwd);
            // With no known security string a default is built; with the password of 8 or more
            // characters required above it becomes "[ESS][WPA-PSK-CCMP][WPA2-PSK-CCMP]".
            if (TextUtils.isEmpty(mSetupInfo.getUserWifi().getCapabilities())) {
                String capabilities = "[ESS]";
                capabilities = pwd.length() >= 1 ? capabilities + "[WPA-PSK-CCMP][WPA2-PSK-CCMP]" : capabilities;
                mSetupInfo.getUserWifi().setCapabilities(capabilities);
            }
            // Bluetooth setups go to ConnectBluetoothActivity and all other types to
            // ConnectDeviceActivity, carrying the filled setup info.
            startActivityForResult(new Intent(SelectWifiActivity.this, mSetupInfo.getType() == DeviceSetupType.BLUETOOTH ? ConnectBluetoothActivity.class : ConnectDeviceActivity.class)
                    .putExtra("INTENT_SETUP_INFO", mSetupInfo), REQUEST_DEVICE_SETUP);
        }
    }

    private static final int REQUEST_DEVICE_SETUP = 0x80;

    @Override
    public boolean onTaskTimeout(DeviceSetupTag type, Object result, long timeout) {
        if (type == DeviceSetupTag.WAIT_FOR_CONNECT_WIFI_AUTO) {
            updateView((WifiInfo) result);
            return false;
        } else {
            return super.onTaskTimeout(type, result, timeout);
        }
    }

    @Override
    public void onTaskChanged(DeviceSetupTag tag, Object result, boolean isEnd) {
        if (tag == DeviceSetupTag.WAIT_FOR_CONNECT_WIFI_AUTO) {
            updateView((WifiInfo) result);
        } else if (tag == DeviceSetupTag.SCAN_AP_DEVICE) {
            updateWifiList(result);
        } else {
            super.onTaskChanged(tag, result, isEnd);
        }
    }

    @Override
    public void onTaskError(DeviceSetupTag type, Object result) {
        // Scan errors are handled here only when the setup kind enables the host page; otherwise
        // the base activity handles them.
        if (type == DeviceSetupTag.SCAN_AP_DEVICE && mODMManager.getJaAddDeviceKinds().isShowConnectDeviceHostPage()) {
            handleScanError(result);
        } else {
            super.onTaskError(type, result);
        }
    }

    private void updateWifiList(Object result) {
        @SuppressWarnings("unchecked")
        List<ScanResult> list = (List<ScanResult>) result;
        for (ScanResult sr : list) {
            // Skips entries with an empty SSID, ones DeviceTool.isEseeDevice matches, and networks
            // at 5000 MHz or above, such as 5180.
            if (!TextUtils.isEmpty(sr.SSID) && !DeviceTool.isEseeDevice(sr.SSID)) {
                if (sr.frequency >= 5000) {
                    continue;
                }
                // Deduplicates by BSSID across scans; the adapter is refreshed only when a new
                // network is added.
                if (!mWifiMap.containsKey(sr.BSSID)) {
                    mUserWifiList.add(sr);
                    mWifiMap.put(sr.BSSID, sr);
                    mAdapter.setData(mUserWifiList);
                }
            }
        }
    }

    private void handleScanError(Object result) {
        // The error result is an int code; only -3 on SDK 29 or below shows the location dialog,
        // and other codes are ignored here.
        int retCode = (int) result;
        if (retCode == -3 && Build.VERSION.SDK_INT <= 29) {
            showNoLocationDialog();
        }
    }

    /**
     * 显示没有权限的dialog
     */
    private void showNoLocationDialog() {
        // Built once and reused; show is called before the setters, which then configure the
        // dialog already on screen.
        if (mLocationDialog == null) {
            mLocationDialog = new AlertDialog(this);
            mLocationDialog.show();
            mLocationDialog.setCancelable(false);
            mLocationDialog.setTitle(SrcStringManager.SRC_access_GPS);
            mLocationDialog.setContent(SrcStringManager.SRC_GPS_openAndFind);
            mLocationDialog.setNegativeButton(SrcStringManager.SRC_cancel, getResources().getColor(R.color.common_utils_black_20_transparent), new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                }
            });
            mLocationDialog.setPositiveButton(SrcStringManager.SRC_confirm, getResources().getColor(R.color.src_c1), new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Opens the system location settings; onResume dismisses the dialog once
                    // location permission or GPS is on.
                    Intent intent = new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
                    startActivity(intent);
                }
            });
        }
        // A later error while the dialog is up does not show it a second time.
        if (!mLocationDialog.isShowing()) {
            mLocationDialog.show();
        }
    }

    private void ShowTipDialog() {
        // The setting action clears the password field and dismisses the tip so a new password can
        // be typed.
        showTipDialog =
                ShowWiFiTipUtil.getShowTipComminDialog(this)
                .setOnShowTipCommonDialogClickListener(new ShowTipCommonDialog.OnShowTipCommonDialogClickListener() {
                    @Override
                    public void onSetting(View view) {
                        mPasswordEdt.setText("");
                        showTipDialog.dismiss();
                    }

                    @Override
                    public void onCancle(View view) {
                    }
                });
    }
}
