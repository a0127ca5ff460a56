package com.selvavio.ad2;

import android.content.Context;

/** When the SDK last cleaned its cache (read back by StarsInitializerImpl). */
public final class CacheTimestampStore {
    private CacheTimestampStore() {
    }

    public static void save(Context context, long time) {
        context.getSharedPreferences("stars_shared_prefs", Context.MODE_PRIVATE).edit().putLong("last_time", time).apply();
    }
}
