package com.dalvafen.device.task.wifi;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.net.wifi.ScanResult;
import android.net.wifi.WifiManager;
import android.os.Build;
import android.support.v4.content.ContextCompat;

import com.dalvafen.device.dev.DeviceSetupTag;
import com.dalvafen.device.task.base.BaseTask;

import java.util.ArrayList;
import java.util.List;

/**
 * Scans the Wi-Fi access points around the phone every 2 s until its timeout. Parameters: whether
 * to scan once only. Reports each scan's List of ScanResult; without location access (which the
 * scan needs) it fails with -3.
 */
public class TaskScanAP extends BaseTask {

    public static final int ERROR_NO_LOCATION = -3;

    private static final long SCAN_INTERVAL = 2000;

    public TaskScanAP(Context context, DeviceSetupTag tag, long timeout) {
        super(context, tag, timeout);
    }

    @Override
    protected void doTask(Object[] params) throws InterruptedException {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && ContextCompat.checkSelfPermission(mContext,
                Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            postError(ERROR_NO_LOCATION);
            return;
        }
        boolean once = params.length > 0 && Boolean.TRUE.equals(params[0]);
        WifiManager wifiManager = (WifiManager) mContext.getSystemService(Context.WIFI_SERVICE);
        while (!isStopRequested()) {
            wifiManager.startScan();
            List<ScanResult> results = wifiManager.getScanResults();
            postChanged(results == null ? new ArrayList<ScanResult>() : new ArrayList<>(results), once);
            if (once) {
                return;
            }
            if (timeLeft() <= 0) {
                postTimeout(null);
                return;
            }
            Thread.sleep(Math.min(SCAN_INTERVAL, timeLeft()));
        }
    }
}
