package com.bravora.modulemain.activity.display;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import com.bravora.modulemain.R;
import com.bravora.modulemain.base.BaseDisplayActivity02;
import com.chenenyu.router.Router;
import com.chenenyu.router.annotation.Route;
import com.bravora.commonutils.pojo.CameraInfo;
import com.dalvafen.bussiness.device.MonitorDevice;
import com.dalvafen.modulelist.manager.DeviceListManager;
import com.dalvafen.modulelist.manager.GroupListManager;
import com.dalvafen.modulelist.pojo.wrapper.DeviceWrapper;
import com.dalvafen.modulelist.pojo.wrapper.GroupWrapper;
import java.util.Calendar;

/**
 * Live view and playback of a group ("uid_key" is the group id, "from" 4 live or 5 playback): one or
 * four pictures, capture, the time line and the cloud.
 */
@Route("com.bravora.modulemain.activity.display.GroupDisplayActivity")
public class GroupDisplayActivity extends BaseDisplayActivity02 {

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
    ImageView mActionRecordIv;
    TextView mActionRecordTv;
    LinearLayout mActionPlaybackLl;
    ImageView mActionPlaybackIv;
    TextView mActionPlaybackTv;
    LinearLayout mActionFourLl;
    FrameLayout mPtzSpeedFl;

    static final String SETTING = "com.bravora.modulemain.activity.setting.SingleSettingActivityV2";
    static final String CLOUD = "com.bradelor.moduleperson.activity.cloud.CloudServiceActivity";
    static final String PRESET = "com.bravora.modulemain.activity.preset.PresetUsageActivity";

    /** The day that the playback time line shows. */
    final Calendar mDay = Calendar.getInstance();

    @Override
    protected int getLayoutId() {
        return R.layout.main_display_activity_group_display;
    }


    /** The group's first channel plays: the device that it is on, at its place among that device's channels. */
    @Override
    protected MonitorDevice getDevice() {
        GroupWrapper group = GroupListManager.getDefault().findGroup(mUid);
        if (group == null || group.getCameraList().isEmpty()) {
            return null;
        }
        CameraInfo first = group.getCameraList().get(0);
        mChannel = first.getChannel();
        for (DeviceWrapper wrapper : DeviceListManager.getDefault().getList()) {
            if (wrapper.getDevice() != null && wrapper.getDevice().getConnectKey().equals(first.getConnectKey())) {
                return wrapper.getDevice();
            }
        }
        return null;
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

    /** Shows or hides the PTZ speed panel. */
    void onClickPtzSpeed(View view) {
        mPtzSpeedFl.setVisibility(mPtzSpeedFl.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);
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
        Router.build(CLOUD).with("uid_key", getDevice() == null ? null : getDevice().getConnectKey()).with("channel", mChannel).go(this);
    }

    /** Back from the cloud recordings to live view. */
    void onClickCloudBack(View view) {
        mFrom = FROM_LIVE;
        stopPlay();
        startPlay();
    }

    /** The preset positions of the channel. */
    void onClickPresetPosition(View view) {
        Router.build(PRESET).with("uid_key", getDevice() == null ? null : getDevice().getConnectKey()).with("channel", mChannel).go(this);
    }
}
