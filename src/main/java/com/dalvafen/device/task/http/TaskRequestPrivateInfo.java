package com.dalvafen.device.task.http;

import android.content.Context;

import com.dalvafen.device.dev.DeviceSetupTag;
import com.dalvafen.device.pojo.DeviceSetupInfo;
import com.dalvafen.device.task.base.BaseTask;
import com.dalvafen.http.api.OpenAPIManager;

/**
 * Fetches the device's private info from the device cloud. Parameters: the access token, the
 * DeviceSetupInfo. Ends with the same DeviceSetupInfo, its private info set.
 */
public class TaskRequestPrivateInfo extends BaseTask {

    public TaskRequestPrivateInfo(Context context, DeviceSetupTag tag, long timeout) {
        super(context, tag, timeout);
    }

    @Override
    protected void doTask(Object[] params) throws Exception {
        DeviceSetupInfo info = (DeviceSetupInfo) params[1];
        info.setPrivateInfo(OpenAPIManager.getInstance().getDeviceController()
                .getPrivateInfo((String) params[0], info.getEseeId()));
        postChanged(info, true);
    }
}
