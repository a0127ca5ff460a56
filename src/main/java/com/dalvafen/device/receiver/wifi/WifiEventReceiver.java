package com.dalvafen.device.receiver.wifi;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

/**
 * Receives the Wi-Fi broadcasts that it is registered for and hands each to its listener.
 */
public class WifiEventReceiver extends BroadcastReceiver {

    /** What the Wi-Fi broadcasts are handed to. */
    public interface WifiEventListener {
        void onWifiEvent(Intent intent);
    }

    private WifiEventListener mListener;

    public void setListener(WifiEventListener listener) {
        mListener = listener;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        if (mListener != null) {
            mListener.onWifiEvent(intent);
        }
    }
}
