// Stand-in for Baidu Map SDK's OverlayOptions (no registry serves the SDK): what to draw on the map.
package com.baidu.mapapi.map;

public abstract class OverlayOptions {

    abstract Overlay create(BaiduMap map);
}
