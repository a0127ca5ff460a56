// Stand-in for Baidu Location SDK's BDLocation (no registry serves the SDK): a fix, in the
// coordinate type asked for, with its city and Baidu city code (null when the fix is in no known city).
package com.baidu.location;

public class BDLocation {

    private final double mLatitude;
    private final double mLongitude;
    private final String mCity;
    private final String mCityCode;

    BDLocation(double latitude, double longitude, String city, String cityCode) {
        mLatitude = latitude;
        mLongitude = longitude;
        mCity = city;
        mCityCode = cityCode;
    }

    public double getLatitude() {
        return mLatitude;
    }

    public double getLongitude() {
        return mLongitude;
    }

    public String getCity() {
        return mCity;
    }

    public String getCityCode() {
        return mCityCode;
    }
}
