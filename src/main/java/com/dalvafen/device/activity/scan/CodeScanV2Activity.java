package com.dalvafen.device.activity.scan;

import android.content.Intent;
import android.view.MotionEvent;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bravora.modulesrc.SrcStringManager;
import com.chenenyu.router.Router;
import com.chenenyu.router.annotation.Route;
import com.dalvafen.device.R;
import com.dalvafen.device.zxing.android.CaptureActivity;

/**
 * Scans the device's QR code (second design): album, manual ID, torch, and "no QR code found",
 * which leads to the troubleshooting page.
 *
 * @see CodeScanV2Activity_ViewBinding
 */
@Route("com.dalvafen.device.activity.scan.CodeScanV2Activity")
public class CodeScanV2Activity extends CaptureActivity {

    TextView mCommonTitleTv;
    TextView mCommonTitleRightTv;
    TextView mPromptTv;
    LinearLayout mAlbumLl;
    TextView mAlbumTv;
    ImageView mAlbumIv;
    ImageView mFlashlightIv;
    LinearLayout mAddManualLl;
    TextView mAddManualTv;
    TextView mNotFoundTv;
    TextView mLightTv;
    LinearLayout mPromptLl;
    ImageView mPromptIv;

    @Override
    protected int getLayoutId() {
        return R.layout.device_activity_code_scan_v2;
    }

    @Override
    protected void init() {
        bindBack();
        mCommonTitleTv.setText(SrcStringManager.SRC_addDevice_scan_QR_code);
        mPromptTv.setText(SrcStringManager.SRC_addDevice_scan_QR_code);
        mAlbumTv.setText(SrcStringManager.SRC_addDevice_album);
        mAddManualTv.setText(SrcStringManager.SRC_addDevice_enter_manually);
        mNotFoundTv.setText(SrcStringManager.SRC_adddevice_device_not_found);
        mLightTv.setText(SrcStringManager.SRC_addDevice_light_on);
    }

    public void onAlbumClicked() {
        startActivityForResult(new Intent(Intent.ACTION_PICK).setType("image/*"), CodeScanActivity.REQUEST_ALBUM);
    }

    /** Dims the album entry while it is pressed; the click still fires. */
    public boolean onTouchAlbum(MotionEvent event) {
        int action = event.getAction();
        mAlbumLl.setAlpha(action == MotionEvent.ACTION_DOWN || action == MotionEvent.ACTION_MOVE ? 0.5f : 1f);
        return false;
    }

    public void onManualClicked() {
        Router.build("com.dalvafen.device.activity.server.AddIDDeviceV3Activity").go(this);
    }

    public void onQRCodeNotFound() {
        Router.build("com.dalvafen.device.activity.DeviceNotFoundActivity").go(this);
    }

    public void onLightClicked() {
        mLightTv.setText(switchTorch() ? SrcStringManager.SRC_addDevice_light_off : SrcStringManager.SRC_addDevice_light_on);
    }
}
