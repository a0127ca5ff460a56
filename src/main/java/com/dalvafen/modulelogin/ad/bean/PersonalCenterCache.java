package com.dalvafen.modulelogin.ad.bean;

import com.blankj.utilcode.util.SPUtils;

/**
 * The personal centre placement's settings from the app's ad configuration, kept in SPUtils (file
 * named after the class): the ByteDance app id.
 */
public class PersonalCenterCache {

    private static final PersonalCenterCache sInstance = new PersonalCenterCache();

    public static PersonalCenterCache getInstance() {
        return sInstance;
    }

    public void save(String appId) {
        SPUtils.getInstance(getClass().getSimpleName()).put("app_id", appId);
    }

    public String getAppId() {
        return SPUtils.getInstance(getClass().getSimpleName()).getString("app_id");
    }
}
