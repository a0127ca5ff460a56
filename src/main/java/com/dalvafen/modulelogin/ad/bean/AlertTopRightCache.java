package com.dalvafen.modulelogin.ad.bean;

import com.blankj.utilcode.util.SPUtils;

/**
 * The alarm top-right banner's settings from the app's ad configuration, kept in SPUtils (file
 * named after the class): the ByteDance app id and the banner's rotation interval in ms.
 */
public class AlertTopRightCache {

    private static final AlertTopRightCache sInstance = new AlertTopRightCache();

    public static AlertTopRightCache getInstance() {
        return sInstance;
    }

    private SPUtils sp() {
        return SPUtils.getInstance(getClass().getSimpleName());
    }

    public void save(String appId, Integer interval) {
        sp().put("app_id", appId);
        if (interval == null) {
            sp().remove("interval");
        } else {
            sp().put("interval", interval);
        }
    }

    public String getAppId() {
        return sp().getString("app_id");
    }

    /** The rotation interval, or null when the configuration gives none. */
    public Integer getInterval() {
        return sp().contains("interval") ? sp().getInt("interval") : null;
    }
}
