package com.bravora.modulemain.activity.display;

import android.support.v4.widget.NestedScrollView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;
import com.bravora.modulemain.R;
import com.bravora.modulemain.base.CommonDisplayActivityV2;
import com.chenenyu.router.Router;
import com.chenenyu.router.annotation.Route;
import java.util.Calendar;
import java.util.List;

/**
 * Live view and playback of one camera's channel on the common screen, with the battery, the signal and
 * the light control.
 */
@Route("com.bravora.modulemain.activity.display.SingleDisplayActivityV2")
public class SingleDisplayActivityV2 extends CommonDisplayActivityV2 {

    List<TextView> mListTv;
    List<TextView> mListLandTv;
    NestedScrollView mLightControlLl;
    LinearLayout mLightControlLandLl;
    TextView mLightControlTitleTv;
    TextView mLightControlTitleLandTv;
    TextView mProgressTv;
    TextView mProgressLandTv;
    SeekBar mLightProgressBar;
    SeekBar mLightProgressBarLand;
    FrameLayout mLightBottomFl;
    FrameLayout mLightBottomLandFl;
    TextView mLightControlBrightTv;
    TextView mLightControlBrightLandTv;
    FrameLayout mSettingsFl;
    LinearLayout mBatteryFl;
    ImageView mBatteryIv;
    TextView mBatteryTv;
    LinearLayout mSignalLl;
    LinearLayout mFloatNetworkFlow;
    TextView mNetworkFlowTv;

    static final String SETTING = "com.bravora.modulemain.activity.setting.SingleSettingActivityV2";

    @Override
    protected int getLayoutId() {
        return R.layout.main_display_activity_single_display_v2;
    }


    /** The device's settings. */
    void onClickMoreMenu(View view) {
        Router.build(SETTING).with("uid_key", mUid).with("channel", mChannel).go(this);
    }

    /** Closes the light control. */
    void onLightControlBack() {
        mLightControlLl.setVisibility(View.GONE);
        mLightControlLandLl.setVisibility(View.GONE);
    }

    /** Marks the chosen light mode, in both orientations. */
    void onClickLightControl(View view) {
        int index = mListTv.indexOf(view) >= 0 ? mListTv.indexOf(view) : mListLandTv.indexOf(view);
        for (int i = 0; i < mListTv.size(); i++) {
            mListTv.get(i).setSelected(i == index);
            mListLandTv.get(i).setSelected(i == index);
        }
    }

    /** Hides the weak-signal tip. */
    void clickSignalCancel(View view) {
        mSignalLl.setVisibility(View.GONE);
    }
}
