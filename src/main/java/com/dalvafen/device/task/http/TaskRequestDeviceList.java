package com.dalvafen.device.task.http;

import android.content.Context;

import com.dalvafen.device.dev.DeviceSetupTag;
import com.dalvafen.device.task.base.BaseTask;
import com.dalvafen.http.api.OpenAPIManager;

/**
 * Fetches the account's device list from the device cloud. Parameters: the access token. Ends with
 * the DeviceListInfo.
 */
public class TaskRequestDeviceList extends BaseTask {

    public TaskRequestDeviceList(Context context, DeviceSetupTag tag, long timeout) {
        super(context, tag, timeout);
    }

    @Override
    protected void doTask(Object[] params) throws Exception {
        postChanged(OpenAPIManager.getInstance().getDeviceController().getDeviceList((String) params[0]), true);
    }
}
