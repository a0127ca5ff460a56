package com.bravora.modulemain.utils;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.baidu.mapapi.model.LatLng;

import java.io.File;
import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;

/**
 * Map coordinates and the navigation apps: converts between GCJ-02 (the registry's and Gaode's
 * datum) and BD-09 (Baidu's), tells whether Baidu Map or Gaode Map is installed and hands them a
 * route to drive.
 */
public class MapUtil {

    private static final double X_PI = Math.PI * 3000.0 / 180.0;
    private static final String BAIDU_PACKAGE = "com.baidu.BaiduMap";
    private static final String GAODE_PACKAGE = "com.autonavi.minimap";

    public static LatLng GCJ02ToBD09(LatLng gcj) {
        double x = gcj.longitude;
        double y = gcj.latitude;
        double z = Math.sqrt(x * x + y * y) + 0.00002 * Math.sin(y * X_PI);
        double theta = Math.atan2(y, x) + 0.000003 * Math.cos(x * X_PI);
        return new LatLng(z * Math.sin(theta) + 0.006, z * Math.cos(theta) + 0.0065);
    }

    public static LatLng BD09ToGCJ02(LatLng bd) {
        double x = bd.longitude - 0.0065;
        double y = bd.latitude - 0.006;
        double z = Math.sqrt(x * x + y * y) - 0.00002 * Math.sin(y * X_PI);
        double theta = Math.atan2(y, x) - 0.000003 * Math.cos(x * X_PI);
        return new LatLng(z * Math.sin(theta), z * Math.cos(theta));
    }

    public static boolean isBaiduMapInstalled() {
        return isInstalled(BAIDU_PACKAGE);
    }

    public static boolean isGdMapInstalled() {
        return isInstalled(GAODE_PACKAGE);
    }

    /** An installed app has its data folder. */
    private static boolean isInstalled(String packageName) {
        return new File("/data/data/" + packageName).exists();
    }

    /** Baidu Map's driving route from the start (or the user's position when 0, 0) to the destination, in GCJ-02. */
    public static void openBaiDuNavi(Context context, double startLat, double startLon, String startName,
                                     double destLat, double destLon, String destName) {
        StringBuilder uri = new StringBuilder("baidumap://map/direction?mode=driving&coord_type=gcj02");
        if (startLat != 0 || startLon != 0) {
            uri.append("&origin=latlng:").append(startLat).append(',').append(startLon).append("|name:").append(encode(startName));
        }
        uri.append("&destination=latlng:").append(destLat).append(',').append(destLon).append("|name:").append(encode(destName));
        open(context, uri.toString(), BAIDU_PACKAGE);
    }

    /** Gaode Map's driving route from the start (or the user's position when 0, 0) to the destination, in GCJ-02. */
    public static void openGaoDeNavi(Context context, double startLat, double startLon, String startName,
                                     double destLat, double destLon, String destName) {
        StringBuilder uri = new StringBuilder("amapuri://route/plan/?dev=0&t=0");
        if (startLat != 0 || startLon != 0) {
            uri.append("&slat=").append(startLat).append("&slon=").append(startLon).append("&sname=").append(encode(startName));
        }
        uri.append("&dlat=").append(destLat).append("&dlon=").append(destLon).append("&dname=").append(encode(destName));
        open(context, uri.toString(), GAODE_PACKAGE);
    }

    private static void open(Context context, String uri, String packageName) {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(uri));
        intent.setPackage(packageName);
        context.startActivity(intent);
    }

    private static String encode(String text) {
        try {
            return URLEncoder.encode(text == null ? "" : text, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            return "";
        }
    }
}
