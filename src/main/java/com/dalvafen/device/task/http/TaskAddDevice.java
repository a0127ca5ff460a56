package com.dalvafen.device.task.http;

import android.content.Context;

import com.dalvafen.device.dev.DeviceSetupTag;
import com.dalvafen.device.pojo.DeviceSetupInfo;
import com.dalvafen.device.task.base.BaseTask;
import com.dalvafen.http.api.OpenAPIManager;
import com.dalvafen.http.api.device.DeviceController;

/**
 * Binds the device to the account on the device cloud. Parameters: the access token, the
 * DeviceSetupInfo. Ends with the DeviceSetupInfo; a refusal reports the cloud's error code.
 */
public class TaskAddDevice extends BaseTask {

    public TaskAddDevice(Context context, DeviceSetupTag tag, long timeout) {
        super(context, tag, timeout);
    }

    @Override
    protected void doTask(Object[] params) throws Exception {
        DeviceSetupInfo info = (DeviceSetupInfo) params[1];
        try {
            OpenAPIManager.getInstance().getDeviceController().addDevice((String) params[0], info.getEseeId(),
                    info.getDeviceNick(), info.getDeviceUser(), info.getDevicePassword());
        } catch (DeviceController.CloudError e) {
            postError(e.getCode());
            return;
        }
        postChanged(info, true);
    }
}
