// The Baidu stand-ins' own gazetteer (not part of the SDK, which asks Baidu's servers): a few cities
// with their Baidu city codes and centres, and some places in them, all in BD-09. GeoCoder and the
// location stand-in look places up here.
package com.baidu.mapapi.search.geocode;

import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.search.core.PoiInfo;
import com.baidu.mapapi.utils.DistanceUtil;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public final class Gazetteer {

    /** A city: its name, its Baidu city code and its centre. */
    public static final class City {
        public final String name;
        public final int code;
        public final LatLng centre;

        City(String name, int code, double lat, double lon) {
            this.name = name;
            this.code = code;
            this.centre = new LatLng(lat, lon);
        }
    }

    /** How far from a city's centre a point still counts as in the city. */
    private static final double CITY_RADIUS_M = 80000;

    private static final City[] CITIES = {
            new City("北京市", 131, 39.915, 116.404),
            new City("上海市", 289, 31.236, 121.480),
            new City("广州市", 257, 23.135, 113.271),
            new City("深圳市", 340, 22.549, 114.066),
    };

    private static final PoiInfo[] PLACES = {
            new PoiInfo("天安门", "东城区东长安街", "北京市", new LatLng(39.9152, 116.4039)),
            new PoiInfo("人民广场", "黄浦区人民大道", "上海市", new LatLng(31.2363, 121.4803)),
            new PoiInfo("天河体育中心", "天河区天河路299号", "广州市", new LatLng(23.1427, 113.3301)),
            new PoiInfo("广州塔", "海珠区阅江西路222号", "广州市", new LatLng(23.1124, 113.3309)),
            new PoiInfo("北京路步行街", "越秀区北京路", "广州市", new LatLng(23.1293, 113.2756)),
            new PoiInfo("深圳北站", "龙华区致远中路28号", "深圳市", new LatLng(22.6157, 114.0358)),
    };

    private Gazetteer() {
    }

    /** The city that holds the point, or null when it is in none of them. */
    public static City cityAt(LatLng point) {
        City nearest = null;
        double best = CITY_RADIUS_M;
        for (City city : CITIES) {
            double distance = DistanceUtil.getDistance(point, city.centre);
            if (distance <= best) {
                best = distance;
                nearest = city;
            }
        }
        return nearest;
    }

    /** The city by its name, with or without the trailing "市"; null when unknown. */
    static City city(String name) {
        if (name == null || name.isEmpty()) {
            return null;
        }
        for (City city : CITIES) {
            if (city.name.startsWith(name)) {
                return city;
            }
        }
        return null;
    }

    /** The city's centre ("市中心" or no address) or the first of its places whose name holds the address. */
    static LatLng locate(String cityName, String address) {
        City city = city(cityName);
        if (city == null) {
            return null;
        }
        if (address == null || address.isEmpty() || "市中心".equals(address)) {
            return city.centre;
        }
        for (PoiInfo place : PLACES) {
            if (place.city.equals(city.name) && place.name.contains(address)) {
                return place.location;
            }
        }
        return null;
    }

    /** The places of the city, nearest to the point first. */
    static List<PoiInfo> placesNear(City city, final LatLng point) {
        List<PoiInfo> places = new ArrayList<>();
        for (PoiInfo place : PLACES) {
            if (place.city.equals(city.name)) {
                places.add(new PoiInfo(place.name, place.address, place.city, place.location));
            }
        }
        Collections.sort(places, new Comparator<PoiInfo>() {
            @Override
            public int compare(PoiInfo a, PoiInfo b) {
                return Double.compare(DistanceUtil.getDistance(point, a.location), DistanceUtil.getDistance(point, b.location));
            }
        });
        return places;
    }
}
