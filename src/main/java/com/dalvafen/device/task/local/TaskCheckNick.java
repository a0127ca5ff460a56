package com.dalvafen.device.task.local;

import android.content.Context;

import com.dalvafen.device.dev.DeviceSetupTag;
import com.dalvafen.device.pojo.DeviceSetupInfo;
import com.dalvafen.device.task.base.BaseTask;
import com.dalvafen.http.pojo.device.DeviceInfo;

import java.util.HashSet;
import java.util.Set;

/**
 * Checks the setup's nickname against the nicknames of its device list. Parameters: the
 * DeviceSetupInfo. Ends with null when the nickname is free, else with the first free "nick(n)".
 */
public class TaskCheckNick extends BaseTask {

    public TaskCheckNick(Context context, DeviceSetupTag tag, long timeout) {
        super(context, tag, timeout);
    }

    @Override
    protected void doTask(Object[] params) {
        DeviceSetupInfo info = (DeviceSetupInfo) params[0];
        String nick = info.getDeviceNick() == null ? "" : info.getDeviceNick();
        Set<String> taken = new HashSet<>();
        if (info.getDeviceList() != null && info.getDeviceList().getList() != null) {
            for (DeviceInfo device : info.getDeviceList().getList()) {
                taken.add(device.getNickname());
            }
        }
        String free = null;
        for (int n = 1; taken.contains(free == null ? nick : free); n++) {
            free = nick + "(" + n + ")";
        }
        postChanged(free, true);
    }
}
