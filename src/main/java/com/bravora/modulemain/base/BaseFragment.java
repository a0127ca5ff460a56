package com.bravora.modulemain.base;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.bravora.commonutils.dialog.LoadingDialog;
import com.bravora.commonutils.odm.JAODMManager;
import com.bravora.modulemain.R;

/**
 * The base of the home screen's tabs: their context, root view, the ODM configuration and theme
 * colour, the shared strings and a loading dialog.
 */
public class BaseFragment extends Fragment {

    protected Context mContext;
    protected View mRootView;
    protected JAODMManager mODMManager;
    protected int mThemeColorId;

    private LoadingDialog mLoadingDialog;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        mContext = context;
        mODMManager = JAODMManager.mJAODMManager;
        String themeColor = mODMManager.getJaodmConfigInfo().getThemeColor();
        mThemeColorId = TextUtils.isEmpty(themeColor) ? context.getResources().getColor(R.color.src_c1) : Color.parseColor(themeColor);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return mRootView;
    }

    /** The host screen got a new intent; a tab that reacts to it overrides this. */
    public void onNewIntent(Intent intent) {
    }

    public String getSourceString(int resId) {
        return getResources().getString(resId);
    }

    protected void showLoading() {
        if (mLoadingDialog == null) {
            mLoadingDialog = new LoadingDialog(mContext);
        }
        if (!mLoadingDialog.isShowing()) {
            mLoadingDialog.show();
        }
    }

    protected void dismissLoading() {
        if (mLoadingDialog != null && mLoadingDialog.isShowing()) {
            mLoadingDialog.dismiss();
        }
    }
}
