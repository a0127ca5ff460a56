// Stand-in for a camera device and its connection (the camera SDK, which no registry serves): it
// connects to nothing; it keeps the state that the app reads back (connection status, connected
// channels, whether the advanced connection is up) and the options the device reports.
package com.dalvafen.bussiness.device;

import com.dalvafen.bussiness.device.option.Options;

import java.util.HashSet;
import java.util.Set;

public class MonitorDevice {

    public static final int STATUS_CONNECTING = 0;
    public static final int STATUS_ONLINE = 1;
    public static final int STATUS_OFFLINE = 2;
    public static final int STATUS_AUTH_FAILED = 3;
    public static final int STATUS_DORMANT = 4;

    private final String mConnectKey;
    private final Options mOptions = new Options();
    private final Set<Integer> mConnectedChannels = new HashSet<>();
    private int mStatus = STATUS_CONNECTING;
    private boolean mPreConnected;

    public MonitorDevice(String connectKey) {
        mConnectKey = connectKey;
    }

    /** The key the connection goes by: the device's ID, or its address. */
    public String getConnectKey() {
        return mConnectKey;
    }

    public Options getOptions() {
        return mOptions;
    }

    public synchronized int getStatus() {
        return mStatus;
    }

    public synchronized void setStatus(int status) {
        mStatus = status;
    }

    public synchronized boolean isConnected(int channel) {
        return mConnectedChannels.contains(channel);
    }

    public synchronized void setConnected(int channel, boolean connected) {
        if (connected) {
            mConnectedChannels.add(channel);
        } else {
            mConnectedChannels.remove(channel);
        }
    }

    /** The advanced connection, over which options are read, is up. */
    public synchronized boolean isPreConnected() {
        return mPreConnected;
    }

    public synchronized void setPreConnected(boolean preConnected) {
        mPreConnected = preConnected;
    }
}
