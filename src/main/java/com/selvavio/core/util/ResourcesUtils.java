package com.selvavio.core.util;

import android.content.Context;

/** Looks the SDK's resources up by name in the host app's package. */
public final class ResourcesUtils {
    private ResourcesUtils() {
    }

    public static int getViewId(Context context, String name) {
        return context.getResources().getIdentifier(name, "id", context.getPackageName());
    }

    public static int getStringId(Context context, String name) {
        return context.getResources().getIdentifier(name, "string", context.getPackageName());
    }
}
