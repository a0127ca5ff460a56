package com.bravora.modulemain.activity.display;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;
import butterknife.ButterKnife;
import com.bradelor.moduleperson.utils.CaptureUtil;
import com.bravora.commonutils.weight.LightProgressBar;
import com.bravora.modulemain.R;
import com.bravora.modulemain.base.BaseDisplayActivity;
import com.chenenyu.router.Router;
import com.chenenyu.router.annotation.Route;
import java.util.Calendar;
import java.util.List;

/**
 * Live view and playback of one camera's channel ("uid_key", "channel", "from"), with capture, recording,
 * display modes, light control and PTZ.
 */
@Route("com.bravora.modulemain.activity.display.SingleDisplayActivity")
public class SingleDisplayActivity extends BaseDisplayActivity {

    FrameLayout mSettingsFl;
    ImageView mSettingsIv;
    LinearLayout mBottomThreeLl;
    LinearLayout displayNetworkLl;
    TextView displayNetworkTv;
    ImageView displayNetworkIv;
    LinearLayout mScreenCaptureLl;
    ImageView mScreenCaptureIv;
    TextView mScreenCaptureTv;
    ImageView mPlayBackIv;
    TextView mPlayBackTv;
    LinearLayout mDisplayModeLl;
    ImageView mDisplayModeIv;
    TextView mDisplayModeTv;
    LinearLayout mTalkLl;
    ImageView mTalkIv;
    LinearLayout mLightControlLl;
    ImageView mLightControlIv;
    FrameLayout mPtzSpeedFl;
    FrameLayout mDisplayViewFl;

    static final String SETTING = "com.bravora.modulemain.activity.setting.SingleSettingActivityV2";
    static final String CLOUD = "com.bradelor.moduleperson.activity.cloud.CloudServiceActivity";
    static final String PRESET = "com.bravora.modulemain.activity.preset.PresetUsageActivity";

    /** The day that the playback time line shows. */
    final Calendar mDay = Calendar.getInstance();

    @Override
    protected int getLayoutId() {
        return R.layout.main_display_activity_single_display;
    }

    /** The channel's light: on, off, auto, intelligent, and the brightness. */
    class InitLightControlPopupWindow extends PopupWindow {
        List<TextView> mListTv;
        TextView mProgressTv;
        LightProgressBar mLightProgressBar;
        FrameLayout mLightBottomFl;
        TextView mLightControlTitleTv;
        TextView mLightControlBrightTv;

        InitLightControlPopupWindow(Context context) {
            super(LayoutInflater.from(context).inflate(R.layout.main_display_popup_light_control, null),
                    ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
            ButterKnife.bind(this, getContentView());
        }

        /** Marks the chosen light mode. */
        void onClickLightControl(View view) {
            for (TextView tv : mListTv) {
                tv.setSelected(tv == view);
            }
        }
    }


    /** Switches between live and playback; the channel plays again in the new mode. */
    void onClickPlayBack(View view) {
        mFrom = mFrom == FROM_PLAYBACK ? FROM_LIVE : FROM_PLAYBACK;
        stopPlay();
        startPlay();
    }

    /** A picture of the video. */
    void onClickScreenCapture(View view) {
        CaptureUtil.capture(this, mDisplayViewFl);
    }

    /** Shows or hides the display modes. */
    void onClickShowDisplayMode(View view) {
        mDisplayModeLl.setSelected(!mDisplayModeLl.isSelected());
    }

    /** The light control of the channel. */
    void onClickShowLightControl(View view) {
        new InitLightControlPopupWindow(this).showAsDropDown(mLightControlLl);
    }

    /** Shows or hides the PTZ speed panel. */
    void onClickPtzSpeed(View view) {
        mPtzSpeedFl.setVisibility(mPtzSpeedFl.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);
    }

    /** Back: leaves the screen. */
    void onClickBack(View view) {
        finish();
    }

    /** Starts or stops recording the video. */
    void onClickRecordVideo(View view) {
        mScreenCaptureLl.setSelected(!mScreenCaptureLl.isSelected());
    }

    /** Back from the cloud recordings to live view. */
    void onClickCloudBack(View view) {
        mFrom = FROM_LIVE;
        stopPlay();
        startPlay();
    }

    /** The preset positions of the channel. */
    void onClickPresetPosition(View view) {
        Router.build(PRESET).with("uid_key", mUid).with("channel", mChannel).go(this);
    }

    /** Shows or hides the PTZ speed panel. */
    void onClickShowPtzControl(View view) {
        mPtzSpeedFl.setVisibility(mPtzSpeedFl.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);
    }

    /** Back from the playback time bar to live view. */
    void onClickTimeBack(View view) {
        mFrom = FROM_LIVE;
        stopPlay();
        startPlay();
    }

    /** Seeking on the time line plays the recording from there. */
    void onClickTimeLineSeek(View view) {
        startPlay();
    }

    /** The day before on the time line. */
    void onClickPreviousDay() {
        mDay.add(Calendar.DAY_OF_MONTH, -1);
    }

    /** The day after on the time line. */
    void onClickNextDay() {
        mDay.add(Calendar.DAY_OF_MONTH, 1);
    }
}
