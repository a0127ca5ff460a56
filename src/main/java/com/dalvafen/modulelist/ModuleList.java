package com.dalvafen.modulelist;

import android.content.Context;

/**
 * The device list module's context, given by the app's start.
 */
public class ModuleList {

    private static Context sContext;

    public static void init(Context context) {
        sContext = context.getApplicationContext();
    }

    public static Context getContext() {
        return sContext;
    }
}
