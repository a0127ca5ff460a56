package com.bradelor.moduleperson.activity.cloud;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.bradelor.moduleperson.R;
import com.bradelor.moduleperson.base.BaseActivity;
import com.bravora.commonutils.weight.JARecyclerView;
import com.bravora.commonutils.weight.SwitchButton;
import com.chenenyu.router.Router;
import com.chenenyu.router.annotation.Route;

/**
 * A device's cloud service: its channel, service and period, the cloud recording switch, its
 * orders, and renewal in the cloud store.
 */
@Route("com.bradelor.moduleperson.activity.cloud.CloudServiceActivity")
public class CloudServiceActivity extends BaseActivity {

    RelativeLayout mChannelChooseRl;
    TextView mCloudChannelTv;
    TextView mChannelTv;
    TextView mCloudServiceTv;
    JARecyclerView mCloudServiceRlv;
    TextView mCloudTimeTv;
    TextView mCloudTimeDetailTv;
    TextView mExpireTipTv;
    TextView mCloudSwitchTv;
    SwitchButton mCloudSwitchSbtn;
    TextView mCloudSwitchTipsTv;
    LinearLayout mCloudOrderLl;
    TextView mCloudOrderTv;
    TextView mCloudOrderTipsTv;
    Button mRenewBtn;
    ImageView channelIv;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.person_activity_cloud_service);
        ButterKnife.bind(this);
        bindBack();
        setThemeTitle(R.string.person_cloud_service_title);
    }

    /** The channel is chosen among the cloud service's devices. */
    void onClickChannelSelect(View view) {
        Router.build("com.bradelor.moduleperson.activity.cloud.CloudDeviceListActivity").go(this);
    }

    void onClickCloudOrder(View view) {
        Router.build("com.bradelor.moduleperson.activity.cloud.OrderDetailActivity").go(this);
    }

    /** Renewal is bought in the cloud store. */
    void onClickRenewBtn(View view) {
        Router.build("com.bradelor.moduleperson.activity.cloud.CloudStoreActivity02").go(this);
    }
}
