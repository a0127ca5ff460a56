package com.vallaria.ad;

import android.content.Context;
import android.provider.Settings;
import android.text.TextUtils;

import com.vallaria.ad.base.utils.ContextUtil;
import com.vallaria.ad.core.YoCustomController;

/**
 * The device's Android id as the app lets the SDK have it: read from the system where the app's
 * controller allows, else the controller's own; kept in memory and in the analytics store.
 */
public final class AdIdGenerator {
    private static volatile String sAndroidId;

    public static String generate(boolean useCached, YoCustomController controller) {
        if (useCached && sAndroidId != null) {
            return sAndroidId;
        }
        String id = null;
        if (controller == null || controller.isCanUseAndroidId()) {
            Context context = ContextUtil.getContext();
            if (context != null) {
                id = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
            }
        } else {
            id = controller.getAndroidId();
        }
        sAndroidId = id == null ? "" : id;
        return sAndroidId;
    }

    public static void refresh(YoCustomController controller) {
        generate(false, controller);
    }

    public static void save(YoCustomController controller) {
        String id = generate(true, controller);
        if (!TextUtils.isEmpty(id)) {
            AnalyticsPreferences.getInstance().putString("androidId", id);
        }
    }

    /** A new id of one own ad request: the app's id, the time and a random part. */
    public static String generateRequestId(String appId) {
        return (appId != null ? appId : "") + "_" + System.currentTimeMillis() + "_" + IdGenerator.nextId().substring(0, 8);
    }
}
