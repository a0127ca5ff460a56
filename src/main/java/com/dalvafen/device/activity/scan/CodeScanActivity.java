package com.dalvafen.device.activity.scan;

import android.content.Intent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bravora.modulesrc.SrcStringManager;
import com.chenenyu.router.Router;
import com.chenenyu.router.annotation.Route;
import com.dalvafen.device.R;
import com.dalvafen.device.zxing.android.CaptureActivity;

/**
 * Scans the device's QR code; the album picks a picture of one instead, "manual" adds the device
 * by its ID, the light switches the torch.
 *
 * @see CodeScanActivity_ViewBinding
 */
@Route("com.dalvafen.device.activity.scan.CodeScanActivity")
public class CodeScanActivity extends CaptureActivity {

    static final int REQUEST_ALBUM = 0x21;

    TextView mCommonTitleTv;
    TextView mCommonTitleRightTv;
    FrameLayout mCommonTitleRightFl;
    TextView mPromptTv;
    LinearLayout mAlbumLl;
    TextView mAlbumTv;
    LinearLayout mAddManualLl;
    TextView mAddManualTv;

    @Override
    protected int getLayoutId() {
        return R.layout.device_activity_code_scan;
    }

    @Override
    protected void init() {
        bindBack();
        mCommonTitleTv.setText(SrcStringManager.SRC_addDevice_scan_QR_code);
        mCommonTitleRightFl.setVisibility(View.GONE);
        mPromptTv.setText(SrcStringManager.SRC_addDevice_scan_QR_code);
        mAlbumTv.setText(SrcStringManager.SRC_addDevice_album);
        mAddManualTv.setText(SrcStringManager.SRC_addDevice_enter_manually);
    }

    public void onAlbumClicked() {
        startActivityForResult(new Intent(Intent.ACTION_PICK).setType("image/*"), REQUEST_ALBUM);
    }

    public void onManualClicked() {
        Router.build("com.dalvafen.device.activity.server.AddIDDeviceV3Activity").go(this);
    }

    public void onLightClicked() {
        switchTorch();
    }
}
