package com.dalvafen.device.activity.base;

import android.text.TextUtils;

import com.bravora.modulesrc.SrcStringManager;
import com.dalvafen.device.dev.DeviceSetupTag;
import com.dalvafen.device.dev.DeviceSetupType;
import com.dalvafen.device.listener.OnTaskChangedListener;
import com.dalvafen.device.pojo.DeviceSetupInfo;
import com.dalvafen.device.pojo.DeviceTempListInfo;
import com.dalvafen.device.task.DeviceTaskManager;
import com.dalvafen.http.api.OpenAPIManager;
import com.dalvafen.http.pojo.device.DeviceListInfo;

import java.io.IOException;

/**
 * The base of the screens that add the device on the device cloud: runs the steps of the setup
 * type (device list, private info, free nickname, bind) for mSetupInfo from doFirstTask(), passing
 * over a step whose result the setup already holds, then onTaskFinish(); a failed step ends in
 * handleError(). genDefaultNick() works out a free default nickname beside it.
 */
public abstract class Add2ServerActivity extends DeviceTaskActivity {

    /** The cloud's code for a device that is bound already. */
    private static final int ERROR_ALREADY_BOUND = 20002;

    protected boolean mIsFinish;

    private DeviceTaskManager mTaskManager;
    private DeviceTaskManager mNickManager;
    private DeviceSetupInfo mNickInfo;
    private Object mLastError;

    protected void initTask(DeviceSetupType type) {
        mTaskManager = new DeviceTaskManager(this);
        mTaskManager.setCallback(this);
        mTaskManager.setType(type);
    }

    protected void doFirstTask() {
        showLoading(false);
        if (TextUtils.isEmpty(mSetupInfo.getDeviceNick())) {
            mSetupInfo.setDeviceNick(DeviceSetupInfo.defaultNick);
        }
        runStep(mTaskManager, mSetupInfo, mTaskManager.firstTask());
    }

    /** Runs the first step from tag on that the info lacks; past the last step, finishes. */
    private void runStep(DeviceTaskManager manager, DeviceSetupInfo info, DeviceSetupTag tag) {
        for (; tag != null; tag = manager.nextTask()) {
            Object[] params;
            switch (tag) {
                case GET_DEVICE_LIST:
                    params = info.getDeviceList() == null ? new Object[]{mAccessToken, null, true} : null;
                    break;
                case GET_PRIVATE_INFO:
                    params = info.getPrivateInfo() == null ? new Object[]{mAccessToken, info, true} : null;
                    break;
                case CHECK_NICK_EXIST:
                    params = new Object[]{info};
                    break;
                default:
                    params = new Object[]{mAccessToken, info};
                    break;
            }
            if (params != null) {
                manager.doTask(tag, 0, params);
                return;
            }
            manager.skipTask();
        }
        if (manager == mTaskManager) {
            onTaskFinish();
        }
    }

    /** Keeps a step's result in the info. */
    private static void keep(DeviceSetupInfo info, DeviceSetupTag tag, Object result) {
        if (tag == DeviceSetupTag.GET_DEVICE_LIST && result != null) {
            DeviceListInfo list = (DeviceListInfo) result;
            DeviceTempListInfo temp = new DeviceTempListInfo();
            temp.setGotTime(System.currentTimeMillis());
            temp.setCount(list.getCount());
            temp.setList(list.getList());
            info.setDeviceList(temp);
        } else if (tag == DeviceSetupTag.CHECK_NICK_EXIST && result != null) {
            info.setDeviceNick((String) result);
        }
    }

    @Override
    public void onTaskChanged(DeviceSetupTag tag, Object result, boolean isEnd) {
        super.onTaskChanged(tag, result, isEnd);
        if (isEnd && mTaskManager != null && mSetupInfo != null) {
            keep(mSetupInfo, tag, result);
            runStep(mTaskManager, mSetupInfo, mTaskManager.nextTask());
        }
    }

    @Override
    public void onTaskError(DeviceSetupTag tag, Object result) {
        super.onTaskError(tag, result);
        mLastError = result;
        handleError();
    }

    /** Works out a free default nickname for the device of info; onDefaultNickSet() gets it. */
    protected void genDefaultNick(DeviceSetupInfo info) {
        mNickInfo = info;
        if (TextUtils.isEmpty(info.getDeviceNick())) {
            info.setDeviceNick(getSourceString(SrcStringManager.SRC_addDevice_nameExample_device));
        }
        mNickManager = new DeviceTaskManager(this);
        mNickManager.setType(DeviceSetupType.GEN_NICK);
        mNickManager.setCallback(new OnTaskChangedListener() {
            @Override
            public void onTaskChanged(DeviceSetupTag tag, Object result, boolean isEnd) {
                if (!isEnd) {
                    return;
                }
                keep(mNickInfo, tag, result);
                if (tag == DeviceSetupTag.CHECK_NICK_EXIST) {
                    DeviceSetupInfo.defaultNick = mNickInfo.getDeviceNick();
                    onDefaultNickSet(mNickInfo.getEseeId(), mNickInfo.getDeviceNick());
                } else {
                    runStep(mNickManager, mNickInfo, mNickManager.nextTask());
                }
            }

            @Override
            public boolean onTaskTimeout(DeviceSetupTag tag, Object result, long runningTime) {
                return false;
            }

            /** Without the cloud's answers the name stays the plain one. */
            @Override
            public void onTaskError(DeviceSetupTag tag, Object result) {
                DeviceSetupInfo.defaultNick = mNickInfo.getDeviceNick();
                onDefaultNickSet(mNickInfo.getEseeId(), mNickInfo.getDeviceNick());
            }
        });
        runStep(mNickManager, mNickInfo, mNickManager.firstTask());
    }

    /** A free default nickname for the device was worked out. */
    protected void onDefaultNickSet(String deviceId, String nick) {
    }

    /** The device is added: leaves the add-device flow. */
    protected void onTaskFinish() {
        mIsFinish = true;
        dismissLoading();
        handleUploadLog(1);
        backToFirstActivity(false);
    }

    /** A step failed: says why; the user may try again. */
    protected void handleError() {
        dismissLoading();
        showToast(Integer.valueOf(ERROR_ALREADY_BOUND).equals(mLastError)
                ? SrcStringManager.SRC_addDevice_already_exists : SrcStringManager.SRC_addDevice_network_failure);
    }

    /** Sends the device cloud how this setup ended (1 added), with its log. */
    protected void handleUploadLog(final int result) {
        final String token = mAccessToken;
        final String eseeId = mSetupInfo.getEseeId();
        final String log = mSetupInfo.getTestStr();
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    OpenAPIManager.getInstance().getDeviceController().uploadLog(token, eseeId, result, log);
                } catch (IOException e) {
                    // The log is lost; the setup stands.
                }
            }
        }, "upload-log").start();
    }

    @Override
    protected void onDestroy() {
        if (mTaskManager != null) {
            mTaskManager.release();
        }
        if (mNickManager != null) {
            mNickManager.release();
        }
        super.onDestroy();
    }
}
