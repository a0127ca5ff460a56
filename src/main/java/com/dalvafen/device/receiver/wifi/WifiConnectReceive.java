package com.dalvafen.device.receiver.wifi;

import android.content.Context;
import android.content.Intent;
import android.net.NetworkInfo;
import android.net.wifi.WifiManager;

/**
 * Tells from the Wi-Fi broadcasts when the phone joins a network (onWifiConnected). init() takes
 * the state the phone is in, so that a repeated broadcast of the network it is on does not count.
 */
public class WifiConnectReceive implements WifiEventReceiver.WifiEventListener {

    private final Context mContext;
    private boolean mConnected;

    public WifiConnectReceive(Context context) {
        mContext = context;
    }

    public void init() {
        WifiManager wifiManager = (WifiManager) mContext.getApplicationContext().getSystemService(Context.WIFI_SERVICE);
        mConnected = wifiManager != null && wifiManager.getConnectionInfo() != null
                && wifiManager.getConnectionInfo().getNetworkId() != -1;
    }

    @Override
    public void onWifiEvent(Intent intent) {
        if (!WifiManager.NETWORK_STATE_CHANGED_ACTION.equals(intent.getAction())) {
            return;
        }
        NetworkInfo networkInfo = intent.getParcelableExtra(WifiManager.EXTRA_NETWORK_INFO);
        if (networkInfo == null) {
            return;
        }
        boolean wasConnected = mConnected;
        mConnected = networkInfo.isConnected();
        if (mConnected && !wasConnected) {
            onWifiConnected(intent, networkInfo);
        }
    }

    public void onWifiConnected(Intent intent, NetworkInfo networkInfo) {
    }
}
