package com.bravora.modulemain.activity.backup;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.CardView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.bravora.commonutils.weight.JARecyclerView;
import com.bravora.modulemain.R;
import com.bravora.modulemain.base.BaseActivity;
import com.bravora.modulesrc.SrcStringManager;
import com.chenenyu.router.annotation.Route;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * The device's recordings in the span searched, to pick and download. The recordings come from
 * the camera SDK's record search, which this code does not hold: the list stays empty and says so.
 */
@Route("com.bravora.modulemain.activity.VideoRecordSearchActivity")
public class VideoRecordSearchActivity extends BaseActivity {

    JARecyclerView mJARecyclerView;
    FrameLayout backFl;
    FrameLayout leftFl;
    TextView leftTv;
    TextView statusTv;
    ImageView downloadIv;
    TextView downloadTv;
    FrameLayout rightFl;
    TextView rightTv;
    LinearLayout mPrompt;
    TextView mEmptyTv;
    CardView mBottomCard;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.main_activity_video_record_search);
        ButterKnife.bind(this);
        setBaseTitle(getSourceString(SrcStringManager.SRC_deviceSetting_Videobackup));
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US);
        long start = getIntent().getLongExtra(VideoBackupConfigActivity.KEY_START_TIME, 0);
        long end = getIntent().getLongExtra(VideoBackupConfigActivity.KEY_END_TIME, 0);
        statusTv.setText(format.format(new Date(start * 1000)) + " - " + format.format(new Date(end * 1000)));
        mPrompt.setVisibility(View.VISIBLE);
        mEmptyTv.setText(getSourceString(SrcStringManager.SRC_deviceSetting_videoBackup_no_record));
        mBottomCard.setVisibility(View.GONE);
    }

    void onClickBack() {
        finish();
    }

    void cancel(View view) {
        finish();
    }

    void selectAll(View view) {
    }

    void download(View view) {
    }
}
