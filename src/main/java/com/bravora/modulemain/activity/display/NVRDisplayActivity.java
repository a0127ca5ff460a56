package com.bravora.modulemain.activity.display;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import com.bravora.modulemain.R;
import com.bravora.modulemain.base.BaseDisplayActivity;
import com.chenenyu.router.Router;
import com.chenenyu.router.annotation.Route;
import java.util.Calendar;

/**
 * Live view and playback of a recorder's channels ("uid_key", "channel", "from"): one or four pictures,
 * capture, the time line and the cloud.
 */
@Route("com.bravora.modulemain.activity.display.NVRDisplayActivity")
public class NVRDisplayActivity extends BaseDisplayActivity {

    FrameLayout mSettingsFl;
    ImageView mSettingsIv;
    ImageView mTalkIv;
    FrameLayout mTimeDateFl;
    LinearLayout mModeSelectModeLl;
    ImageView mModeSelectModeIv;
    FrameLayout mDisplayPageFl;
    TextView mDisplayPageTv;
    LinearLayout mActionScreenshotLl;
    ImageView mActionScreenshotIv;
    TextView mActionScreenshotTv;
    LinearLayout mActionRecordLl;
    LinearLayout mActionPlaybackLl;
    ImageView mActionPlaybackIv;
    TextView mActionPlaybackTv;
    LinearLayout mActionFourLl;

    static final String SETTING = "com.bravora.modulemain.activity.setting.SingleSettingActivityV2";
    static final String CLOUD = "com.bradelor.moduleperson.activity.cloud.CloudServiceActivity";
    static final String PRESET = "com.bravora.modulemain.activity.preset.PresetUsageActivity";

    /** The day that the playback time line shows. */
    final Calendar mDay = Calendar.getInstance();

    @Override
    protected int getLayoutId() {
        return R.layout.main_display_activity_nvr_display;
    }


    /** Seeking on the time line plays the recording from there. */
    void onClickTimeLineSeek(View view) {
        startPlay();
    }

    /** Shows or hides the split-mode choice. */
    void onClickModeSelectSplit(View view) {
        mModeSelectModeLl.setVisibility(mModeSelectModeLl.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);
    }

    /** The first split mode: one picture at a time. */
    void onClickOne(View view) {
        mModeSelectModeIv.setSelected(false);
        mModeSelectModeLl.setVisibility(View.GONE);
    }

    /** The second split mode: several pictures at a time. */
    void onClickTwo(View view) {
        mModeSelectModeIv.setSelected(true);
        mModeSelectModeLl.setVisibility(View.GONE);
    }

    /** Switches between live and playback; the channel plays again in the new mode. */
    void onClickPlayBack(View view) {
        mFrom = mFrom == FROM_PLAYBACK ? FROM_LIVE : FROM_PLAYBACK;
        stopPlay();
        startPlay();
    }

    /** Back from the playback time bar to live view. */
    void onClickTimeBack(View view) {
        mFrom = FROM_LIVE;
        stopPlay();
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

    /** The device's cloud service. */
    void onClickCloud(View view) {
        Router.build(CLOUD).with("uid_key", mUid).with("channel", mChannel).go(this);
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
}
