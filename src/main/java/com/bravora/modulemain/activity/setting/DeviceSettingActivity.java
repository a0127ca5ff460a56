package com.bravora.modulemain.activity.setting;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.bravora.commonutils.dialog.AlertDialog;
import com.bravora.commonutils.weight.JARecyclerView;
import com.bravora.modulemain.R;
import com.bravora.modulemain.base.BaseActivity;
import com.bravora.modulesrc.SrcStringManager;

/**
 * A device's settings: the list, save in the title bar, and the reset button, which asks first.
 */
public class DeviceSettingActivity extends BaseActivity {

    SwipeRefreshLayout mSwipeRefreshLayout;
    JARecyclerView mJARecyclerView;
    LinearLayout mAlertLl;
    TextView mAlertTitleTv;
    TextView mRestTv;
    FrameLayout mSaveFl;
    TextView mSaveTv;

    private AlertDialog mResetDialog;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.main_activity_setting_device);
        ButterKnife.bind(this);
        setBaseTitle(getSourceString(SrcStringManager.SRC_devicesetting_setting));
        mSaveFl.setVisibility(View.VISIBLE);
        mSaveTv.setText(getSourceString(SrcStringManager.SRC_save));
        mSwipeRefreshLayout.setEnabled(false);
    }

    void onClickReset(View view) {
        if (mResetDialog == null) {
            mResetDialog = new AlertDialog(this);
            mResetDialog.show();
            mResetDialog.contentTv.setText(getSourceString(SrcStringManager.SRC_devicesetting_reset_tips));
            mResetDialog.confirmBtn.setText(getSourceString(SrcStringManager.SRC_confirm));
            mResetDialog.cancelBtn.setText(getSourceString(SrcStringManager.SRC_cancel));
            // The camera SDK's reset command is not part of this code: confirming only closes.
            mResetDialog.setOnAlertDialogClickListener(new AlertDialog.OnAlertDialogClickListener() {
                @Override
                public void onAlertDialogClick(View v) {
                    mResetDialog.dismiss();
                }
            });
        } else {
            mResetDialog.show();
        }
    }

    void onClickSave(View view) {
        setResult(RESULT_OK);
        finish();
    }

    void onClickBack(View view) {
        finish();
    }
}
