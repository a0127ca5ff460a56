package com.bravora.modulemain.mvpdisplay.activity;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import com.app.jagles.view.JAGLSurfaceView;
import com.bradelor.moduleperson.utils.CaptureUtil;
import com.bravora.modulemain.R;
import com.bravora.modulemain.base.BaseActivity;
import com.chenenyu.router.Router;
import com.chenenyu.router.annotation.Route;

import butterknife.ButterKnife;

/**
 * Plays the video of an alarm (its title names it): play, voice, capture, record, full screen, and the way on
 * to the whole cloud recording.
 */
@Route("com.bravora.modulemain.mvpdisplay.activity.AlarmDisplayActivity")
public class AlarmDisplayActivity extends BaseActivity {

    FrameLayout mTitleFl;
    TextView mTitleTv;
    JAGLSurfaceView mDisplay;
    FrameLayout mDisplayFl;
    LinearLayout mMenuLl;
    TextView mSoundTv;
    ImageView mFullScreenIv;
    TextView mDurationTv;
    TextView mProgressTv;
    SeekBar mProgressSb;
    TextView mDisplayFloatRecordStatusTv;
    LinearLayout mDisplayFloatRecordStatusLl;
    ImageView mReplayIv;
    LinearLayout mPlayLl;
    LinearLayout mTitleLl;
    CheckBox mRecordCb;
    LinearLayout mWaitTipsLl;
    TextView mWaitTimeTv;
    RelativeLayout noVideoRv;
    View mTitleDivideLineV;
    View mDisplayFloatRecordStatusV;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.main_display_activity_alarm_display);
        ButterKnife.bind(this);
        setBaseTitle(getString(R.string.person_cloud_alarm_video_title));
    }

    void onSoundClicked() {
        mSoundTv.setSelected(!mSoundTv.isSelected());
    }

    /** Full screen hides the title and the menu bar; a second click brings them back. */
    void onFullScreenClicked() {
        int bars = mTitleLl.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE;
        mTitleLl.setVisibility(bars);
        mMenuLl.setVisibility(bars);
        mFullScreenIv.setSelected(bars == View.GONE);
    }

    /** Plays or pauses the clip: the play icon's selected state is "playing". */
    void onReplayClicked() {
        mReplayIv.setSelected(!mReplayIv.isSelected());
    }

    /** The whole recording that the alarm clip is part of: the cloud recording screen. */
    void onCompletedVideoClicked() {
        Router.build("com.bradelor.moduleperson.activity.cloud.CloudRecordActivity02").go(this);
    }

    void onClickCapture() {
        CaptureUtil.capture(this, mDisplay);
    }

    void onBackClicked() {
        finish();
    }

    void onRecordCheckedChanged(boolean isChecked) {
        mDisplayFloatRecordStatusLl.setVisibility(isChecked ? View.VISIBLE : View.GONE);
    }
}
