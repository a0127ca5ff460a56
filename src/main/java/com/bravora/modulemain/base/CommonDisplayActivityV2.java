package com.bravora.modulemain.base;

import android.app.DatePickerDialog;
import android.content.pm.ActivityInfo;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import com.bravora.commonutils.weight.DateTimeBarViewForSecond;
import com.bravora.commonutils.weight.JARecyclerView;
import com.bravora.commonutils.weight.ScreenshotNotifyView;
import com.bravora.modulemain.widget.JARemoteSensorV2;
import com.chenenyu.router.Router;
import com.dalvafen.bussiness.device.MonitorDevice;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

/**
 * The common live view and playback screen: the video's float (play, cruise, full screen, status), the
 * function panels, the play errors and the playback time line.
 */
public abstract class CommonDisplayActivityV2 extends BasePlayActivityV2 {

    FrameLayout mTitleBgFl;
    TextView mTitleTv;
    ImageView mCommonTitleBackIv;
    ImageView mSettingsIv;
    FrameLayout mDisplayAreaFl;
    ImageView mDisplayFloatSnapshotThumbIv;
    TextView mDisplayFloatRecordStatusTv;
    LinearLayout mDisplayFloatRecordStatusLl;
    ImageView mDisplayFloatVoiceStatusIv;
    TextView mDisplayFloatVoiceStatusTv;
    LinearLayout mDisplayFloatVoiceStatusLl;
    TextView mDisplayFloatPageTv;
    LinearLayout mDisplayFloatPageLl;
    TextView mDisplayFloatNetworkTv;
    ImageView mDisplayFloatNetworkIv;
    LinearLayout mDisplayFloatNetworkLl;
    ImageView mDisplayFloatCruiseIv;
    ImageView mDisplayFloatFullScreenIv;
    ImageView mDisplayFloatPlayIv;
    FrameLayout mDisplayFloatFl;
    JARecyclerView mDisplayFunctionControlRv;
    FrameLayout mDisplayFunctionControl2Fl;
    JARecyclerView mDisplayFunctionControl2Rv;
    FrameLayout mDisplayFunctionTalkFl;
    JARecyclerView mDisplayFunctionTalkRv;
    FrameLayout mDisplayPtzControlFl;
    ImageView mDisplayPtzControlIv;
    JARecyclerView mDisplayPtzControlRv;
    JARecyclerView mDisplayPtzControl2Rv;
    JARemoteSensorV2 mDisplayPtzControlSensorV;
    FrameLayout mDisplayFunctionPtzPresetFl;
    ImageView mDisplayPtzAdjustZoomDecIv;
    TextView mDisplayPtzAdjustZoomTv;
    ImageView mDisplayPtzAdjustZoomSubIv;
    ImageView mDisplayPtzAdjustFocusDecIv;
    TextView mDisplayPtzAdjustFocusTv;
    ImageView mDisplayPtzAdjustFocusSubIv;
    ScrollView mDisplayPtzAdjustFl;
    ImageView mDisplayPtzAdjustScaleDecIv;
    TextView mDisplayPtzAdjustScaleTv;
    ImageView mDisplayPtzAdjustScaleSubIv;
    FrameLayout mDisplayFunctionMediaFl;
    JARecyclerView mDisplayFunctionControl3Rv;
    LinearLayout mDisplayFunctionControlLl;
    ImageView mDisplayFunctionPlaybackPreviousIv;
    ImageView mDisplayFunctionPlaybackDateIv;
    TextView mDisplayFunctionPlaybackTimeTv;
    TextView mDisplayFunctionPlaybackRecordTimeTv;
    ImageView mDisplayFunctionPlaybackNextIv;
    LinearLayout mDisplayFunctionPlaybackFl;
    ImageView mPlayBackDescriptionIv;
    FrameLayout mDisplayFunctionControlLandFl;
    JARecyclerView mDisplayFunctionControlLandMainRv;
    JARecyclerView mDisplayFunctionControlLandPlaybackRv;
    JARecyclerView mDisplayFunctionControlLandPlaybackLeftRv;
    JARemoteSensorV2 mDisplayFunctionPTZControlLandSensorV;
    ScreenshotNotifyView mScreenshotNotifyView;
    LinearLayout mDisplayFloatTalkStatusLl;
    ImageView mDisplayFloatTalkStatusIv;
    TextView mDisplayFloatTalkStatusTv;
    FrameLayout mDisplayFloatPlayErrorLl;
    TextView mDisplayFloatPlayErrorTv;
    TextView mDisplayFloatErrorBtn;
    TextView mDisplayFloatBadNetworkTv;
    LinearLayout mDisplayFloatReplayLl;
    TextView mDisplayFloatReplayTv;
    LinearLayout mFloatPlayErrorLl;
    FrameLayout mFullDisplayErrorBuyTipsLl;
    TextView mPlayErrorDescriptionTv;
    TextView mPlayErrorTitleTv;
    TextView mPlayErrorBuyTipsTv;
    FrameLayout mDisplayFloatPlayTipsLl;
    ImageView mDisplayFloatPlayTipsIv;
    TextView mDisplayFloatPlayTipsTv;
    FrameLayout mDisplayFloatLowperTipsLl;
    TextView mLowperOnetv;
    TextView mLowperTwotv;
    TextView mLowperThreetv;
    TextView mLowperFourtv;
    RadioButton mPlayBackCloudRecordRb;
    RadioButton mPlayBackTfRecordRb;
    RadioGroup mPlayBackRecordTypeRg;
    TextView mPlayBackTitleTv;
    TextView mPlayBackDescriptionTv;
    TextView mPlayBackBuyTv;
    LinearLayout mPlayBackTipLl;
    JARecyclerView mPlayBackBottomRv;
    RelativeLayout mPlayBackTimeZoneRl;
    FrameLayout mPlayBackTimeFl;
    DateTimeBarViewForSecond mDisplayFunctionPlaybackTimeBarV;
    ImageView mDisplayFunctionPlaybackSeekerIv;
    FrameLayout mPlayBackVideoThumbnailFl;
    LinearLayout mDisplayFunctionPlaybackTimeLl;
    LinearLayout mPlayBackFunctionLl;
    FrameLayout mPlayBackFunctionFl;
    JARecyclerView mPlayBackRecordThumbnailRv;
    TextView noDataTopTv;
    LinearLayout noDataTopLv;
    View mDisplayFloatRecordStatusV;

    static final String CLOUD = "com.bradelor.moduleperson.activity.cloud.CloudServiceActivity";
    static final String HELP = "com.bradelor.moduleperson.activity.help.OfflineHelpActivity";

    /** The day that the playback time line shows. */
    final Calendar mDay = Calendar.getInstance();

    private void showDay() {
        mDisplayFunctionPlaybackTimeTv.setText(new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(mDay.getTime()));
    }


    /** Starts or stops the camera's cruise. */
    void onCruiseClicked() {
        MonitorDevice device = getDevice();
        if (device != null) {
            device.setCruising(mChannel, !device.isCruising());
            mDisplayFloatCruiseIv.setSelected(device.isCruising());
        }
    }

    /** Turns the screen to landscape, or back. */
    void onFullScreenClicked() {
        boolean land = getRequestedOrientation() == ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE;
        setRequestedOrientation(land ? ActivityInfo.SCREEN_ORIENTATION_PORTRAIT : ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
        mDisplayFloatFullScreenIv.setSelected(!land);
    }

    /** Plays the channel, or stops it. */
    void onPlayClicked(View view) {
        togglePlay();
    }

    /** The day before on the time line. */
    void onPreviousDayClicked(View view) {
        mDay.add(Calendar.DAY_OF_MONTH, -1);
        showDay();
    }

    /** Picks the day of the time line. */
    void onDateClicked(View view) {
        new DatePickerDialog(this, (picker, year, month, day) -> {
            mDay.set(year, month, day);
            showDay();
        }, mDay.get(Calendar.YEAR), mDay.get(Calendar.MONTH), mDay.get(Calendar.DAY_OF_MONTH)).show();
    }

    /** The day after on the time line. */
    void onNextDayClicked(View view) {
        mDay.add(Calendar.DAY_OF_MONTH, 1);
        showDay();
    }

    /** Hides the picture just taken. */
    void onScreenshotClick() {
        mScreenshotNotifyView.setVisibility(View.GONE);
    }

    /** Help on why the device does not play. */
    void onPlayErrorHelp() {
        Router.build(HELP).with("uid_key", mUid).go(this);
    }

    /** The device's cloud service, to buy or open it. */
    void onPlayErrorBuyAndOpen(View view) {
        Router.build(CLOUD).with("uid_key", mUid).with("channel", mChannel).go(this);
    }

    /** The device's cloud service, to buy or open it. */
    void onPlayBackBuyAndOpen(View view) {
        Router.build(CLOUD).with("uid_key", mUid).with("channel", mChannel).go(this);
    }

    /** Plays the recording of the time line's day and time. */
    void onTimebarSeekerClicked(View view) {
        MonitorDevice device = getDevice();
        if (device != null) {
            device.playback(mChannel, mDay.getTimeInMillis());
        }
    }

    /** Back: leaves the screen. */
    void onBackClicked(View view) {
        finish();
    }
}
