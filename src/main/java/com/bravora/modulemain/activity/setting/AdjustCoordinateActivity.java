package com.bravora.modulemain.activity.setting;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.bravora.commonutils.weight.ImageCuter;
import com.bravora.modulemain.R;
import com.bravora.modulemain.base.BaseActivity;
import com.bravora.modulesrc.SrcStringManager;
import com.chenenyu.router.annotation.Route;

/**
 * A fisheye camera's mounting (wall, ceiling, table, 720 panorama, meeting): the picked mode is
 * checked and named at the top.
 */
@Route("com.bravora.modulemain.activity.setting.AdjustCoordinateActivity")
public class AdjustCoordinateActivity extends BaseActivity {

    FrameLayout mImageFl;
    LinearLayout mImageLl;
    ImageCuter mLeftImageIc;
    ImageCuter mRightImageIc;
    ImageView mLeftImageIv;
    FrameLayout mLeftImageFl;
    ImageView mRightImageIv;
    FrameLayout mRightImageFl;
    LinearLayout mParamOneLl;
    LinearLayout mParamTwoLl;
    TextView mModeWallTv;
    ImageView mModeWallStatusIv;
    LinearLayout mModeWallLl;
    LinearLayout mModeCellLl;
    TextView mModeCellTv;
    ImageView mModeCellIv;
    TextView mModeTableTv;
    ImageView mModeTableIv;
    LinearLayout mModeTableLl;
    TextView mModeP720Tv;
    ImageView mModeP720Iv;
    LinearLayout mModeP720Ll;
    TextView mModeMeetingTv;
    ImageView mModeMeetingIv;
    LinearLayout mModeMeetingLl;
    TextView mOneCenterTileTv;
    TextView mOneCenterContentTv;
    TextView mOneRadiusTileTv;
    TextView mTwoCenterContentTv;
    TextView mTwoRadiusTileTv;
    TextView mTwoCenterTileTv;
    TextView mOneRadiusContentTv;
    TextView mTwoRadiusContentTv;
    TextView mNumberTv;
    LinearLayout mNumberLl;
    TextView mDeviceModeTv;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.main_activity_setting_adjust_coordinate);
        ButterKnife.bind(this);
        setBaseTitle(getSourceString(SrcStringManager.SRC_devicesetting_adjust_coordinate));
        onChangeFixMode(mModeWallLl);
    }

    void onChangeFixMode(View view) {
        LinearLayout[] rows = {mModeWallLl, mModeCellLl, mModeTableLl, mModeP720Ll, mModeMeetingLl};
        ImageView[] marks = {mModeWallStatusIv, mModeCellIv, mModeTableIv, mModeP720Iv, mModeMeetingIv};
        TextView[] names = {mModeWallTv, mModeCellTv, mModeTableTv, mModeP720Tv, mModeMeetingTv};
        for (int i = 0; i < rows.length; i++) {
            boolean picked = rows[i] == view;
            marks[i].setVisibility(picked ? View.VISIBLE : View.INVISIBLE);
            if (picked) {
                mDeviceModeTv.setText(names[i].getText());
            }
        }
    }

    void onClickBack(View view) {
        finish();
    }
}
