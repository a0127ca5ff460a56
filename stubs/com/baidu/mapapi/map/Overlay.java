// Stand-in for Baidu Map SDK's Overlay (no registry serves the SDK): something drawn on the map until removed.
package com.baidu.mapapi.map;

public abstract class Overlay {

    final BaiduMap mMap;

    Overlay(BaiduMap map) {
        mMap = map;
    }

    public void remove() {
        mMap.remove(this);
    }
}
