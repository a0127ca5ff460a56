/*
 * Abstract base for the alarm-message screens. onCreate drops the window title, inflates the
 * layout that a subclass names through getLayoutId, binds the shared title-bar views and then
 * injects routed parameters. onDestroy removes the status bar view that updateStatusBar may have
 * added.
 */
package com.bradelor.moduleperson.activity.alarm;

import android.os.Bundle;
import android.support.annotation.DrawableRes;
import android.support.annotation.Nullable;
import android.view.Window;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.chenenyu.router.Router;
import com.bradelor.moduleperson.base.BaseActivity;
import com.generalcomp.v390.R;
import com.bravora.commonutils.utils.StatusBarCompatUtil;

public abstract class BaseMessageScreenInfoActivity extends BaseActivity {
    @BindView(R.id.common_title_back_iv)
    ImageView mTitleBarBackIv;
    @BindView(R.id.common_title_right_iv)
    ImageView mTitleBarMoreIv;
    @BindView(R.id.common_title_tv)
    TextView mTitleBarTitleTv;
    @BindView(R.id.common_title_right_fl)
    FrameLayout mTitleBarMoreFl;



    /**
     * Clears the current status bar view before applying the new color, and onDestroy clears it
     * again.
     */
    protected void updateStatusBar(int color){
        StatusBarCompatUtil.removeStatusBarView(this);
        StatusBarCompatUtil.setStatusBarColor(this, color);
    }


    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        // Android requires window features to be requested before any content is set, so this must
        // come before setContentView.
        requestWindowFeature(Window.FEATURE_NO_TITLE);

        super.onCreate(savedInstanceState);
        setContentView(getLayoutId());
        // Binding must follow setContentView, because the title-bar fields are looked up in the
        // inflated layout.
        ButterKnife.bind(this);
        Router.injectParams(this);
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        StatusBarCompatUtil.removeStatusBarView(this);
    }

    protected abstract int getLayoutId();


    protected void setTitleBarRightImage(@DrawableRes int resId) {
        mTitleBarMoreIv.setImageResource(resId);
    }
}
