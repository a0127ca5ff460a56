package com.dalvafen.device.activity.base;

import android.os.Bundle;
import android.support.annotation.Nullable;

import com.bravora.commonutils.cache.UserCache;
import com.dalvafen.device.dev.DeviceSetupTag;
import com.dalvafen.device.listener.OnTaskChangedListener;
import com.dalvafen.device.pojo.DeviceSetupInfo;

import butterknife.ButterKnife;

/**
 * The base of the add-device screens that run setup tasks: sets the layout of getLayoutId(), binds
 * it, then init() (the title bar's back control included); holds the setup being worked on and the user's access token, and receives the
 * tasks' reports (which do nothing here).
 */
public abstract class DeviceTaskActivity extends BaseActivity implements OnTaskChangedListener {

    protected DeviceSetupInfo mSetupInfo;
    protected String mAccessToken;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(getLayoutId());
        ButterKnife.bind(this);
        init();
    }

    protected abstract int getLayoutId();

    /** Takes the access token and wires the title bar's back control to onBackClicked(). */
    protected void init() {
        mAccessToken = UserCache.getInstance().getAccessToken();
        bindBack();
    }

    @Override
    public void onTaskChanged(DeviceSetupTag tag, Object result, boolean isEnd) {
    }

    @Override
    public boolean onTaskTimeout(DeviceSetupTag tag, Object result, long runningTime) {
        return false;
    }

    @Override
    public void onTaskError(DeviceSetupTag tag, Object result) {
    }
}
