package com.dalvafen.device.activity.common;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bravora.modulesrc.SrcStringManager;
import com.chenenyu.router.Router;
import com.dalvafen.device.R;
import com.dalvafen.device.activity.base.BaseActivity;
import com.dalvafen.device.activity.scan.CodeScanActivity;

import butterknife.ButterKnife;

/**
 * Asks whether the device's light blinks: Yes goes on to scanning its code, No to the
 * troubleshooting page.
 *
 * @see AddDeviceGuideActivity_ViewBinding
 */
public class AddDeviceGuideActivity extends BaseActivity {

    TextView mCommonTitleTv;
    ImageView mGuideIv;
    TextView mPromptTv;
    TextView mNoBtn;
    TextView mYesBtn;
    TextView mPrompt2Tv;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.device_activity_add_guide);
        ButterKnife.bind(this);
        bindBack();
        mCommonTitleTv.setText(SrcStringManager.SRC_adddevice_ready_configure);
        mPromptTv.setText(SrcStringManager.SRC_adddevice_configure_indicator_blink);
        mYesBtn.setText(SrcStringManager.SRC_adddevice_device_light_blinking);
        mNoBtn.setText(SrcStringManager.SRC_adddevice_device_light_not_blinking);
        mPrompt2Tv.setText(SrcStringManager.SRC_adddevice_question_help);
        mGuideIv.setImageResource(R.mipmap.icon_add_flicker);
    }

    public void onNoClicked(View view) {
        Router.build("com.dalvafen.device.activity.DeviceNotFoundActivity").go(this);
    }

    public void onYesClicked(View view) {
        startActivity(new Intent(this, CodeScanActivity.class));
    }

    /** Dims the button while it is pressed; the click still fires. */
    public boolean onButtonTouch(View view, MotionEvent event) {
        int action = event.getAction();
        view.setAlpha(action == MotionEvent.ACTION_DOWN || action == MotionEvent.ACTION_MOVE ? 0.5f : 1f);
        return false;
    }
}
