/*
 * Guides the user through either resetting a device or preparing it for QR pairing, chosen by a
 * boolean extra, and then routes on to the next setup screen. initData must run before initView,
 * because the mode decides the title, which instruction block is shown, the button text and where
 * the button leads. An animated GIF is shown in both modes. In reset mode both the toolbar back
 * action and the system back key also call backToFirstActivity(true).
 */
package com.dalvafen.device.activity;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.chenenyu.router.Router;
import com.chenenyu.router.annotation.Route;
import com.dalvafen.device.R;
import com.dalvafen.device.activity.base.BaseActivity;
import com.dalvafen.device.pojo.DeviceSetupInfo;
import com.bravora.modulesrc.SrcStringManager;

@Route("com.dalvafen.device.activity.ResetQrPairDeviceActivity")
public class ResetQrPairDeviceActivity extends BaseActivity {

    public static final String BUNDLE_DEVICE_SETUP_INFO = "bundle_device_setup_info";
    public static final String BUNDLE_RESET_DEVICE = "bundle_reset_device";
    public static final String BUNDLE_UNKNOWN_ID = "bundle_unknown_id";

    private static final String TAG = "ResetQrPairDeviceActivity";

    /**
     * Row 0 holds the reset-mode texts and row 1 the initialisation-mode texts, indexed by child
     * position in the matching layout.
     */
    private static final int[][] IDS = new int[][] {
            {SrcStringManager.SRC_adddevice_prompt_step_1, SrcStringManager.SRC_adddevice_reset_help_2},
            {SrcStringManager.SRC_adddevice_initial_device, SrcStringManager.SRC_adddevice_check_indicator, SrcStringManager.SRC_adddevice_long_press_reset},
    };

    @BindView(R.id.reset_layout)
    LinearLayout mResetLayout;
    @BindView(R.id.initialization_layout)
    LinearLayout mInitializationLayout;
    @BindView(R.id.description_iv)
    ImageView mDescriptionIv;
    @BindView(R.id.reset_success_tv)
    TextView mResetSuccessTv;

    private DeviceSetupInfo mSetupInfo;

    private boolean mResetMode;
    /**
     * Set from BUNDLE_UNKNOWN_ID; when true, initialisation mode goes straight to Wi-Fi selection.
     */
    private boolean mUnknownID;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.device_activity_reset_qr_pair_device);
        ButterKnife.bind(this);
        initData();
        initView();
    }

    private void initView() {
        bindBack();
        if (mResetMode) {
            setBaseTitle(getSourceString(SrcStringManager.SRC_adddevice_reset_help));
            // Every child must be a TextView, and this layout may hold at most two children (three
            // in the other branch), or the cast or the array lookup throws.
            for (int i = 0; i < mResetLayout.getChildCount(); i++) {
                ((TextView) mResetLayout.getChildAt(i)).setText(IDS[0][i]);
            }
            mResetLayout.setVisibility(View.VISIBLE);
            mInitializationLayout.setVisibility(View.GONE);
            mResetSuccessTv.setText(SrcStringManager.SRC_adddevice_reseted_success);
        } else {
            setBaseTitle(getSourceString(SrcStringManager.SRC_adddevice_initial_device));
            for (int i = 0; i < mInitializationLayout.getChildCount(); i++) {
                ((TextView) mInitializationLayout.getChildAt(i)).setText(IDS[1][i]);
            }
            mResetLayout.setVisibility(View.GONE);
            mInitializationLayout.setVisibility(View.VISIBLE);
            mResetSuccessTv.setText(SrcStringManager.SRC_adddevice_device_light_blinking);
        }
        // Glide loads the mipmap as a GIF, shows the colour placeholder until it is ready and
        // caches the source data on disk.
        Glide.with(this)
                .load(R.mipmap.icon_device_reset)
                .asGif()
                .placeholder(R.color.src_line_c9)
                .diskCacheStrategy(DiskCacheStrategy.SOURCE)
                .into(mDescriptionIv);
    }

    private void initData() {
        mSetupInfo = (DeviceSetupInfo) getIntent().getSerializableExtra(BUNDLE_DEVICE_SETUP_INFO);
        mResetMode = getIntent().getBooleanExtra(BUNDLE_RESET_DEVICE, false);
        mUnknownID = getIntent().getBooleanExtra(BUNDLE_UNKNOWN_ID, false);
    }

    @OnClick(R.id.reset_success_tv)
    public void onResetClicked() {
        // Reset mode starts the guided search without a request code, so no result comes back
        // here.
        if (mResetMode) {
            Router.build("com.dalvafen.device.activity.SearchGuidedActivity")
                    .with(ResetQrPairDeviceActivity.BUNDLE_DEVICE_SETUP_INFO, mSetupInfo)
                    .go(this);
        } else {
            // Example: with mUnknownID false and a code extra of device type 57,
            // SelectWifiForQrPairActivity is chosen; a null code extra or any other type chooses
            // AddQrPairDeviceTypeActivity. mSetupInfo must be non-null on this path.
            Router.build((mUnknownID || (mSetupInfo.getCodeExtra() != null && mSetupInfo.getCodeExtra().getDeviceType() == 57)) ?
                    "com.dalvafen.device.activity.SelectWifiForQrPairActivity" : "com.dalvafen.device.activity.common.AddQrPairDeviceTypeActivity")
                    .with(BUNDLE_DEVICE_SETUP_INFO, mSetupInfo)
                    .go(this);
        }
    }

    @Override
    protected boolean onBackClicked() {
        // Returning true marks the back action as handled, so the base handling is skipped in
        // reset mode.
        if (mResetMode) {
            backToFirstActivity(true);
            return true;
        }
        return super.onBackClicked();
    }

    @Override
    public void onBackPressed() {
        // The default back handling runs first; in reset mode backToFirstActivity(true) runs after
        // it.
        super.onBackPressed();
        if (mResetMode) {
            backToFirstActivity(true);
        }
    }
}
