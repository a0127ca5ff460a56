package com.dalvafen.device.task.http;

import android.content.Context;
import android.text.TextUtils;

import com.dalvafen.device.dev.DeviceSetupTag;
import com.dalvafen.device.pojo.GroupSetupInfo;
import com.dalvafen.device.task.base.BaseTask;
import com.dalvafen.http.api.OpenAPIManager;
import com.dalvafen.http.api.device.DeviceController;

/**
 * Saves the group on the device cloud. Parameters: the access token, the GroupSetupInfo. Ends with
 * the GroupSetupInfo, its group id set; a refusal reports the cloud's error code.
 */
public class TaskSaveGroup extends BaseTask {

    public TaskSaveGroup(Context context, DeviceSetupTag tag, long timeout) {
        super(context, tag, timeout);
    }

    @Override
    protected void doTask(Object[] params) throws Exception {
        GroupSetupInfo info = (GroupSetupInfo) params[1];
        try {
            info.setGroupId(OpenAPIManager.getInstance().getDeviceController().saveGroup((String) params[0],
                    info.getGroupId(), info.getGroupName(),
                    info.getIdList() == null ? "" : TextUtils.join(",", info.getIdList())));
        } catch (DeviceController.CloudError e) {
            postError(e.getCode());
            return;
        }
        postChanged(info, true);
    }
}
