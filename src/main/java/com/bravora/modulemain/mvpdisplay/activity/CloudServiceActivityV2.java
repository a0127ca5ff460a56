package com.bravora.modulemain.mvpdisplay.activity;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import com.bravora.commonutils.weight.SwitchButton;
import com.bravora.modulemain.R;
import com.bravora.modulemain.base.BaseDisplayActivity;
import com.chenenyu.router.Router;
import com.chenenyu.router.annotation.Route;
import com.dalvafen.modulelist.manager.DeviceListManager;
import com.dalvafen.modulelist.pojo.wrapper.DeviceWrapper;

/**
 * The cloud service of a device's channel ("uid_key", "channel"): its state, orders and renewal.
 */
@Route("com.bravora.modulemain.mvpdisplay.activity.CloudServiceActivityV2")
public class CloudServiceActivityV2 extends BaseDisplayActivity {

    FrameLayout mTitleFl;
    TextView mTitleTv;
    FrameLayout mHelpFl;
    ImageView mHelpIv;
    FrameLayout mCloudServiceDesLl;
    TextView mCloudServiceDesTv;
    TextView mCloudCameraNameTv;
    TextView mCloudChannelTv;
    ImageView mCloudChannelIv;
    LinearLayout mCloudServiceInfoLl;
    TextView mCloudServiceDayTv;
    TextView mCloudServiceDay;
    TextView mCloudServiceHasdayTv;
    TextView mCloudServiceHasday;
    TextView mCloudSwitchTv;
    SwitchButton mCloudSwitchSbtn;
    TextView mCloudSwitchTipsTv;
    TextView mCloudTimeTv;
    TextView mCloudTimeDetailTv;
    TextView mExpireTipTv;
    TextView mCloudOrderTv;
    TextView mCloudOrderTipTv;
    ImageView mCloudOrderIv;
    ImageView mCloudMoredesIv;
    LinearLayout mCloudOrderLl;
    RelativeLayout mCloudServiceMOreDes;
    TextView mCloudServiceMoredesTv;
    Button mRenewBtn;
    RelativeLayout errorLayout;
    TextView reloadBtn;
    ScrollView scrollView;

    @Override
    protected int getLayoutId() {
        return R.layout.main_display_activity_cloud_service_v2;
    }

    /** The cloud screen plays no video. */
    @Override
    protected void startPlay() {
    }


    /** The cloud service explained. */
    void onHelpClicked(View view) {
        Router.build("com.bradelor.moduleperson.activity.cloud.CloudIntroduceActivity").with("uid_key", mUid).with("channel", mChannel).go(this);
    }

    /** The next channel of the device. */
    void onChannelClicked(View view) {
        DeviceWrapper wrapper = DeviceListManager.getDefault().findDevice(mUid);
        int count = wrapper == null ? 1 : Math.max(1, wrapper.getChannelCount());
        mChannel = (mChannel + 1) % count;
        mCloudChannelTv.setText(String.valueOf(mChannel + 1));
    }

    /** The cloud orders of the channel. */
    void onOrderClicked(View view) {
        Router.build("com.bradelor.moduleperson.activity.cloud.OrderDetailActivity").with("uid_key", mUid).with("channel", mChannel).go(this);
    }

    /** Shows or hides the longer description. */
    void onExplanationClicked(View view) {
        mCloudServiceMOreDes.setVisibility(mCloudServiceMOreDes.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);
    }

    /** Buys or renews the cloud service. */
    void onRenewClicked(View view) {
        Router.build("com.bradelor.moduleperson.activity.cloud.CloudStoreActivity02").with("uid_key", mUid).with("channel", mChannel).go(this);
    }

    /** Loads again after an error. */
    void ReloadData(View view) {
        errorLayout.setVisibility(View.GONE);
        scrollView.setVisibility(View.VISIBLE);
    }
}
