/*
 * Lazily creates one process-wide settings object with double-checked locking. volatile makes sure
 * other threads see the instance only once it is fully built.
 */
package com.dalrito.sdk;

public class SdkSettings {
    public static volatile SdkSettings instance;
    public int maxCount = 50;

    public static SdkSettings getInstance() {
        if (instance == null) {
            synchronized (SdkSettings.class) {
                if (instance == null) {
                    instance = new SdkSettings();
                }
            }
        }
        return instance;
    }
}
