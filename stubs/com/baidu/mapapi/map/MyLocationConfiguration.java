// Stand-in for Baidu Map SDK's MyLocationConfiguration (no registry serves the SDK): how the own position is shown; the app only names its modes.
package com.baidu.mapapi.map;

public final class MyLocationConfiguration {

    public enum LocationMode { NORMAL, FOLLOWING, COMPASS }
}
