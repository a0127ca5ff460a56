package com.vallaria.ad;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

/** While install reporting is on, a receiver of the apps that the device installs. */
public final class PackageInstallTracker {
    public static PackageAddedReceiver receiver;

    public static synchronized void registerReceiver(Context context) {
        if (receiver == null && context != null) {
            receiver = new PackageAddedReceiver();
            IntentFilter filter = new IntentFilter(Intent.ACTION_PACKAGE_ADDED);
            filter.addDataScheme("package");
            context.registerReceiver(receiver, filter);
        }
    }

    public static synchronized void unregisterReceiver() {
        if (receiver != null) {
            try {
                AppContext.context.unregisterReceiver(receiver);
            } catch (Throwable ignored) {
            }
            receiver = null;
        }
    }

    public static final class PackageAddedReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            AnalyticsLog.log("c3", "package added: " + (intent.getData() != null ? intent.getData().getSchemeSpecificPart() : null));
        }
    }
}
