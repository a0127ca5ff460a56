package com.dalvafen.device.task.wifi;

import android.content.Context;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.text.TextUtils;

import com.dalvafen.device.dev.DeviceSetupTag;
import com.dalvafen.device.task.base.BaseTask;

/**
 * Watches the phone's Wi-Fi connection until the timeout: reports the WifiInfo of the network it
 * is on (null for none) at the start and whenever it changes, and the one it is on at the timeout.
 */
public class TaskWait4ConnectAuto extends BaseTask {

    private static final long POLL_INTERVAL = 500;

    public TaskWait4ConnectAuto(Context context, DeviceSetupTag tag, long timeout) {
        super(context, tag, timeout);
    }

    @Override
    protected void doTask(Object[] params) throws InterruptedException {
        WifiManager wifiManager = (WifiManager) mContext.getSystemService(Context.WIFI_SERVICE);
        String lastSsid = null;
        boolean first = true;
        while (!isStopRequested()) {
            WifiInfo info = connected(wifiManager);
            String ssid = info == null ? null : info.getSSID();
            if (first || !TextUtils.equals(ssid, lastSsid)) {
                first = false;
                lastSsid = ssid;
                postChanged(info, false);
            }
            if (timeLeft() <= 0) {
                postTimeout(connected(wifiManager));
                return;
            }
            Thread.sleep(Math.min(POLL_INTERVAL, timeLeft()));
        }
    }

    private static WifiInfo connected(WifiManager wifiManager) {
        WifiInfo info = wifiManager.getConnectionInfo();
        return info == null || info.getNetworkId() == -1 ? null : info;
    }
}
