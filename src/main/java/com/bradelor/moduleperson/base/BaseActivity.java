package com.bradelor.moduleperson.base;

import android.view.View;
import android.widget.TextView;

import com.bradelor.moduleperson.R;
import com.bravora.commonutils.base.CommonActivity;
import com.bravora.commonutils.dialog.LoadingDialog;

/**
 * The base of the person module's screens: the title bar of person_include_title_bar and the
 * loading spinner.
 */
public class BaseActivity extends CommonActivity {

    private LoadingDialog mLoadingDialog;

    /** The title bar's back control closes the screen. */
    protected void bindBack() {
        View back = findViewById(R.id.common_title_back_fl);
        if (back != null) {
            back.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    finish();
                }
            });
        }
    }

    protected void setThemeTitle(int resId) {
        ((TextView) findViewById(R.id.common_title_tv)).setText(resId);
    }

    protected String getSourceString(int resId) {
        return getString(resId);
    }

    protected void showLoading() {
        if (mLoadingDialog == null) {
            mLoadingDialog = new LoadingDialog(this);
        }
        if (!isFinishing() && !mLoadingDialog.isShowing()) {
            mLoadingDialog.show();
        }
    }

    protected void dismissLoading() {
        if (mLoadingDialog != null && mLoadingDialog.isShowing()) {
            mLoadingDialog.dismiss();
        }
    }

    @Override
    protected void onDestroy() {
        dismissLoading();
        super.onDestroy();
    }
}
