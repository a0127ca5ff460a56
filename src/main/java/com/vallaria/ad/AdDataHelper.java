package com.vallaria.ad;

import android.text.TextUtils;

import com.vallaria.ad.core.impl.view.YoDataProxy;
import com.vallaria.ad.core.video.YoYoMediaPlayer;

import org.json.JSONArray;

import java.util.ArrayList;
import java.util.List;

/** Reads an own ad's values out of its host (the server's item, its material and its app). */
public final class AdDataHelper {

    /** The array's strings in order; null for a null array. */
    public static List<String> toStringList(JSONArray array) {
        if (array == null) {
            return null;
        }
        List<String> list = new ArrayList<>();
        for (int i = 0; i < array.length(); i++) {
            list.add(array.optString(i));
        }
        return list;
    }

    private static AdItemInfo item(AdHost adHost) {
        return adHost != null ? adHost.itemInfo : null;
    }

    private static AdStyle style(AdHost adHost) {
        AdItemInfo item = item(adHost);
        return item != null ? item.style : null;
    }

    private static AppInfo app(AdHost adHost) {
        AdItemInfo item = item(adHost);
        return item != null ? item.target : null;
    }

    /** The app's package: the app product's, else the material's. */
    public static String getPackageName(AdHost adHost) {
        AppInfo app = app(adHost);
        String packageName = app != null ? app.packageName : null;
        AdStyle style = style(adHost);
        return TextUtils.isEmpty(packageName) && style != null ? style.packageName : packageName;
    }

    public static long getVersionCode(AdHost adHost) {
        AppInfo app = app(adHost);
        return app != null ? app.versionCode : 0;
    }

    public static String getAppName(AdHost adHost) {
        AppInfo app = app(adHost);
        return app != null ? app.appName : null;
    }

    /** Where a click goes: the landing page, or the app's file for a download. */
    public static String getTargetUrl(AdHost adHost) {
        AdStyle style = style(adHost);
        return style != null ? style.actionUrl : null;
    }

    /** The app's download page. */
    public static String getDownloadPageUrl(AdHost adHost) {
        AdStyle style = style(adHost);
        return style != null ? style.landingUrl : null;
    }

    public static int getTargetType(AdHost adHost) {
        AdItemInfo item = item(adHost);
        return item != null ? item.downloadAction : 0;
    }

    public static int getDownloadType(AdHost adHost) {
        AdItemInfo item = item(adHost);
        return item != null ? item.pkgChannelType : 0;
    }

    /** The state of this ad's download: 101 started and not finished, 100 finished, else 0. */
    public static int getDownloadStatus(AdHost adHost) {
        return DownloadStatusChecker.getDownloadStatus(getPackageName(adHost), getTargetUrl(adHost));
    }

    /** What the pre-download dialog shows: the app product. */
    public static AppInfo getDownloadInfo(AdHost adHost) {
        return app(adHost);
    }

    /** 2 for a video, else a picture. */
    public static int getMediaType(AdHost adHost) {
        AdStyle style = style(adHost);
        return style != null ? style.materialType : 0;
    }

    public static YoYoMediaPlayer createMediaPlayer(AdHost adHost) {
        AdStyle style = style(adHost);
        return new YoYoMediaPlayer(style != null && style.video != null ? style.video.first : null);
    }

    /** The picture: the material's, else its first of several. */
    public static String getImageUrl(AdHost adHost) {
        AdStyle style = style(adHost);
        if (style == null) {
            return null;
        }
        if (TextUtils.isEmpty(style.imageUrl) && style.imageUrlList != null && !style.imageUrlList.isEmpty()) {
            return style.imageUrlList.get(0);
        }
        return style.imageUrl;
    }

    public static YoDataProxy getDataProxy(AdHost adHost) {
        return new YoDataProxyImpl(adHost);
    }

    /** The ad's style (the server's "adStyle", e.g. 501 a 6:1 banner, 502 a 16:9 one), else the default. */
    public static int getOrientation(AdHost adHost, int defaultValue) {
        AdItemInfo item = item(adHost);
        return item != null ? item.adStyleType : defaultValue;
    }

    /** The button's text (the material's action text). */
    public static String getSubmitText(AdHost adHost) {
        AdStyle style = style(adHost);
        return style != null ? style.actionText : null;
    }

    public static int getPrice(AdHost adHost) {
        AdItemInfo item = item(adHost);
        return item != null ? item.price : 0;
    }
}
