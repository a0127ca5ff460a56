/*
 * Adds a device by its ID, reusing the flow inherited from AddIDDeviceActivity with code scanning
 * turned off and the not-found link and title-bar right area hidden. The Confirm button hands off
 * to the inherited completion logic. When the background task ends, onTaskFinish clears the
 * setup's private info and opens ConfirmScanDeviceV4Activity with a result message and the setup
 * object. The "other" link routes to the IP add screen, but is ignored while the finish handling
 * runs.
 */
package com.dalvafen.device.activity.server;

import android.content.Intent;
import android.view.View;
import android.widget.Button;

import butterknife.BindView;
import butterknife.OnClick;

import com.chenenyu.router.Router;
import com.chenenyu.router.annotation.Route;
import com.dalvafen.device.R;
import com.dalvafen.device.R2;
import com.dalvafen.device.activity.common.ConfirmScanDeviceV4Activity;
import com.bravora.modulesrc.SrcStringManager;

@Route("com.dalvafen.device.activity.server.AddIDDeviceV3Activity")
public class AddIDDeviceV3Activity extends AddIDDeviceActivity {

    private static final String TAG = "AddIDDeviceV3Activity";

    @BindView(R2.id.complete_btn)
    Button mCompleteBtn;

    @Override
    protected int getLayoutId() {
        return R.layout.device_activity_add_id_v3;
    }

    @Override
    protected void init() {
        // Set before super.init() so the flag is already false when the inherited initialisation
        // runs.
        isSupportCodeScan = false;
        super.init();
        initView();
    }

    private void initView() {
        setBaseTitle(getSourceString(SrcStringManager.SRC_addDevice_ID_addition));
        mOtherTv.setText(SrcStringManager.SRC_addDevice_process_IP_DDNS_add);
        mNotFoundTv.setVisibility(View.GONE);
        mCommonTitleRightFl.setVisibility(View.GONE);

        mCompleteBtn.setText(SrcStringManager.SRC_confirm);
    }

    @OnClick(R2.id.complete_btn)
    public void clickComplete(View view) {
        onCompleteClicked();
    }


    @Override
    protected void onTaskFinish() {
        // Raised only for the duration of this method, so onOtherClicked ignores clicks meanwhile.
        mIsFinish = true;
        dismissLoading();

        if (null != mSetupInfo) {
            handleUploadLog(1);
            // Clearing private info first means the object put into the intent below carries none.
            mSetupInfo.setPrivateInfo(null);
            // For example, ID "12345" yields "ID: 12345 " followed by a newline and the localized
            // success text.
            String resultContent = String.format("ID: %1$s \n%2$s",
                    mSetupInfo.getEseeId(),
                    getString(SrcStringManager.SRC_adddevice_add_succed));

            Intent i = new Intent(this, ConfirmScanDeviceV4Activity.class);

            i.putExtra("bundle_show_result_content", resultContent);
            i.putExtra("bundle_device_setup_info", mSetupInfo);
            startActivity(i);
        }
        mIsFinish = false;
    }

    @Override
    public void onOtherClicked() {
        // Routing happens only when no finish handling is in progress.
        if (!mIsFinish) {
            Router.build("com.dalvafen.device.activity.server.AddIPDeviceV3Activity")
                    .go(this);
        }
    }
}
