package com.bradelor.moduleperson.activity.cloud;

import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;

import butterknife.ButterKnife;

import com.bradelor.moduleperson.R;
import com.bradelor.moduleperson.base.BaseActivity;
import com.chenenyu.router.Router;
import com.chenenyu.router.annotation.Route;

/**
 * Moves the cloud service of an offline device to another device: its services listed, then the
 * device chosen.
 */
@Route("com.bradelor.moduleperson.activity.cloud.CloudOfflineRebindActivity")
public class CloudOfflineRebindActivity extends BaseActivity {

    RecyclerView mDeviceRv;
    Button mRebindBtn;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.person_activity_cloud_offline_rebind);
        ButterKnife.bind(this);
        bindBack();
        setThemeTitle(R.string.person_cloud_offline_rebind_title);
    }

    /** Rebinding goes on to the device that the cloud service is to move to. */
    void onClickRebind(View view) {
        Router.build("com.bradelor.moduleperson.activity.cloud.CloudDeviceListActivity").go(this);
    }
}
