package com.selvavio.ad2;

import android.app.Activity;

/** Hears the host's activities' lifecycle events (codes from AdCacheManager). */
public interface ActivityEventListener {
    void onActivityEvent(int actionCode, Activity activity);
}
