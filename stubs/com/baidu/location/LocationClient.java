// Stand-in for Baidu Location SDK's LocationClient (no registry serves the SDK): start() takes the
// device's last fix (GPS, else network) from Android's LocationManager, taken as GCJ-02 (the datum
// of maps in China), gives it in BD-09 when "bd09ll" is asked for, names its city from the
// stand-ins' Gazetteer, and hands it to the listeners on the main thread; null when the device has
// no fix.
package com.baidu.location;

import android.content.Context;
import android.location.Location;
import android.location.LocationManager;
import android.os.Handler;
import android.os.Looper;

import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.search.geocode.Gazetteer;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class LocationClient {

    private final Context mContext;
    private final List<BDLocationListener> mListeners = new CopyOnWriteArrayList<>();
    private LocationClientOption mOption = new LocationClientOption();
    private boolean mStarted;

    public LocationClient(Context context) {
        mContext = context.getApplicationContext();
    }

    public void setLocOption(LocationClientOption option) {
        mOption = option;
    }

    public void registerLocationListener(BDLocationListener listener) {
        mListeners.add(listener);
    }

    public void start() {
        mStarted = true;
        final BDLocation location = locate();
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (!mStarted) {
                    return;
                }
                for (BDLocationListener listener : mListeners) {
                    listener.onReceiveLocation(location);
                }
            }
        });
    }

    public void stop() {
        mStarted = false;
    }

    private BDLocation locate() {
        LocationManager manager = (LocationManager) mContext.getSystemService(Context.LOCATION_SERVICE);
        Location fix = null;
        try {
            fix = manager.getLastKnownLocation(LocationManager.GPS_PROVIDER);
            if (fix == null) {
                fix = manager.getLastKnownLocation(LocationManager.NETWORK_PROVIDER);
            }
        } catch (SecurityException e) {
            // Without the permission there is no fix.
        }
        if (fix == null) {
            return null;
        }
        double lat = fix.getLatitude();
        double lon = fix.getLongitude();
        if ("bd09ll".equals(mOption.mCoorType)) {
            // GCJ-02 to BD-09.
            double z = Math.sqrt(lon * lon + lat * lat) + 0.00002 * Math.sin(lat * Math.PI * 3000.0 / 180.0);
            double theta = Math.atan2(lat, lon) + 0.000003 * Math.cos(lon * Math.PI * 3000.0 / 180.0);
            lon = z * Math.cos(theta) + 0.0065;
            lat = z * Math.sin(theta) + 0.006;
        }
        Gazetteer.City city = mOption.mNeedAddress ? Gazetteer.cityAt(new LatLng(lat, lon)) : null;
        return new BDLocation(lat, lon, city == null ? null : city.name, city == null ? null : String.valueOf(city.code));
    }
}
