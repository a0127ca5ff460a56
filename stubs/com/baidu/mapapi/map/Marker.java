// Stand-in for Baidu Map SDK's Marker (no registry serves the SDK): a marker that the map shows; a tap on it goes to the map's marker listener.
package com.baidu.mapapi.map;

import android.os.Bundle;

import com.baidu.mapapi.model.LatLng;

public final class Marker extends Overlay {

    final MarkerOptions mOptions;

    Marker(BaiduMap map, MarkerOptions options) {
        super(map);
        mOptions = options;
    }

    public LatLng getPosition() {
        return mOptions.mPosition;
    }

    public Bundle getExtraInfo() {
        return mOptions.mExtraInfo;
    }
}
