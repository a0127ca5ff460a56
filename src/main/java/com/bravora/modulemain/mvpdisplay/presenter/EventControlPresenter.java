package com.bravora.modulemain.mvpdisplay.presenter;

import android.os.Bundle;

import com.bravora.commonutils.mvpbase.BasePresenter;
import com.bravora.modulemain.mvpdisplay.contact.EventControlContact;
import com.dalvafen.bussiness.device.MonitorDevice;
import com.dalvafen.modulelist.manager.DeviceListManager;
import com.dalvafen.modulelist.pojo.wrapper.DeviceWrapper;

/**
 * Sends the event panel's playback commands to the camera's channel.
 */
public class EventControlPresenter extends BasePresenter<EventControlContact.IView> {

    private String mUid;
    private int mChannel;

    /** "uid_key": the device; "channel": its channel. */
    public void setArguments(Bundle args) {
        if (args != null) {
            mUid = args.getString("uid_key");
            mChannel = args.getInt("channel", 0);
        }
    }

    /** Plays the channel's recording from the time (ms since the epoch). */
    public void playback(long time) {
        DeviceWrapper wrapper = DeviceListManager.getDefault().findDevice(mUid);
        MonitorDevice device = wrapper == null ? null : wrapper.getDevice();
        if (device != null) {
            device.playback(mChannel, time);
        }
    }
}
