/*
 * Shows the reset step of adding a device: an animated guide image, three prompt lines and two
 * actions, with every label taken from SrcStringManager. The yes button opens the
 * CodeScanV2Activity scanner, but only once camera permission is held. Without it, the tap
 * requests permission and stops, and onRequestPermissionsResult resumes the same path when request
 * code 103 is granted. The help text opens a help route with a fixed topic key, and the title back
 * area calls backToFirstActivity.
 */
package com.dalvafen.device.activity.common;

import android.animation.ValueAnimator;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.text.TextUtilsCompat;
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

import java.util.Locale;

public class AddDeviceGuideV22Activity extends BaseActivity {

    /**
     * 顶部标题
     */
    @BindView(R2.id.common_title_tv)
    TextView mCommonTitleTv;

    /**
     * gif动图
     */
    @BindView(R2.id.guide_iv)
    ImageView mGuideIv;

    @BindView(R2.id.prompt_tv1)
    TextView mPromptTv1;
    @BindView(R2.id.prompt_tv2)
    TextView mPromptTv2;
    @BindView(R2.id.prompt_tv3)
    TextView mPromptTv3;
    /**
     * 已听到设备提示音
     */
    @BindView(R2.id.yes_btn)
    TextView mYesBtn;
    /**
     * 有问题?需要帮助
     */
    @BindView(R2.id.prompt2_tv)
    TextView mPrompt2Tv;

    private DeviceTypeInfo mTypeInfo;
    private ValueAnimator mFlashAnimator = null;
    private int mFlashCount = 0;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.device_activity_add_guide_v22);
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
        // An empty result array, as for an interrupted request, returns early, so grantResults[0]
        // is read only when present.
        if (grantResults.length <= 0) {
            return;
        }
        if (requestCode == 103 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            // A granted result for request code 103 calls onYesClicked again with a null view. That skips
            // the permission check and goes straight to the scanner.
            onYesClicked(null);
        }
    }

    private void initData() {
    }

    private void initView() {
        // In right-to-left locales the back area is turned 180 degrees so its arrow points the way
        // the layout reads.
        if (TextUtilsCompat.getLayoutDirectionFromLocale(Locale.getDefault()) == View.LAYOUT_DIRECTION_RTL) {
            View titleLayout = findViewById(R.id.common_title_back_fl);
            if (titleLayout != null) {
                titleLayout.setRotation(180f);
            }
        }

        mCommonTitleTv.setText(SrcStringManager.SRC_adddevice_ready_configure);
        mPromptTv1.setText(SrcStringManager.SRC_adddevice_press_reset_5_sec);
        mPromptTv2.setText(SrcStringManager.SRC_adddevice_until_device_issues_tone);
        mPromptTv3.setText(SrcStringManager.SRC_adddevice_light_flash);
        mYesBtn.setText(SrcStringManager.SRC_adddevice_hear_tone);
        mPrompt2Tv.setText(SrcStringManager.SRC_adddevice_question_help);
        // Loads the guide resource as an animated GIF scaled to fit the view, caching the source
        // data on disk.
        Glide.with(this).load(R.mipmap.icon_add_flicker_bg).asGif().fitCenter().diskCacheStrategy(DiskCacheStrategy.SOURCE).into(mGuideIv);
    }

    @OnClick(R2.id.common_title_back_fl)
    public void onBack() {
        backToFirstActivity(false);
    }

    @OnClick(R2.id.yes_btn)
    public void onYesClicked(View view) {
        // Only a real tap passes a non-null view and triggers the permission check. A null caller
        // goes straight to the scanner, so it must already hold camera permission.
        if (null != view) {
            boolean isCameraOK = PermissionUtil.isHasCameraPermission(this);
            if (!isCameraOK) {
                // Returns without opening the scanner; the outcome arrives later in
                // onRequestPermissionsResult.
                PermissionUtil.requestCameraPermission(AddDeviceGuideV22Activity.this);
                return;
            }
        }

        startActivity(new Intent(this, CodeScanV2Activity.class));
    }

    @OnClick(R2.id.prompt2_tv)
    public void onPrompt2Clicked(View view) {
        // Passes the fixed topic key adddevice_reset_configuration_prompt under INTENT_HELP_INFO.
        Router.build("com.bradelor.moduleperson.activity.help.QuestHelpV2Activity")
                .with("INTENT_HELP_INFO", "adddevice_reset_configuration_prompt")
                .go(this);
    }
}
