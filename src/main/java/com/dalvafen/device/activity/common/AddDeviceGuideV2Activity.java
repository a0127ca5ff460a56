/*
 * Shows the get-ready step before adding a device: a looping GIF, prompt texts, a button that
 * leads to the code scan page and a link to a help page. onCreate sets the layout, binds the views
 * through ButterKnife, then fills the texts and starts the GIF in initView. Before the scan page
 * opens, the scan button checks the camera permission. If the permission is missing, it asks for
 * it and stops; onRequestPermissionsResult then re-enters onYesClicked with a null view after a
 * grant, so the scan page opens without a second tap.
 */
package com.dalvafen.device.activity.common;

import android.animation.ValueAnimator;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.chenenyu.router.Router;
import com.dalvafen.device.R;
import com.dalvafen.device.R2;
import com.dalvafen.device.activity.base.BaseActivity;
import com.dalvafen.device.activity.scan.CodeScanV2Activity;
import com.dalvafen.device.pojo.DeviceTypeInfo;
import com.bravora.commonutils.utils.PermissionUtil;
import com.bravora.modulesrc.SrcStringManager;

/**
 * 类描述：添加设备之前的准备界面，提示用户操作配置
 *
 * @see AddDeviceGuideV2Activity_ViewBinding
 */
public class AddDeviceGuideV2Activity extends BaseActivity {

    @BindView(R2.id.common_title_tv)
    TextView mCommonTitleTv;
    @BindView(R2.id.guide_iv)
    ImageView mGuideIv;
    @BindView(R2.id.prompt_tv)
    TextView mPromptTv;
    @BindView(R2.id.prompt_msg_tv)
    TextView mPromptMsgTv;
    @BindView(R2.id.yes_btn)
    TextView mYesBtn;
    @BindView(R2.id.prompt2_tv)
    TextView mPrompt2Tv;
    //设备类型信息
    private DeviceTypeInfo mTypeInfo;

    //闪灯动画
    private ValueAnimator mFlashAnimator = null;
    private int mFlashCount = 0;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.device_activity_add_guide_v2);

        // Binding must come before initView, which writes to the bound fields; if it ran later,
        // those fields would still be null.
        ButterKnife.bind(this);

        initData();
        initView();
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (null != mFlashAnimator) {
            mFlashAnimator.start();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        if (null != mFlashAnimator) {
            mFlashAnimator.cancel();
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        // Only a non-empty, granted result continues. For code 103 the view passed is null, so onYesClicked
        // skips its permission check and opens the scan page. The first grant value must be
        // PERMISSION_GRANTED.
        if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            switch (requestCode) {
                case 103:
                    onYesClicked(null);
                    break;
                default:
                    break;
            }
        }
    }

    private void initData() {

    }

    private void initView() {
        bindBack();

        mCommonTitleTv.setText(SrcStringManager.SRC_adddevice_ready_configure);

        mPromptTv.setText(SrcStringManager.SRC_adddevice_configure_indicator_blink);

        mPromptMsgTv.setText(SrcStringManager.SRC_adddevice_configure_lamp_blink);

        mYesBtn.setText(SrcStringManager.SRC_adddevice_device_light_blinking);

        mPrompt2Tv.setText(SrcStringManager.SRC_adddevice_question_help);

        // The guide image is decoded as an animated GIF and scaled with fitCenter; SOURCE keeps
        // only the original resource data in Glide's disk cache.
        Glide.with(this).load(R.mipmap.icon_add_flicker_bg).asGif().fitCenter()
                .diskCacheStrategy(DiskCacheStrategy.SOURCE).into(mGuideIv);

    }

    @OnClick(R2.id.yes_btn)
    public void onYesClicked(View view) {
        // 检查摄像头权限，如果没有，则申请
        if (view != null && !PermissionUtil.isHasCameraPermission(this)) {
            PermissionUtil.requestCameraPermission(this);
            // Returning here leaves the scan page unopened until the permission result arrives.
            return;
        }
        Intent intent = new Intent(this, CodeScanV2Activity.class);
        startActivity(intent);
    }

    @OnClick(R2.id.prompt2_tv)
    public void onPrompt2Clicked(View view) {

        // The help page is addressed by a route string rather than a class reference, so the
        // router resolves it at runtime; the key adddevice_start_configuration_prompt goes to it
        // under INTENT_HELP_INFO.
        Router.build("com.bradelor.moduleperson.activity.help.QuestHelpV2Activity")
                .with("INTENT_HELP_INFO","adddevice_start_configuration_prompt")
                .go(this);

    }
}
