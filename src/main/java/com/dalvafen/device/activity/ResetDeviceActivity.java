/*
 * Shows reset-help instructions for a device being set up and, on a tap, passes the setup info on
 * to the guided search screen and waits for its result. onCreate binds the views, reads the
 * DeviceSetupInfo extra and then fills the title, the tip labels and the button text. A RESULT_OK
 * from the search screen is handed back to this screen's caller and closes this screen, so a
 * success unwinds the whole chain.
 */
package com.dalvafen.device.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.chenenyu.router.Router;
import com.chenenyu.router.annotation.Route;
import com.dalvafen.device.R;
import com.dalvafen.device.activity.base.BaseActivity;
import com.dalvafen.device.pojo.DeviceSetupInfo;
import com.bravora.modulesrc.SrcStringManager;

@Route("com.dalvafen.device.activity.ResetDeviceActivity")
public class ResetDeviceActivity extends BaseActivity {

    public static final String BUNDLE_DEVICE_SETUP_INFO = "bundle_device_setup_info";

    private static final String TAG = "ResetDeviceActivity";

    private static final int REQUEST_RESET_CODE = 0x147;

    /**
     * Texts for the tip labels, matched by child index in tip_content_ll; setText reads each int
     * as a string resource id.
     */
    private static final int[] TIP = new int[]{SrcStringManager.SRC_adddevice_step_1, SrcStringManager.SRC_adddevice_check_device_reset_fail};

    @BindView(R.id.tip_content_ll)
    LinearLayout mTipContentLl;
    @BindView(R.id.reset_prepare_tv)
    TextView mResetPrepareTv;

    private DeviceSetupInfo mSetupInfo;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.device_activity_reset_device);
        ButterKnife.bind(this);
        initData();
        initView();
    }

    private void initData() {
        // Without this extra there is nothing to pass on to the search screen, so the screen is
        // closed.
        mSetupInfo = (DeviceSetupInfo) getIntent().getSerializableExtra(BUNDLE_DEVICE_SETUP_INFO);
        if (mSetupInfo == null) {
            finish();
        }
    }

    private void initView() {
        bindBack();
        setBaseTitle(getSourceString(SrcStringManager.SRC_adddevice_reset_help));
        // Index i counts every child, so a non-TextView child still uses up its slot; with three
        // TextView children and two tips, the third keeps its layout text.
        for (int i = 0; i < mTipContentLl.getChildCount(); i++) {
            View v = mTipContentLl.getChildAt(i);
            if (v instanceof TextView && TIP.length > i) {
                ((TextView) v).setText(TIP[i]);
            }
        }
        mResetPrepareTv.setText(SrcStringManager.SRC_adddevice_reseted_success);
    }

    @OnClick(R.id.reset_prepare_tv)
    public void onPrepareClicked() {
        // auto preview is turned off for this launch, and request code 0x147 lets onActivityResult
        // pick out the reply.
        Router.build("com.dalvafen.device.activity.SearchGuidedActivity")
                .with(BUNDLE_DEVICE_SETUP_INFO, mSetupInfo)
                .with("bundle_auto_preview", false)
                .requestCode(REQUEST_RESET_CODE)
                .go(this);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Other request codes or a cancelled search leave this screen open so the user can try
        // again.
        if (requestCode == REQUEST_RESET_CODE && resultCode == Activity.RESULT_OK) {
            setResult(Activity.RESULT_OK);
            finish();
        }
    }
}
