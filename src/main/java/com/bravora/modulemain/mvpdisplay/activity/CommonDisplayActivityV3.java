package com.bravora.modulemain.mvpdisplay.activity;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import com.app.jagles.view.JAGLSurfaceView;
import com.bravora.commonutils.weight.ScreenshotNotifyView;
import com.bravora.modulemain.R;
import com.bravora.modulemain.base.BaseDisplayActivity;
import com.bravora.modulemain.widget.LoadingLayout;
import com.chenenyu.router.Router;
import com.chenenyu.router.annotation.Route;

/**
 * Live view and playback of a device's channel ("uid_key", "channel", "from") on its render surface.
 */
@Route("com.bravora.modulemain.mvpdisplay.activity.CommonDisplayActivityV3")
public class CommonDisplayActivityV3 extends BaseDisplayActivity {

    FrameLayout mTitleFl;
    TextView mTitleTv;
    ImageView mTitleBackIv;
    FrameLayout mSettingsFl;
    ImageView mTitleSettingsIv;
    FrameLayout mDisplayAreaFl;
    JAGLSurfaceView mDisplayView;
    FrameLayout mDisplayFloatFl;
    FrameLayout mPlayLiveControlFloatFl;
    FrameLayout mPlayEventControlFloatFl;
    ScreenshotNotifyView mDisplayScreenshotSnv;
    FrameLayout mPlayControlFl;
    FrameLayout mPlayLiveControlFl;
    FrameLayout mPlayEventControlFl;
    LoadingLayout mLoadingLl;

    static final String SETTING = "com.bravora.modulemain.activity.setting.SingleSettingActivityV2";

    @Override
    protected int getLayoutId() {
        return R.layout.main_display_activity_common_display_v3;
    }


    /** The device's settings. */
    void onSettingClicked(View view) {
        Router.build(SETTING).with("uid_key", mUid).with("channel", mChannel).go(this);
    }

    /** Hides the picture just taken. */
    void onScreenshotClicked() {
        mDisplayScreenshotSnv.setVisibility(View.GONE);
    }

    /** Back: leaves the screen. */
    void onBackClicked(View view) {
        finish();
    }
}
