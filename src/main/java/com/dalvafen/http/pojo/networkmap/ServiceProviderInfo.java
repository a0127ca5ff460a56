package com.dalvafen.http.pojo.networkmap;

import com.dalvafen.http.pojo.base.BaseInfo;

/**
 * A service provider (role 1, a store) or repairman (role 2) of the network map, as the registry
 * lists it: its location is GCJ-02, latitude and longitude as decimal strings. The map also keeps
 * its own location here (city, city code) and each provider's distance in km.
 */
public class ServiceProviderInfo extends BaseInfo {

    private String name;
    private String address;
    private String mobile;
    private String operate_time;
    private String description;
    private int work_year;
    private int role_type;
    private String create_time;
    private String latitude;
    private String longitude;
    private String city;
    private String curCityCode;
    private float distance;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public String getOperate_time() {
        return operate_time;
    }

    public void setOperate_time(String operate_time) {
        this.operate_time = operate_time;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public int getWork_year() {
        return work_year;
    }

    public void setWork_year(int work_year) {
        this.work_year = work_year;
    }

    public int getRole_type() {
        return role_type;
    }

    public void setRole_type(int role_type) {
        this.role_type = role_type;
    }

    public void setCreate_time(String create_time) {
        this.create_time = create_time;
    }

    public String getLatitude() {
        return latitude;
    }

    public void setLatitude(String latitude) {
        this.latitude = latitude;
    }

    public String getLongitude() {
        return longitude;
    }

    public void setLongitude(String longitude) {
        this.longitude = longitude;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public String getCurCityCode() {
        return curCityCode;
    }

    public void setCurCityCode(String curCityCode) {
        this.curCityCode = curCityCode;
    }

    public float getDistance() {
        return distance;
    }

    public void setDistance(float distance) {
        this.distance = distance;
    }
}
