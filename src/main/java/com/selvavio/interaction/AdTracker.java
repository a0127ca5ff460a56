package com.selvavio.interaction;

import android.app.Activity;
import android.os.SystemClock;

import com.selvavio.core.bean.BuriedDataBuilder;
import com.selvavio.core.statistics.StatisticsImpl;

import java.util.HashMap;
import java.util.Map;

/**
 * How long each shown ad (by its request uuid) kept a sensor in use while its screen was in front;
 * the time goes to the statistics when the ad lets the sensor go.
 */
public final class AdTracker {
    private static final AdTracker INSTANCE = new AdTracker();
    /** uuid -> {sensor type, ms used so far, when the current use began (0 paused)} */
    private final Map<String, long[]> uses = new HashMap<>();

    public static AdTracker getInstance() {
        return INSTANCE;
    }

    public synchronized void track(Activity activity, String uuid, int sensorType) {
        uses.put(uuid, new long[]{sensorType, 0, SystemClock.elapsedRealtime()});
    }

    public synchronized void onPause(Activity activity, String uuid) {
        long[] use = uses.get(uuid);
        if (use != null && use[2] != 0) {
            use[1] += SystemClock.elapsedRealtime() - use[2];
            use[2] = 0;
        }
    }

    public synchronized void onResume(Activity activity, String uuid, int unused) {
        long[] use = uses.get(uuid);
        if (use != null && use[2] == 0) {
            use[2] = SystemClock.elapsedRealtime();
        }
    }

    public synchronized void untrack(Activity activity, String uuid) {
        onPause(activity, uuid);
        long[] use = uses.remove(uuid);
        if (use != null) {
            StatisticsImpl.getInstance().sendBuriedData("sensor_use", new BuriedDataBuilder(use[0], use[1], uuid));
        }
    }
}
