// Stand-in for Baidu Search SDK's ReverseGeoCodeOption (no registry serves the SDK): the point
// (BD-09) to look up.
package com.baidu.mapapi.search.geocode;

import com.baidu.mapapi.model.LatLng;

public class ReverseGeoCodeOption {

    LatLng mLocation;

    public ReverseGeoCodeOption location(LatLng location) {
        mLocation = location;
        return this;
    }
}
