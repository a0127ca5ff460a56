package com.bravora.modulemain.activity.backup;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.bravora.commonutils.weight.JARecyclerView;
import com.bravora.modulemain.R;
import com.bravora.modulemain.base.BaseActivity;
import com.bravora.modulemain.dialog.SelectTimeDialog;
import com.bravora.modulesrc.SrcStringManager;
import com.chenenyu.router.Router;
import com.chenenyu.router.annotation.Route;

import java.util.Calendar;

/**
 * Backs up a device's recordings: search asks for the span (start date, start time, end time)
 * and opens the recordings found in it.
 */
@Route("com.bravora.modulemain.activity.VideoBackupConfigActivity")
public class VideoBackupConfigActivity extends BaseActivity {

    /** The span searched, in seconds since the epoch (the phone's time zone). */
    public static final String KEY_START_TIME = "start_time";
    public static final String KEY_END_TIME = "end_time";

    JARecyclerView mJARecyclerView;
    TextView mCommonTitleRightTv;
    FrameLayout mCommonTitleRightFl;

    private SelectTimeDialog mTimeDialog;
    private final Calendar mStart = Calendar.getInstance();

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.main_activity_video_backup_config);
        ButterKnife.bind(this);
        setBaseTitle(getSourceString(SrcStringManager.SRC_deviceSetting_Videobackup));
        mCommonTitleRightFl.setVisibility(View.VISIBLE);
        mCommonTitleRightTv.setText(getSourceString(SrcStringManager.SRC_search));
    }

    void onSearch(View view) {
        if (mTimeDialog == null) {
            mTimeDialog = new SelectTimeDialog(this);
            mTimeDialog.setListener(new SelectTimeDialog.OnClickListener() {
                @Override
                public void onClickConfirm(int status) {
                    onTimePicked(status);
                }

                @Override
                public void onHandleNextDone(int status) {
                }
            });
        }
        mTimeDialog.show();
        mTimeDialog.updateStatus(SelectTimeDialog.STATUS_START_YEAR, true);
    }

    private void onTimePicked(int status) {
        int first = mTimeDialog.getValue(SelectTimeDialog.FIRST_POSITION);
        int second = mTimeDialog.getValue(SelectTimeDialog.SECOND_POSITION);
        int third = mTimeDialog.getValue(SelectTimeDialog.THREE_POSITION);
        if (status == SelectTimeDialog.STATUS_START_YEAR) {
            mStart.clear();
            mStart.set(first, second - 1, third);
        } else if (status == SelectTimeDialog.STATUS_START_DAY) {
            mStart.set(Calendar.HOUR_OF_DAY, first);
            mStart.set(Calendar.MINUTE, second);
            mStart.set(Calendar.SECOND, third);
        } else if (status == SelectTimeDialog.STATUS_END_DAY) {
            Calendar end = (Calendar) mStart.clone();
            end.set(Calendar.HOUR_OF_DAY, first);
            end.set(Calendar.MINUTE, second);
            end.set(Calendar.SECOND, third);
            if (!end.after(mStart)) {
                com.bravora.commonutils.weight.JAToast.show(this, SrcStringManager.SRC_deviceSetting_videoBackup_end_after_start);
                return;
            }
            mTimeDialog.dismiss();
            Router.build("com.bravora.modulemain.activity.VideoRecordSearchActivity")
                    .with(getIntent().getExtras())
                    .with(KEY_START_TIME, mStart.getTimeInMillis() / 1000)
                    .with(KEY_END_TIME, end.getTimeInMillis() / 1000)
                    .go(this);
        }
    }

    void onClickBack() {
        finish();
    }
}
