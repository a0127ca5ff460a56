package com.dalvafen.device.activity.server;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.bravora.modulesrc.SrcStringManager;
import com.chenenyu.router.Router;
import com.chenenyu.router.annotation.Route;
import com.dalvafen.device.R;
import com.dalvafen.device.activity.base.Add2ServerActivity;
import com.dalvafen.device.dev.DeviceSetupType;
import com.dalvafen.device.pojo.DeviceSetupInfo;

/**
 * Adds a device by the ID the user types: Complete binds it on the device cloud (as the admin,
 * with the default password); the scan icon (when isSupportCodeScan) opens the code scanner,
 * "other" the IP/DDNS page, "not found" the troubleshooting page.
 *
 * @see AddIDDeviceActivity_ViewBinding
 */
@Route("com.dalvafen.device.activity.server.AddIDDeviceActivity")
public class AddIDDeviceActivity extends Add2ServerActivity {

    FrameLayout mCommonTitleRightFl;
    TextView mCommonTitleRightTv;
    EditText mIdEdt;
    ImageView mScanIv;
    TextView mOtherTv;
    TextView mNotFoundTv;

    protected boolean isSupportCodeScan = true;

    @Override
    protected int getLayoutId() {
        return R.layout.device_activity_add_id;
    }

    @Override
    protected void init() {
        super.init();
        initTask(DeviceSetupType.SERVER);
        bindBack();
        setBaseTitle(getSourceString(SrcStringManager.SRC_addDevice));
        mCommonTitleRightTv.setText(SrcStringManager.SRC_completion);
        mCommonTitleRightFl.setVisibility(View.VISIBLE);
        mIdEdt.setHint(SrcStringManager.SRC_addDevice_input_ID);
        mScanIv.setVisibility(isSupportCodeScan ? View.VISIBLE : View.GONE);
        mOtherTv.setText(SrcStringManager.SRC_addDevice_process_IP_DDNS_add);
        mNotFoundTv.setText(SrcStringManager.SRC_adddevice_device_not_found);
    }

    public void onCompleteClicked() {
        String id = mIdEdt.getText().toString().trim();
        if (mIsFinish) {
            return;
        }
        if (id.isEmpty()) {
            showToast(SrcStringManager.SRC_addDevice_input_ID);
            return;
        }
        mSetupInfo = new DeviceSetupInfo();
        mSetupInfo.setEseeId(id);
        mSetupInfo.setDeviceUser("admin");
        mSetupInfo.setDevicePassword("");
        doFirstTask();
    }

    public void onScanClicked() {
        Router.build("com.dalvafen.device.activity.scan.CodeScanActivity").go(this);
    }

    public void onOtherClicked() {
        if (!mIsFinish) {
            Router.build("com.dalvafen.device.activity.server.AddIPDeviceActivity").go(this);
        }
    }

    public void onNotFoundClicked() {
        Router.build("com.dalvafen.device.activity.DeviceNotFoundActivity").go(this);
    }
}
