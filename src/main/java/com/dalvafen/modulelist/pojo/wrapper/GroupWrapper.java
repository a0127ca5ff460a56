package com.dalvafen.modulelist.pojo.wrapper;

import com.bravora.commonutils.pojo.CameraInfo;
import com.bravora.commonutils.pojo.GroupInfo;
import com.dalvafen.http.pojo.device.DeviceGroupInfo;
import com.dalvafen.http.pojo.device.DeviceInfo;
import com.dalvafen.modulelist.manager.DeviceListManager;

import java.util.ArrayList;
import java.util.List;

/**
 * A group on the group list: its channels found on the devices of the app's device store (by
 * camera id), each by its device's connect key and its place among the device's channels.
 */
public class GroupWrapper extends GroupInfo {

    public GroupWrapper(DeviceGroupInfo groupInfo) {
        super(groupInfo, channelsOf(groupInfo));
    }

    private static List<CameraInfo> channelsOf(DeviceGroupInfo groupInfo) {
        List<CameraInfo> channels = new ArrayList<>();
        List<com.dalvafen.http.pojo.device.CameraInfo> cameras = groupInfo.getCameralist();
        if (cameras == null) {
            return channels;
        }
        List<DeviceWrapper> devices = DeviceListManager.getDefault().getList();
        for (com.dalvafen.http.pojo.device.CameraInfo camera : cameras) {
            CameraInfo channel = new CameraInfo(null, 0);
            for (DeviceWrapper device : devices) {
                DeviceInfo info = device.getInfo();
                List<com.dalvafen.http.pojo.device.CameraInfo> list = info == null ? null : info.getCameralist();
                for (int i = 0; list != null && i < list.size(); i++) {
                    if (list.get(i).getCamera_id() == camera.getCamera_id()) {
                        channel = new CameraInfo(device.getDevice().getConnectKey(), i);
                    }
                }
            }
            channels.add(channel);
        }
        return channels;
    }
}
