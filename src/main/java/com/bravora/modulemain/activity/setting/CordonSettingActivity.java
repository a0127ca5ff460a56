package com.bravora.modulemain.activity.setting;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.app.jagles.view.JAGLSurfaceView;
import com.bravora.commonutils.weight.JAGridView;
import com.bravora.modulemain.R;
import com.bravora.modulemain.base.BaseActivity;
import com.bravora.modulesrc.SrcStringManager;
import com.chenenyu.router.Router;
import com.chenenyu.router.annotation.Route;

/**
 * The alarm area over the camera's picture: a grid of cells to mark, reset or mark all, in the
 * area (rectangle) or line mode; a guide covers it until tapped; help opens its page.
 */
@Route("com.bravora.modulemain.activity.setting.CordonSettingActivity")
public class CordonSettingActivity extends BaseActivity {

    JAGLSurfaceView mGLVideoDisplay;
    FrameLayout mContentViewFl;
    JAGridView mGridView;
    TextView mChangeRectModeTv;
    ImageView mChangeRectModeIv;
    TextView mChangeLineModeTv;
    ImageView mChangeLineModeIv;
    TextView mMotionAreaTv;
    TextView mNoMotionAreaTv;
    TextView mCordonHelpTv;
    TextView mCordonResetTv;
    FrameLayout mCordonSelectAllFl;
    TextView mCordonSelectAllTv;
    ImageView mGuideIv;
    RelativeLayout mGuideRl;
    TextView mGuideTipTv;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.main_activity_setting_cordon);
        ButterKnife.bind(this);
        setBaseTitle(getSourceString(SrcStringManager.SRC_devicesetting_cordon));
        selectMode(true);
    }

    void onHelp() {
        Router.build("com.bravora.modulemain.activity.setting.CordonHelpActivity").go(this);
    }

    void onReset() {
        mGridView.clear();
    }

    void onSelectAll() {
        mGridView.selectAll();
    }

    void onClickGuide() {
        mGuideRl.setVisibility(View.GONE);
    }

    void onBack() {
        finish();
    }

    void onChangeMode(View view) {
        selectMode(view.getId() == R.id.change_rect_mode_ll);
    }

    /** The area mode shows the grid and its buttons; the line mode hides them. */
    private void selectMode(boolean rect) {
        mChangeRectModeIv.setSelected(rect);
        mChangeRectModeTv.setSelected(rect);
        mChangeLineModeIv.setSelected(!rect);
        mChangeLineModeTv.setSelected(!rect);
        int areaVisibility = rect ? View.VISIBLE : View.GONE;
        mGridView.setVisibility(areaVisibility);
        mCordonSelectAllFl.setVisibility(areaVisibility);
        mCordonResetTv.setVisibility(areaVisibility);
    }
}
