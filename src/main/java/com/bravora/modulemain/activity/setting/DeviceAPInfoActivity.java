/*
 * Lets the user set a new access-point password for one device passed in the launching intent.
 * onCreate binds the views, then initData registers two receivers and initView builds a one-row
 * list holding a password edit field. A tap on the bottom button validates the text, shows a
 * loading dialog and sends the Base64-encoded password through RemoteHelper. The reply arrives
 * later as a "ja_result_remote_data" broadcast, which handleRemote turns into a toast, closing the
 * screen on success. The isModifying flag is set when a change is sent, or when back is pressed
 * with text typed, and it makes both back paths ask for confirmation before leaving.
 */
package com.bravora.modulemain.activity.setting;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.annotation.RequiresApi;
import android.support.v4.content.LocalBroadcastManager;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.app.jagles.helper.remote.RemoteHelper;
import com.chenenyu.router.annotation.Route;
import com.bravora.commonutils.dialog.AlertDialog;
import com.bravora.commonutils.dialog.AlertToast;
import com.bravora.commonutils.dialog.LoadingDialog;
import com.bravora.commonutils.pojo.DeviceInfo;
import com.bravora.commonutils.utils.RegularUtil;
import com.bravora.commonutils.utils.encryption.EncryptionUtil;
import com.bravora.commonutils.weight.JARecyclerView;
import com.bravora.modulemain.R;
import com.bravora.modulemain.adapter.SettingItemRecyclerAdapter;
import com.bravora.modulemain.base.BaseSettingActivity;
import com.bravora.modulemain.pojo.SettingItemInfo;
import com.bravora.modulesrc.SrcStringManager;

import java.util.ArrayList;
import java.util.List;

@Route("com.bravora.modulemain.activity.setting.DeviceAPInfoActivity")
public class DeviceAPInfoActivity extends BaseSettingActivity {

    private static final String TAG = "DeviceAPInfoActivity";

    /**
     * Extra key under which the caller puts a Serializable DeviceInfo. Without it the screen shows
     * only a spinner and both buttons do nothing.
     */
    public static final String BUNDLE_DEVICE_INFO = "bundle_device_info";

    @BindView(R.id.recycler_view)
    JARecyclerView mRecyclerView;

    @BindView(R.id.swipe_refresh_layout)
    SwipeRefreshLayout mRefreshLayout;

    @BindView(R.id.alert_ll)
    LinearLayout mAlertLl;

    @BindView(R.id.bottom_tv)
    TextView mModifyTv;

    private DeviceInfo mDeviceInfo;
    /**
     * Local receiver for device replies and connection state. It is registered in initData and
     * removed in onDestroy.
     */
    private DeviceAPPwdReceiver mReceiver;
    /**
     * Registered on the context rather than locally, so it receives the platform connectivity
     * broadcast.
     */
    private SystemBroadcastReceiver mSystemBroadcastReceiver;
    /**
     * The single password row. Its edit text is read on modify and on back.
     */
    private SettingItemInfo mPwdInfo;

    private String mPwdStr;
    /**
     * True while a change has been sent but not answered, or once back was pressed with text
     * typed. Only handleRemote clears it.
     */
    private boolean isModifying;
    private LoadingDialog mLoadingDialog;
    /**
     * Built on first need and reused on later back presses.
     */
    private AlertDialog mSettingsDialog;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // With pan mode the window shifts to keep the focused field visible when the keyboard
        // opens, instead of resizing the layout.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);

        setContentView(R.layout.main_activity_setting_device_ap_info);

        ButterKnife.bind(this);

        // initData must run first, because initView reads the mDeviceInfo it fills.
        initData();
        initView();
    }

    @Override
    protected void onDestroy() {
        LocalBroadcastManager.getInstance(this).unregisterReceiver(mReceiver);
        // Both receivers are registered in initData, so each is removed here.
        if (mSystemBroadcastReceiver != null) unregisterReceiver(mSystemBroadcastReceiver);
        super.onDestroy();
    }

    private void initData() {
        // Null when the extra is missing. The methods that read it check for null first.
        mDeviceInfo = (DeviceInfo) getIntent().getSerializableExtra(BUNDLE_DEVICE_INFO);
        mReceiver = new DeviceAPPwdReceiver();
        IntentFilter filter = new IntentFilter();
        filter.addAction("ja_result_remote_data");
        filter.addAction("ja_result_connect");
        filter.addAction("android.net.conn.CONNECTIVITY_CHANGE");
        LocalBroadcastManager.getInstance(this).registerReceiver(mReceiver, filter);
        mSystemBroadcastReceiver = new SystemBroadcastReceiver();
        IntentFilter systemFilter = new IntentFilter();
        systemFilter.addAction("android.net.conn.CONNECTIVITY_CHANGE");
        registerReceiver(mSystemBroadcastReceiver, systemFilter);
    }

    private void initView() {
        setBaseTitle(this.getSourceString(SrcStringManager.SRC_deviceSetting_AP_password));
        mModifyTv.setBackgroundColor(getResources().getColor(R.color.src_c1));
        mModifyTv.setText(getSourceString(SrcStringManager.SRC_userInfo_change_password));
        // Pull-to-refresh is disabled, so the spinner is only a loading cue. It is switched off
        // once the list is built, and stays on if mDeviceInfo is null.
        mRefreshLayout.setEnabled(false);
        mRefreshLayout.setRefreshing(true);

        if (mDeviceInfo == null) {
            return;
        }

        SettingItemRecyclerAdapter adapter = new SettingItemRecyclerAdapter(this);
        mRecyclerView.setAdapter(adapter);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));

        List<SettingItemInfo> settingItemInfos = new ArrayList<>();
        // One edit-type row with empty title and content, labelled with the password string. It is
        // kept in mPwdInfo so the typed text can be read later.
        mPwdInfo = SettingItemRecyclerAdapter.addItem(SettingItemInfo.TYPE_EDIT, "", "", getSourceString(SrcStringManager.SRC_password));
        mPwdInfo.setNextIcon(false);
        mPwdInfo.setContentGravity(Gravity.START);
        settingItemInfos.add(mPwdInfo);

        adapter.setItemData(settingItemInfos);
        mRefreshLayout.setRefreshing(false);
        // Created only on this path, so the loading dialog exists whenever mDeviceInfo does.
        // onClickModify relies on that through its null check.
        mLoadingDialog = new LoadingDialog(this);

    }

    @OnClick(R.id.bottom_tv)
    void onClickModify(View view) {
        if (mDeviceInfo == null) {
            return;
        }
        mPwdStr = mPwdInfo.getEditContent();

        //检测密码格式是否正确
        if (errorFormatPwd(mPwdStr)) {
            return;
        }

        // Set before the request, so a back press while waiting opens the confirm dialog instead
        // of leaving.
        isModifying = true;
        mLoadingDialog.show();
        // The password is sent Base64-encoded along with the device's stored user and password.
        // Nothing waits here; the outcome comes back through DeviceAPPwdReceiver into
        // handleRemote.
        RemoteHelper.setDeviceAPPwd(mDeviceInfo.getDeviceConnectKey(), 0, EncryptionUtil.encodeBase64(mPwdStr), "", mDeviceInfo.getDeviceUser(), mDeviceInfo.getDevicePwd());
    }

    @OnClick(R.id.common_title_back_fl)
    void onClickBack(View view) {
        // Any typed text counts as an unsaved change. For example, typing "abc" and tapping back
        // sets isModifying and shows the dialog instead of finishing. The flag then stays set for
        // the hardware back key too.
        if (mPwdInfo != null && mDeviceInfo != null) {
            if (!TextUtils.isEmpty(mPwdInfo.getEditContent())) {
                isModifying = true;
            }
        }
        if (isModifying) {
            showTipDialog();
        } else {
            finish();
        }
    }

    //处理设备返回值
    private void handleRemote(String remoteMsg) {

        // Empty replies are ignored and leave both isModifying and the loading dialog as they
        // were.
        if (TextUtils.isEmpty(remoteMsg)) {
            return;
        }
        Log.i(TAG, "modifyDevicePwd: --------->" + remoteMsg);
        // Cleared on any non-empty reply, success or not, so a failed attempt no longer blocks
        // leaving.
        isModifying = false;
        // The base class's hasOptionState decides whether the reply reports success. Only a
        // success closes the screen.
        if (hasOptionState(remoteMsg)) {
            mLoadingDialog.dismiss();
            Toast.makeText(this, this.getSourceString(SrcStringManager.SRC_deviceSetting_modify_AP_password_success), Toast.LENGTH_SHORT).show();
            finish();
        } else {
            mLoadingDialog.dismiss();
            Toast.makeText(this, SrcStringManager.SRC_password_change_failure, Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The back key is consumed only while isModifying is set. Otherwise the default handling
        // runs.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_DOWN) {
            if (isModifying) {
                showTipDialog();
                return true;
            }
        }
        return super.onKeyDown(keyCode, event);
    }

    private void showTipDialog() {
        // The dialog and its listener are set up once. Later calls just show it again.
        if (mSettingsDialog == null) {
            mSettingsDialog = new AlertDialog(this);
            mSettingsDialog.show();
            mSettingsDialog.contentTv.setText(this.getSourceString(SrcStringManager.SRC_setting_tips));
            mSettingsDialog.confirmBtn.setText(getSourceString(SrcStringManager.SRC_confirm));
            mSettingsDialog.cancelBtn.setText(getSourceString(SrcStringManager.SRC_cancel));
            mSettingsDialog.setOnAlertDialogClickListener(new AlertDialog.OnAlertDialogClickListener() {
                @Override
                public void onAlertDialogClick(View view) {
                    // Only the confirm button closes the screen. Any other button leaves it open.
                    if (view.getId() == R.id.dialog_confirm_btn) {
                        DeviceAPInfoActivity.this.finish();
                    }
                }
            });
        } else {
            mSettingsDialog.show();
        }
    }

    /**
     * 检测密码格式
     */
    private boolean errorFormatPwd(String pwdStr) {

        // Checks run in order, and the first failure shows its toast and stops. For example, a
        // 21-character password reports the length error even if it also contains Chinese
        // characters.
        if (pwdStr.length() > 20) {
            AlertToast.makeText(this, getSourceString(SrcStringManager.SRC_password_tips_length), Toast.LENGTH_SHORT).show();
            return true;
        }
        if (RegularUtil.isContainChinese(pwdStr)) {
            AlertToast.makeText(this, getSourceString(SrcStringManager.SRC_cannot_contain_chinese), Toast.LENGTH_SHORT).show();
            return true;
        }
        if (RegularUtil.isContainSpecialChar(pwdStr)) {
            AlertToast.makeText(this, getSourceString(SrcStringManager.SRC_password_cannot_special_characters), Toast.LENGTH_SHORT).show();
            return true;
        }
        return false;
    }

    private class DeviceAPPwdReceiver extends BroadcastReceiver {

        @Override
        @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
        public void onReceive(Context context, Intent intent) {
            Bundle bundle = intent.getExtras();

            // A reply matches when the device's connect key contains the reported key. For
            // example, the connect key "AB12-x" matches "AB12". An exact match is a case of this.
            if (intent.getAction().equals("ja_result_remote_data")) {
                String deviceKey = bundle.getString("ja_key_remote_device");
                if (mDeviceInfo == null || TextUtils.isEmpty(deviceKey)) {
                    return;
                }
                if (mDeviceInfo.getDeviceConnectKey().contains(deviceKey) || mDeviceInfo.getDeviceConnectKey().equals(deviceKey))
                    handleRemote(bundle.getString("ja_key_remote_message"));
            } else if (intent.getAction().equals("ja_result_connect")) {
                String deviceKey = bundle.getString("ja_key_connect_message");
                if (mDeviceInfo == null || TextUtils.isEmpty(deviceKey)) {
                    return;
                }
                if (mDeviceInfo.getDeviceConnectKey().equals(deviceKey)) {
                    // State 0 shows the alert row and scrolls to the top so it is visible, unless
                    // the device needs a pre-connect. State 6 always hides the alert row. Other
                    // states are ignored.
                    int state = bundle.getInt("ja_key_connect_state");
                    switch (state) {
                        case 0:
                            if (mDeviceInfo.isNeedPreConnect()) {
                                return;
                            }
                            mAlertLl.setVisibility(View.VISIBLE);
                            mRecyclerView.scrollToPosition(0);
                            break;
                        case 6:
                            mAlertLl.setVisibility(View.GONE);
                            if (mDeviceInfo.isNeedPreConnect()) {
                                return;
                            }
                            break;
                    }
                }
            } else if (intent.getAction().equals("android.net.conn.CONNECTIVITY_CHANGE")) {
                // The local connectivity action and the system one both defer to the base class's
                // handleNetworkReceiver.
                handleNetworkReceiver(DeviceAPInfoActivity.this);
            }
        }
    }

    private class SystemBroadcastReceiver extends BroadcastReceiver {

        @Override
        @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
        public void onReceive(Context context, Intent intent) {
            if (intent.getAction().equals("android.net.conn.CONNECTIVITY_CHANGE")) {
                handleNetworkReceiver(DeviceAPInfoActivity.this);
            }
        }
    }
}
