package com.dalvafen.device.activity.base;

import android.app.Activity;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.TextView;

import com.bravora.commonutils.base.CommonActivity;
import com.bravora.commonutils.dialog.LoadingDialog;
import com.bravora.commonutils.odm.JAODMManager;
import com.bravora.commonutils.weight.JAToast;
import com.dalvafen.device.R;

import java.util.ArrayList;
import java.util.List;

/**
 * The base of the add-device screens: the title bar (common_title_*), the loading spinner, toasts,
 * the ODM configuration, and the stack of add-device screens that are open, from the first screen
 * of the flow up.
 */
public class BaseActivity extends CommonActivity {

    private static final List<Activity> sActivities = new ArrayList<>();

    protected JAODMManager mODMManager;
    private LoadingDialog mLoadingDialog;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mODMManager = JAODMManager.mJAODMManager;
        sActivities.add(this);
    }

    @Override
    protected void onDestroy() {
        dismissLoading();
        sActivities.remove(this);
        super.onDestroy();
    }

    /** The first add-device screen that is still open, or null. */
    protected Activity getFirstActivity() {
        return sActivities.isEmpty() ? null : sActivities.get(0);
    }

    /**
     * Closes the add-device screens above the first one; with keepFirst false the first one too,
     * leaving the flow.
     */
    protected void backToFirstActivity(boolean keepFirst) {
        for (Activity activity : new ArrayList<>(sActivities)) {
            if (!keepFirst || activity != getFirstActivity()) {
                activity.finish();
            }
        }
    }

    /** The title bar's back control asks onBackClicked(); when it does not handle it, goes back. */
    protected void bindBack() {
        View back = findViewById(R.id.common_title_back_fl);
        if (back != null) {
            back.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (!onBackClicked()) {
                        onBackPressed();
                    }
                }
            });
        }
    }

    /** True when the screen has dealt with the title bar's back control itself. */
    protected boolean onBackClicked() {
        return false;
    }

    protected void setBaseTitle(String title) {
        TextView titleTv = findViewById(R.id.common_title_tv);
        if (titleTv != null) {
            titleTv.setText(title);
        }
    }

    protected String getSourceString(int resId) {
        return getString(resId);
    }

    protected void showToast(int resId) {
        JAToast.show(this, getSourceString(resId));
    }

    /** Shows the spinner; cancelable lets the back key close it. */
    protected void showLoading(boolean cancelable) {
        if (mLoadingDialog == null) {
            mLoadingDialog = new LoadingDialog(this);
        }
        mLoadingDialog.setCancelable(cancelable);
        if (!isFinishing() && !mLoadingDialog.isShowing()) {
            mLoadingDialog.show();
        }
    }

    protected void dismissLoading() {
        if (mLoadingDialog != null && mLoadingDialog.isShowing()) {
            mLoadingDialog.dismiss();
        }
    }
}
