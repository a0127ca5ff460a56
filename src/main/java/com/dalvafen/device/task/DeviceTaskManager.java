package com.dalvafen.device.task;

import android.content.Context;

import com.dalvafen.device.dev.DeviceSetupTag;
import com.dalvafen.device.dev.DeviceSetupType;
import com.dalvafen.device.listener.OnTaskChangedListener;
import com.dalvafen.device.task.base.BaseTask;
import com.dalvafen.device.task.http.TaskAddDevice;
import com.dalvafen.device.task.http.TaskRequestDeviceList;
import com.dalvafen.device.task.http.TaskRequestPrivateInfo;
import com.dalvafen.device.task.http.TaskSaveGroup;
import com.dalvafen.device.task.local.TaskCheckNick;

import java.util.List;

/**
 * Walks the chain of steps of a setup type: firstTask() and nextTask() name the step to run (null
 * past the last), doTask() runs a step with its parameters and reports to the callback, skipTask()
 * passes over the current step without running it.
 */
public class DeviceTaskManager {

    private static final long CLOUD_TIMEOUT = 0;

    private final Context mContext;
    private OnTaskChangedListener mCallback;
    private List<DeviceSetupTag> mTasks;
    private int mIndex = -1;
    private BaseTask mRunning;

    public DeviceTaskManager(Context context) {
        mContext = context;
    }

    public void setCallback(OnTaskChangedListener callback) {
        mCallback = callback;
    }

    public void setType(DeviceSetupType type) {
        mTasks = type.getTasks();
        mIndex = -1;
    }

    public DeviceSetupTag firstTask() {
        mIndex = 0;
        return current();
    }

    public DeviceSetupTag nextTask() {
        mIndex++;
        return current();
    }

    /** Passes over the current step: a run of it that is still going reports nothing more. */
    public void skipTask() {
        if (mRunning != null) {
            mRunning.release();
            mRunning = null;
        }
    }

    public void doTask(DeviceSetupTag tag, int delay, Object... params) {
        skipTask();
        mRunning = create(tag);
        mRunning.setCallback(mCallback);
        mRunning.exec(delay, params);
    }

    /** Stops the running step for good. */
    public void release() {
        skipTask();
        mCallback = null;
    }

    private DeviceSetupTag current() {
        return mTasks != null && mIndex >= 0 && mIndex < mTasks.size() ? mTasks.get(mIndex) : null;
    }

    private BaseTask create(DeviceSetupTag tag) {
        switch (tag) {
            case GET_DEVICE_LIST:
                return new TaskRequestDeviceList(mContext, tag, CLOUD_TIMEOUT);
            case GET_PRIVATE_INFO:
                return new TaskRequestPrivateInfo(mContext, tag, CLOUD_TIMEOUT);
            case CHECK_NICK_EXIST:
                return new TaskCheckNick(mContext, tag, CLOUD_TIMEOUT);
            case ADD_DEVICE:
                return new TaskAddDevice(mContext, tag, CLOUD_TIMEOUT);
            case ADD_GROUP:
                return new TaskSaveGroup(mContext, tag, CLOUD_TIMEOUT);
            default:
                throw new IllegalArgumentException("No chain step " + tag);
        }
    }
}
