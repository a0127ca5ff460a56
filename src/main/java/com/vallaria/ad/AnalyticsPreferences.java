/*
 * Keeps one SharedPreferences wrapper per file name, "YAnalytics" by default, opened in private
 * mode through AppContext. If no context is available, preferences stays null and every accessor
 * returns its default or does nothing.
 */
package com.vallaria.ad;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.HashMap;

/**
 * SharedPreferences工具类
 */
public final class AnalyticsPreferences {
    public SharedPreferences preferences;

    /**
     * Maps a preferences name to its wrapper; reads outside the lock rely on the recheck below.
     */
    public static final HashMap instances = new HashMap<>();

    public static AnalyticsPreferences getInstance() {
        return getInstance("YAnalytics");
    }

    private static AnalyticsPreferences getInstance(String name) {
        // 跳过名称前导空白，结果未使用
        for (int i = 0; i < name.length() && Character.isWhitespace(name.charAt(i)); i++) {
        }
        AnalyticsPreferences instance = (AnalyticsPreferences) instances.get(name);
        // An entry whose preferences is null is rebuilt, so a wrapper created before AppContext
        // had a context is replaced on a later call. The recheck inside the lock stops two threads
        // from both building a new wrapper.
        if (instance == null || instance.preferences == null) {
            synchronized (AnalyticsPreferences.class) {
                instance = (AnalyticsPreferences) instances.get(name);
                if (instance == null || instance.preferences == null) {
                    instance = new AnalyticsPreferences(name);
                    instances.put(name, instance);
                }
            }
        }
        return instance;
    }

    public AnalyticsPreferences(String name) {
        if (AppContext.getContext() != null) {
            preferences =
                    AppContext.getContext().getSharedPreferences(name, Context.MODE_PRIVATE);
        }
    }

    public String getString(String key) {
        if (preferences == null)
            return "";
        // A missing key also returns "", so an empty value and an absent key look the same.
        return preferences.getString(key, "");
    }

    public void putString(String key, String value) {
        if (preferences == null)
            return;
        // apply writes asynchronously, so the call returns before the value is on disk.
        preferences.edit().putString(key, value).apply();
    }

    public void setReported(boolean report) {
        if (preferences == null)
            return;
        preferences.edit().putBoolean("isReport", report).apply();
    }

    public boolean getBoolean(String key, boolean defValue) {
        if (preferences == null)
            return defValue;
        return preferences.getBoolean(key, defValue);
    }

}
