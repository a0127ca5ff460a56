package com.vallaria.ad;

import android.content.Context;

/** The application context that the SDK's services run in. */
public final class ServiceLocator {
    public static final class Holder {
        public static final ServiceLocator INSTANCE = new ServiceLocator();
    }

    public Context context;

    public void bind(Context context) {
        if (context != null) {
            this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        }
    }
}
