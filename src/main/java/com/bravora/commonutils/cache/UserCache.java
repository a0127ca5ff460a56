package com.bravora.commonutils.cache;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The user data that the app keeps between runs, in its own SharedPreferences file.
 */
public class UserCache {

    private static final String PREFERENCES_NAME = "user_cache";
    private static final String KEY_FCM_PUSH_REGISTER_ID = "fcm_push_register_id";

    private static UserCache sInstance;

    private final SharedPreferences mPreferences;

    private UserCache(Context context) {
        mPreferences = context.getSharedPreferences(PREFERENCES_NAME, Context.MODE_PRIVATE);
    }

    /** Called once by the Application before any screen reads the cache. */
    public static synchronized void init(Context context) {
        sInstance = new UserCache(context.getApplicationContext());
    }

    public static UserCache getInstance() {
        return sInstance;
    }

    /** The push registration id, as the push service cached it; empty when none is cached. */
    public String getFCMPushRegisterID() {
        return mPreferences.getString(KEY_FCM_PUSH_REGISTER_ID, "");
    }
}
