package com.bradelor.moduleperson.activity.cloud;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import butterknife.ButterKnife;

import com.bradelor.moduleperson.R;
import com.bradelor.moduleperson.base.BaseActivity;
import com.bravora.commonutils.weight.JARecyclerView;
import com.chenenyu.router.Router;
import com.chenenyu.router.annotation.Route;

/**
 * Moves a cloud service to another device: the service listed, then the device chosen.
 */
@Route("com.bradelor.moduleperson.activity.cloud.CloudRebindActivityV2")
public class CloudRebindActivityV2 extends BaseActivity {

    JARecyclerView mRecyclerView;
    Button mRebindBtn;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.person_activity_cloud_rebind_v2);
        ButterKnife.bind(this);
        bindBack();
        setThemeTitle(R.string.person_cloud_rebind_title);
    }

    /** Rebinding goes on to the device that the cloud service is to move to. */
    void onClickRebind(View view) {
        Router.build("com.bradelor.moduleperson.activity.cloud.CloudDeviceListActivity").go(this);
    }
}
