// Stand-in for the ByteDance ads SDK's (not served) entry: init takes the app's settings, start
// makes the SDK ready (an app id is needed) and answers on the main thread.
package com.bytedance.sdk.openadsdk;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

public class TTAdSdk {

    public interface Callback {
        void success();

        void fail(int code, String msg);
    }

    public static class TTAdManager {
        public TTAdNative createAdNative(Context context) {
            return new TTAdNative(sConfig.appId);
        }
    }

    private static volatile TTAdConfig sConfig;
    private static volatile boolean sReady;

    public static void init(Context context, TTAdConfig config) {
        sConfig = config;
    }

    public static void start(final Callback callback) {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (sConfig == null || TextUtils.isEmpty(sConfig.appId)) {
                callback.fail(4000, "app id is empty");
                return;
            }
            sReady = true;
            callback.success();
        });
    }

    public static boolean isSdkReady() {
        return sReady;
    }

    public static TTAdManager getAdManager() {
        return new TTAdManager();
    }
}
