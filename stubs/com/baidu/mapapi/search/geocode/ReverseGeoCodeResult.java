// Stand-in for Baidu Search SDK's ReverseGeoCodeResult (no registry serves the SDK): the city that
// holds a point, its Baidu city code and the places near the point, nearest first.
package com.baidu.mapapi.search.geocode;

import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.search.core.PoiInfo;
import com.baidu.mapapi.search.core.SearchResult;

import java.util.Collections;
import java.util.List;

public class ReverseGeoCodeResult extends SearchResult {

    private final Gazetteer.City mCity;
    private final List<PoiInfo> mPoiList;

    ReverseGeoCodeResult(LatLng point) {
        mCity = point == null ? null : Gazetteer.cityAt(point);
        mPoiList = mCity == null ? Collections.<PoiInfo>emptyList() : Gazetteer.placesNear(mCity, point);
        error = mCity == null ? ERRORNO.RESULT_NOT_FOUND : ERRORNO.NO_ERROR;
    }

    public AddressComponent getAddressDetail() {
        AddressComponent detail = new AddressComponent();
        detail.city = mCity == null ? null : mCity.name;
        return detail;
    }

    public int getCityCode() {
        return mCity == null ? 0 : mCity.code;
    }

    public List<PoiInfo> getPoiList() {
        return mPoiList;
    }

    /** The parts of the point's address. */
    public static class AddressComponent {
        public String city;
    }
}
