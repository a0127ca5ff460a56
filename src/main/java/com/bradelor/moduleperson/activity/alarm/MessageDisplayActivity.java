package com.bradelor.moduleperson.activity.alarm;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import com.app.jagles.video.GLVideoDisplay;
import com.bradelor.moduleperson.R;
import com.bradelor.moduleperson.utils.CaptureUtil;
import com.chenenyu.router.Router;
import com.chenenyu.router.annotation.Route;

/**
 * Plays the video of an alarm message: play, voice, capture, record, full screen, and the way on
 * to the whole cloud recording.
 */
@Route("com.bradelor.moduleperson.activity.alarm.MessageDisplayActivity")
public class MessageDisplayActivity extends BaseMessageScreenInfoActivity {

    GLVideoDisplay mDisplay;
    FrameLayout mTitleBarBgFl;
    FrameLayout mDisplayFl;
    LinearLayout mMenuLl;
    TextView mVoiceTv;
    ImageView mFullScreenIv;
    View mTitleDivideLineV;
    TextView mDurationTv;
    TextView mProgressTv;
    SeekBar mProgressSb;
    ImageView mRecordingStateIv;
    ImageView mReplayIv;
    LinearLayout mPlayLl;
    LinearLayout mTitleLl;
    CheckBox mRecordCb;
    LinearLayout mWaitTipsLl;
    TextView mWaitTimeTv;
    ImageView mLoadingIv;

    @Override
    protected int getLayoutId() {
        return R.layout.person_activity_message_display;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setThemeTitle(R.string.person_cloud_alarm_video_title);
    }

    void onClickVoice() {
        mVoiceTv.setSelected(!mVoiceTv.isSelected());
    }

    /** Full screen hides the title and the menu bar; a second click brings them back. */
    void onClickFullScreen() {
        int bars = mTitleLl.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE;
        mTitleLl.setVisibility(bars);
        mMenuLl.setVisibility(bars);
        mFullScreenIv.setSelected(bars == View.GONE);
    }

    /** Plays or pauses the clip: the play icon's selected state is "playing". */
    void onClickReplay() {
        mReplayIv.setSelected(!mReplayIv.isSelected());
    }

    /** The whole recording that the alarm clip is part of: the cloud recording screen. */
    void onClickCompletedVideo() {
        Router.build("com.bradelor.moduleperson.activity.cloud.CloudRecordActivity02").go(this);
    }

    void onClickCapture() {
        CaptureUtil.capture(this, mDisplay);
    }

    void onClickBack() {
        finish();
    }

    void onCheckedRecord(boolean isChecked) {
        mRecordingStateIv.setVisibility(isChecked ? View.VISIBLE : View.GONE);
    }
}
