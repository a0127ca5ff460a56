package com.selvavio.core.util;

import android.content.Context;

/** Looks the SDK's resources up by name in the host app's package. */
public final class ResourcesUtils {
    private ResourcesUtils() {
    }

    public static android.content.res.XmlResourceParser getXmlPullParser(Context context, String layout) {
        return context.getResources().getLayout(context.getResources().getIdentifier(layout, "layout", context.getPackageName()));
    }

    public static int getDrawableId(Context context, String name) {
        return context.getResources().getIdentifier(name, "drawable", context.getPackageName());
    }

    public static int getLayoutId(Context context, String name) {
        return context.getResources().getIdentifier(name, "layout", context.getPackageName());
    }

    public static int getStyleId(Context context, String name) {
        return context.getResources().getIdentifier(name, "style", context.getPackageName());
    }

    public static int getViewId(Context context, String name) {
        return context.getResources().getIdentifier(name, "id", context.getPackageName());
    }

    public static int getStringId(Context context, String name) {
        return context.getResources().getIdentifier(name, "string", context.getPackageName());
    }
}
