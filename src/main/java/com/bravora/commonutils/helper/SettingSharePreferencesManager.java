package com.bravora.commonutils.helper;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The app's settings, in the SharedPreferences file of the name given.
 */
public class SettingSharePreferencesManager {

    private static final String KEY_DEVICE_SETUP_TEST = "device_setup_test";
    private static final String KEY_ALARM_FOR_MOBILE_NETWORK = "alarm_for_mobile_network";

    private final SharedPreferences mPreferences;

    public SettingSharePreferencesManager(Context context, String name) {
        mPreferences = context.getSharedPreferences(name, Context.MODE_PRIVATE);
    }

    /** Whether the device setup's test mode (its log on the success page) is on. */
    public boolean isDeviceSetupTestEnabled() {
        return mPreferences.getBoolean(KEY_DEVICE_SETUP_TEST, false);
    }

    /** Whether playing on a mobile network asks first (until the user says not to remind). */
    public boolean isAlarmForMobileNetwork() {
        return mPreferences.getBoolean(KEY_ALARM_FOR_MOBILE_NETWORK, true);
    }

    public void setAlarmForMobileNetwork(boolean alarm) {
        mPreferences.edit().putBoolean(KEY_ALARM_FOR_MOBILE_NETWORK, alarm).apply();
    }
}
