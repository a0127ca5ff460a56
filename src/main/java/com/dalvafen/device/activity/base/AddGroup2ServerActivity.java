package com.dalvafen.device.activity.base;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.Nullable;

import com.bravora.commonutils.cache.UserCache;
import com.bravora.modulesrc.SrcStringManager;
import com.dalvafen.device.dev.DeviceSetupTag;
import com.dalvafen.device.dev.DeviceSetupType;
import com.dalvafen.device.listener.OnTaskChangedListener;
import com.dalvafen.device.pojo.GroupSetupInfo;
import com.dalvafen.device.task.DeviceTaskManager;

import butterknife.ButterKnife;

import com.chenenyu.router.Router;

/**
 * The base of the screens that save a group of channels on the device cloud: sets the layout of
 * getLayoutId(), binds it, then init(); doFirstTask() saves mSetupInfo, giving up after
 * SAVE_TIMEOUT; a saved group ends the screen with RESULT_OK, a failure in handleError().
 */
public abstract class AddGroup2ServerActivity extends BaseActivity implements OnTaskChangedListener {

    private static final long SAVE_TIMEOUT = 15000;

    protected GroupSetupInfo mSetupInfo;
    protected boolean mEditMode;
    protected boolean mIsFinish;

    private DeviceTaskManager mTaskManager;
    private Handler mTimerHandler;
    private final Runnable mTimeout = new Runnable() {
        @Override
        public void run() {
            mTaskManager.skipTask();
            handleError();
        }
    };

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(getLayoutId());
        ButterKnife.bind(this);
        init();
    }

    protected abstract int getLayoutId();

    protected void init() {
    }

    protected void initTimerHandler() {
        mTimerHandler = new Handler();
    }

    protected void initTask(DeviceSetupType type) {
        mTaskManager = new DeviceTaskManager(this);
        mTaskManager.setCallback(this);
        mTaskManager.setType(type);
    }

    protected void doFirstTask() {
        showLoading(false);
        mTimerHandler.postDelayed(mTimeout, SAVE_TIMEOUT);
        mTaskManager.doTask(mTaskManager.firstTask(), 0, UserCache.getInstance().getAccessToken(), mSetupInfo);
    }

    @Override
    public void onTaskChanged(DeviceSetupTag tag, Object result, boolean isEnd) {
        mTimerHandler.removeCallbacks(mTimeout);
        if (mTaskManager.nextTask() == null) {
            onTaskFinish();
        }
    }

    @Override
    public boolean onTaskTimeout(DeviceSetupTag tag, Object result, long runningTime) {
        return false;
    }

    @Override
    public void onTaskError(DeviceSetupTag tag, Object result) {
        mTimerHandler.removeCallbacks(mTimeout);
        handleError();
    }

    /** The group is saved: closes the group screens of the flow; the home screen's group list reloads ("from" 1). */
    protected void onTaskFinish() {
        mIsFinish = true;
        dismissLoading();
        setResult(Activity.RESULT_OK);
        backToFirstActivity(false);
        Router.build("com.bravora.modulemain.activity.MainActivity").with("from", 1)
                .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP).go(this);
    }

    protected void handleError() {
        dismissLoading();
        showToast(SrcStringManager.SRC_addDevice_network_failure);
    }

    @Override
    protected void onDestroy() {
        if (mTimerHandler != null) {
            mTimerHandler.removeCallbacks(mTimeout);
        }
        if (mTaskManager != null) {
            mTaskManager.release();
        }
        super.onDestroy();
    }
}
