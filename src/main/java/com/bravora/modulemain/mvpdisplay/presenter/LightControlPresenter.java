package com.bravora.modulemain.mvpdisplay.presenter;

import android.os.Bundle;

import com.bravora.commonutils.mvpbase.BasePresenter;
import com.bravora.modulemain.mvpdisplay.contact.LightControlContact;
import com.bravora.modulemain.utils.SettingUtil;
import com.dalvafen.bussiness.device.MonitorDevice;
import com.dalvafen.bussiness.device.option.Options;
import com.dalvafen.modulelist.manager.DeviceListManager;
import com.dalvafen.modulelist.pojo.wrapper.DeviceWrapper;

import java.util.HashMap;
import java.util.Map;

/**
 * Reads a camera's light from its options and sends the user's changes to the camera; the view
 * shows the light as the camera reports it back.
 */
public class LightControlPresenter extends BasePresenter<LightControlContact.IView> implements LightControlContact.Presenter {

    private static final String LAMP_STANDARD = "standard";
    private static final String LAMP_AUTO = "auto";
    private static final String LAMP_INTELLIGENT = "intelligent";

    private String mUid;
    private int mChannel;
    private boolean mEnabled;

    @Override
    public void setArguments(Bundle args) {
        if (args != null) {
            mUid = args.getString("uid_key");
            mChannel = args.getInt("channel", 0);
        }
    }

    @Override
    public void setEnabled(boolean enabled) {
        mEnabled = enabled;
        if (enabled) {
            showInitial();
        }
    }

    @Override
    public void selectChannel(int channel) {
        mChannel = channel;
    }

    private MonitorDevice device() {
        DeviceWrapper wrapper = DeviceListManager.getDefault().findDevice(mUid);
        return wrapper == null ? null : wrapper.getDevice();
    }

    private Options options() {
        MonitorDevice device = device();
        return device == null ? null : device.getOptions();
    }

    @Override
    public boolean isDoubleLight() {
        Options options = options();
        return options != null && Boolean.TRUE.equals(options.isDoubleLight());
    }

    private static int valueOf(Integer value) {
        return value == null ? 0 : value;
    }

    private void showInitial() {
        Options options = options();
        LightControlContact.IView view = getView();
        if (options == null || view == null) {
            return;
        }
        if (isDoubleLight()) {
            view.initDoubleLight(options.getLightMode(), Boolean.TRUE.equals(options.isDoubleLightSmartEnabled()));
        } else {
            view.initLampLight(valueOf(options.getLightType()), valueOf(options.getLightIntelligentSupport()),
                    options.getLightMode(), Boolean.TRUE.equals(options.isLightSwitchOn()), valueOf(options.getLightBrightness()));
        }
    }

    private void showCurrent() {
        Options options = options();
        LightControlContact.IView view = getView();
        if (options == null || view == null || !mEnabled) {
            return;
        }
        if (isDoubleLight()) {
            view.showDoubleLight(options.getLightMode());
        } else {
            view.showLampLight(options.getLightMode(), Boolean.TRUE.equals(options.isLightSwitchOn()),
                    valueOf(options.getLightType()) != 0);
        }
    }

    private void send(Map<String, Object> values) {
        MonitorDevice device = device();
        if (device == null) {
            return;
        }
        device.sendOptions(values, code -> {
            if (code == 0) {
                showCurrent();
            }
        });
    }

    private void sendMode(String mode, Boolean lampOn) {
        Map<String, Object> values = new HashMap<>();
        values.put(Options.LIGHT_MODE, mode);
        if (lampOn != null) {
            values.put(Options.LIGHT_SWITCH, lampOn);
        }
        send(values);
    }

    /** Double light: infrared; lamp: on. */
    @Override
    public void turnOn() {
        if (isDoubleLight()) {
            sendMode(SettingUtil.IRCUT_INFRARED, null);
        } else {
            sendMode(LAMP_STANDARD, true);
        }
    }

    /** Double light: full colour; lamp: off. */
    @Override
    public void turnOff() {
        if (isDoubleLight()) {
            sendMode(SettingUtil.IRCUT_FULL_COLOR, null);
        } else {
            sendMode(LAMP_STANDARD, false);
        }
    }

    /** Double light: smart; lamp: auto. */
    @Override
    public void auto() {
        sendMode(isDoubleLight() ? SettingUtil.IRCUT_SMART : LAMP_AUTO, null);
    }

    @Override
    public void intelligent() {
        sendMode(LAMP_INTELLIGENT, null);
    }

    @Override
    public void adjust(int progress) {
        Map<String, Object> values = new HashMap<>();
        values.put(Options.LIGHT_BRIGHTNESS, progress);
        send(values);
    }
}
