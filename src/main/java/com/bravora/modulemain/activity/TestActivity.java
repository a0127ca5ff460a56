/*
 * Screen reachable through the router that shows the device list layout and binds its
 * RecyclerView; it fills no data and does nothing beyond the base class on destroy.
 */
package com.bravora.modulemain.activity;

import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.chenenyu.router.annotation.Route;
import com.bravora.modulemain.R;
import com.bravora.modulemain.R2;
import com.bravora.modulemain.base.BaseActivity;

/**
 * Registers this activity under this route string so the router can open it by path.
 */
@Route("com.bravora.modulemain.activity.TestActivity")
public class TestActivity extends BaseActivity {

    private static final String TAG = "TestActivity";

    private Handler mHandler = new Handler();

    @BindView(R2.id.main_device_rv)
    RecyclerView mRecyclerView;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.main_fragment_device_list_layout);

        // Binding must come after setContentView, because the lookup of main_device_rv runs
        // against the window's current view tree.
        ButterKnife.bind(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }
}
