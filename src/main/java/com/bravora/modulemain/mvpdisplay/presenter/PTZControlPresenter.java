package com.bravora.modulemain.mvpdisplay.presenter;

import android.os.Bundle;

import com.bravora.commonutils.mvpbase.BasePresenter;
import com.bravora.modulemain.mvpdisplay.contact.PTZControlContact;
import com.dalvafen.bussiness.device.MonitorDevice;
import com.dalvafen.modulelist.manager.DeviceListManager;
import com.dalvafen.modulelist.pojo.wrapper.DeviceWrapper;

/**
 * Sends the PTZ panel's commands to the camera's channel: an action starts when its control is
 * pressed and stops when it is let go.
 */
public class PTZControlPresenter extends BasePresenter<PTZControlContact.IView> {

    private String mUid;
    private int mChannel;

    /** "uid_key": the device; "channel": its channel. */
    public void setArguments(Bundle args) {
        if (args != null) {
            mUid = args.getString("uid_key");
            mChannel = args.getInt("channel", 0);
        }
    }

    private MonitorDevice device() {
        DeviceWrapper wrapper = DeviceListManager.getDefault().findDevice(mUid);
        return wrapper == null ? null : wrapper.getDevice();
    }

    /** One of MonitorDevice's PTZ_ actions. */
    public void startPTZ(int action) {
        MonitorDevice device = device();
        if (device != null) {
            device.ptzControl(mChannel, action, true);
        }
    }

    public void stopPTZ(int action) {
        MonitorDevice device = device();
        if (device != null) {
            device.ptzControl(mChannel, action, false);
        }
    }
}
