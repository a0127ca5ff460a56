package com.bradelor.moduleperson.activity.cloud;

import android.content.Intent;
import android.os.Bundle;
import android.text.format.DateFormat;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.app.jagles.video.GLVideoDisplay;
import com.bradelor.moduleperson.R;
import com.bradelor.moduleperson.base.BaseActivity;
import com.bradelor.moduleperson.utils.CaptureUtil;
import com.chenenyu.router.Router;
import com.chenenyu.router.annotation.Route;

import java.util.Calendar;
import java.util.Date;

/**
 * Plays a device's cloud recordings of one day: day by day, with record, voice and capture, and
 * full screen with the landscape controls.
 */
@Route("com.bradelor.moduleperson.activity.cloud.CloudRecordActivity02")
public class CloudRecordActivity02 extends BaseActivity {

    private static final int REQUEST_DATE = 1;
    /** DateSelectedActivity's extra, both ways. */
    private static final String EXTRA_DATE = "selected_date";
    private static final String DAY_PATTERN = "yyyy-MM-dd";

    RelativeLayout mTitleBackFl;
    LinearLayout mHorFunctionLl;
    ImageView mVideoIv;
    ImageView mHorVideoIv;
    ImageView mVoiceIv;
    ImageView mHorVoiceIv;
    ImageView mExitFullScreenIv;
    FrameLayout mVideoFl;
    LinearLayout mCenterLl;
    FrameLayout mTimeLl;
    GLVideoDisplay mGLVideoDisplay;
    LinearLayout mOperateBarLl;
    ImageView mPlayOrPauseIv;
    TextView mCurrentTv;
    SeekBar mSeekBar;
    TextView mTotalTv;
    ImageView mFullScreenIv;
    TextView mTitleTv;
    TextView mChannelTv;
    LinearLayout mTimeControlLl;
    TextView mCurrentTimeTv;
    TextView mTotalTimeTv;
    ImageView mNextDayIv;
    ProgressBar mLoadingPb;
    FrameLayout mTimeLineFl;

    /** The day whose recordings are shown. */
    private final Calendar mDay = Calendar.getInstance();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.person_activity_cloud_record02);
        ButterKnife.bind(this);
        bindBack();
        showDay(0);
    }

    /** Moves the shown day by the given days; there are no recordings after today. */
    private void showDay(int days) {
        mDay.add(Calendar.DAY_OF_MONTH, days);
        String day = DateFormat.format(DAY_PATTERN, mDay).toString();
        mCurrentTimeTv.setText(day);
        mNextDayIv.setEnabled(!day.equals(DateFormat.format(DAY_PATTERN, Calendar.getInstance()).toString()));
    }

    /** Records the video, or stops: the portrait and landscape record icons share the state. */
    void onClickRecord(View view) {
        boolean recording = !mVideoIv.isSelected();
        mVideoIv.setSelected(recording);
        mHorVideoIv.setSelected(recording);
    }

    /** Sound on or off, on the portrait and landscape icons alike. */
    void onClickVoice(View view) {
        boolean on = !mVoiceIv.isSelected();
        mVoiceIv.setSelected(on);
        mHorVoiceIv.setSelected(on);
    }

    void onClickExitFullScreen(View view) {
        setFullScreen(false);
    }

    void onClickPlayOrPause(View view) {
        mPlayOrPauseIv.setSelected(!mPlayOrPauseIv.isSelected());
    }

    void onClickFullScreen(View view) {
        setFullScreen(true);
    }

    /** Full screen hides the title bar and the day controls, and shows the landscape controls. */
    private void setFullScreen(boolean full) {
        ((View) mTitleTv.getParent()).setVisibility(full ? View.GONE : View.VISIBLE);
        mCenterLl.setVisibility(full ? View.GONE : View.VISIBLE);
        mFullScreenIv.setVisibility(full ? View.GONE : View.VISIBLE);
        mHorFunctionLl.setVisibility(full ? View.VISIBLE : View.GONE);
        mExitFullScreenIv.setVisibility(full ? View.VISIBLE : View.GONE);
    }

    /** The channel is chosen among the cloud service's devices. */
    void onClickedChannel(View view) {
        Router.build("com.bradelor.moduleperson.activity.cloud.CloudDeviceListActivity").go(this);
    }

    void onClickSelectTime(View view) {
        Router.build("com.bradelor.moduleperson.activity.alarm.DateSelectedActivity")
                .with(EXTRA_DATE, mDay.getTime()).requestCode(REQUEST_DATE).go(this);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_DATE && resultCode == RESULT_OK && data != null) {
            mDay.setTime((Date) data.getSerializableExtra(EXTRA_DATE));
            showDay(0);
        }
    }

    void onClickedNextIv(View view) {
        showDay(1);
    }

    void onClickedPreIv(View view) {
        showDay(-1);
    }

    void onClickCapture(View view) {
        CaptureUtil.capture(this, mGLVideoDisplay);
    }

    void onClickCloudService(View view) {
        Router.build("com.bradelor.moduleperson.activity.cloud.CloudServiceActivity").go(this);
    }
}
