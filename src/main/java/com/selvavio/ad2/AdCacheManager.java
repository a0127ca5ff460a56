package com.selvavio.ad2;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import java.lang.ref.WeakReference;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Hands the host's activity lifecycle to the ads' event listeners (codes: 1 created, 2 started,
 * 3 resumed, 4 paused, 5 stopped, 6 destroyed).
 */
public final class AdCacheManager {
    private static final AdCacheManager INSTANCE = new AdCacheManager();

    public final List<WeakReference<ActivityEventListener>> listeners = new CopyOnWriteArrayList<>();
    private Application registered;

    public static AdCacheManager getInstance() {
        return INSTANCE;
    }

    public synchronized void init(Application application) {
        if (registered == application) {
            return;
        }
        registered = application;
        application.registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
            @Override
            public void onActivityCreated(Activity activity, Bundle state) {
                dispatch(1, activity);
            }

            @Override
            public void onActivityStarted(Activity activity) {
                dispatch(2, activity);
            }

            @Override
            public void onActivityResumed(Activity activity) {
                dispatch(3, activity);
            }

            @Override
            public void onActivityPaused(Activity activity) {
                dispatch(4, activity);
            }

            @Override
            public void onActivityStopped(Activity activity) {
                dispatch(5, activity);
            }

            @Override
            public void onActivitySaveInstanceState(Activity activity, Bundle state) {
            }

            @Override
            public void onActivityDestroyed(Activity activity) {
                dispatch(6, activity);
            }
        });
    }

    public void removeListener(ActivityEventListener listener) {
        remove(listener);
    }

    public void remove(ActivityEventListener listener) {
        for (WeakReference<ActivityEventListener> ref : listeners) {
            if (ref.get() == listener) {
                listeners.remove(ref);
            }
        }
    }

    private void dispatch(int code, Activity activity) {
        for (WeakReference<ActivityEventListener> ref : listeners) {
            ActivityEventListener listener = ref.get();
            if (listener == null) {
                listeners.remove(ref);
            } else {
                listener.onActivityEvent(code, activity);
            }
        }
    }
}
