package com.selvavio.sy.api;

/** A location that the host hands to the SDK: latitude, longitude and when it was taken (ms). */
public class SYLocation {
    private double latitude;
    private double longitude;
    private long locationTime;

    public double getLatitude() {
        return latitude;
    }

    public void setLatitude(double latitude) {
        this.latitude = latitude;
    }

    public double getLongitude() {
        return longitude;
    }

    public void setLongitude(double longitude) {
        this.longitude = longitude;
    }

    public long getLocationTime() {
        return locationTime;
    }

    public void setLocationTime(long locationTime) {
        this.locationTime = locationTime;
    }
}
