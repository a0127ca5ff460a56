package com.bradelor.moduleperson.activity.cloud;

import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.app.jagles.video.GLVideoDisplay;
import com.bradelor.moduleperson.R;
import com.bradelor.moduleperson.base.BaseActivity;
import com.bravora.commonutils.weight.JARecyclerView;
import com.chenenyu.router.annotation.Route;

/**
 * Plays a device's cloud recordings, picked from the list of recordings under the player.
 */
@Route("com.bradelor.moduleperson.activity.cloud.CloudRecordActivity")
public class CloudRecordActivity extends BaseActivity {

    FrameLayout mTitleBarFl;
    FrameLayout mTitleBarRightFl;
    ImageView mTitleBarIv;
    FrameLayout mVideoFl;
    GLVideoDisplay mGLVideoDisplay;
    LinearLayout mOperateBarLl;
    ImageView mPlayOrPauseIv;
    TextView mCurrentTv;
    SeekBar mSeekBar;
    TextView mTotalTv;
    TextView mSelectRecordTv;
    ImageView mFullScreenIv;
    LinearLayout mListLl;
    SwipeRefreshLayout swipeRefreshLayout;
    JARecyclerView mRecordRecyclerview;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.person_activity_cloud_record);
        ButterKnife.bind(this);
        bindBack();
        setThemeTitle(R.string.person_cloud_record_title);
    }

    /** The title bar's "normal screen" control, shown in full screen, leaves it. */
    void onClickNorScreen(View view) {
        setFullScreen(false);
    }

    /** The play icon's selected state is "playing". */
    void onClickPlayOrPause(View view) {
        mPlayOrPauseIv.setSelected(!mPlayOrPauseIv.isSelected());
    }

    /** Shows or hides the list of recordings to pick from. */
    void onClickSelectRerode(View view) {
        mListLl.setVisibility(mListLl.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);
    }

    void onClickFullScreen(View view) {
        setFullScreen(true);
    }

    /** Full screen hides the title bar and the list, and shows the control that leaves it. */
    private void setFullScreen(boolean full) {
        mTitleBarFl.setVisibility(full ? View.GONE : View.VISIBLE);
        mListLl.setVisibility(full ? View.GONE : View.VISIBLE);
        mTitleBarRightFl.setVisibility(full ? View.VISIBLE : View.GONE);
        mFullScreenIv.setVisibility(full ? View.GONE : View.VISIBLE);
    }
}
