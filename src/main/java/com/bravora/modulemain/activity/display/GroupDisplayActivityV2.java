package com.bravora.modulemain.activity.display;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import com.bravora.modulemain.R;
import com.bravora.modulemain.base.CommonDisplayActivityV2;
import com.chenenyu.router.Router;
import com.chenenyu.router.annotation.Route;
import java.util.Calendar;

/**
 * Live view and playback of a group on the common screen, with the battery.
 */
@Route("com.bravora.modulemain.activity.display.GroupDisplayActivityV2")
public class GroupDisplayActivityV2 extends CommonDisplayActivityV2 {

    FrameLayout mSettingsFl;
    LinearLayout mBatteryFl;
    ImageView mBatteryIv;
    TextView mBatteryTv;

    static final String SETTING = "com.bravora.modulemain.activity.setting.SingleSettingActivityV2";

    @Override
    protected int getLayoutId() {
        return R.layout.main_display_activity_group_display_v2;
    }


    /** The device's settings. */
    void onClickMoreMenu(View view) {
        Router.build(SETTING).with("uid_key", mUid).with("channel", mChannel).go(this);
    }
}
