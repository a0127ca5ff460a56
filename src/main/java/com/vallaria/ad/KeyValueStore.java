package com.vallaria.ad;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.concurrent.ConcurrentHashMap;

/** The SDK's named stores (shared preferences), opened once the SDK has a context. */
public final class KeyValueStore {
    private static final ConcurrentHashMap<String, KeyValueStore> STORES = new ConcurrentHashMap<>();
    private final SharedPreferences preferences;

    private KeyValueStore(SharedPreferences preferences) {
        this.preferences = preferences;
    }

    public static void put(Context context, String name) {
        if (context != null && !STORES.containsKey(name)) {
            STORES.put(name, new KeyValueStore(context.getSharedPreferences(name, Context.MODE_PRIVATE)));
        }
    }

    /** A store not opened yet reads its defaults and drops its writes. */
    public static KeyValueStore getStore(String name) {
        KeyValueStore store = STORES.get(name);
        return store != null ? store : new KeyValueStore(null);
    }

    public String getString(String key, String defValue) {
        return preferences != null ? preferences.getString(key, defValue) : defValue;
    }

    public void putString(String key, String value) {
        if (preferences != null) {
            preferences.edit().putString(key, value).apply();
        }
    }
}
