package com.bravora.modulemain.mvpdisplay.presenter;

import android.os.Bundle;

import com.bravora.commonutils.mvpbase.BasePresenter;
import com.bravora.modulemain.mvpdisplay.contact.DisplayFloatContact;
import com.dalvafen.bussiness.device.MonitorDevice;
import com.dalvafen.modulelist.manager.DeviceListManager;
import com.dalvafen.modulelist.pojo.wrapper.DeviceWrapper;

/**
 * Plays the channel when the float's play or reconnect button asks, and switches the camera's
 * cruise.
 */
public class DisplayFloatPresenter extends BasePresenter<DisplayFloatContact.IView> {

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

    public void play() {
        MonitorDevice device = device();
        if (device == null) {
            if (getView() != null) {
                getView().showPlayError(MonitorDevice.ERROR_CONNECT);
            }
            return;
        }
        device.play(mChannel, code -> {
            DisplayFloatContact.IView view = getView();
            if (view == null) {
                return;
            }
            if (code == 0) {
                view.showPlaying();
            } else {
                view.showPlayError(code);
            }
        });
    }

    public void toggleCruise() {
        MonitorDevice device = device();
        if (device == null) {
            return;
        }
        device.setCruising(mChannel, !device.isCruising());
        if (getView() != null) {
            getView().showCruise(device.isCruising());
        }
    }
}
