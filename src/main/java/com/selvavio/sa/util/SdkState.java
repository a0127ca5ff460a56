/*
 * Plain mutable SDK status fields; they start as not enabled, not ready and with empty strings.
 */
package com.selvavio.sa.util;

public final class SdkState {
    public boolean enabled = false;
    public boolean sdkReady = false;
    public String appName = "";
    public String appId = "";
    public String channel = "";
    public String versionName = "";
}
