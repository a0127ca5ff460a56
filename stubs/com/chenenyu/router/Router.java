// Stand-in for the Router library's runtime (no registry serves it): route tables registered by
// the app map keys to activities; build(key) collects extras, flags and a request code, and go()
// starts the mapped activity; injectParams fills @InjectParam fields from the activity's extras.
package com.chenenyu.router;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.util.Log;

import com.chenenyu.router.annotation.InjectParam;

import java.io.Serializable;
import java.lang.reflect.Field;
import java.util.HashMap;
import java.util.Map;

public final class Router {

    private static final String TAG = "Router";
    private static final Map<String, Class<?>> sRoutes = new HashMap<>();

    private final String mPath;
    private final Bundle mExtras = new Bundle();
    private int mFlags;
    private int mRequestCode = -1;

    private Router(String path) {
        mPath = path;
    }

    /** Every table fills the one map that keys are resolved against; a later put for a key wins. */
    public static synchronized void addRouteTable(RouteTable table) {
        table.handle(sRoutes);
    }

    public static Router build(String path) {
        return new Router(path);
    }

    public Router with(Bundle bundle) {
        if (bundle != null) {
            mExtras.putAll(bundle);
        }
        return this;
    }

    /** A String or Serializable extra (or null), as the app's callers pass them. */
    public Router with(String key, Object value) {
        if (value instanceof String) {
            mExtras.putString(key, (String) value);
        } else if (value == null || value instanceof Serializable) {
            mExtras.putSerializable(key, (Serializable) value);
        } else {
            throw new IllegalArgumentException("Unsupported extra " + key + ": " + value);
        }
        return this;
    }

    public Router requestCode(int requestCode) {
        mRequestCode = requestCode;
        return this;
    }

    public Router addFlags(int flags) {
        mFlags |= flags;
        return this;
    }

    /** The intent for the activity registered under the key, or null (logged) for an unknown key. */
    private Intent intent(Context context) {
        Class<?> target;
        synchronized (Router.class) {
            target = sRoutes.get(mPath);
        }
        if (target == null) {
            Log.w(TAG, "No route for " + mPath);
            return null;
        }
        Intent intent = new Intent(context, target);
        intent.putExtras(mExtras);
        intent.addFlags(mFlags);
        return intent;
    }

    /** Starts it from the fragment, which gets the result of a request code. */
    public void go(Fragment fragment) {
        Intent intent = intent(fragment.getContext());
        if (intent != null) {
            fragment.startActivityForResult(intent, mRequestCode);
        }
    }

    /** Starts the activity registered under the key; an unknown key starts nothing. */
    public void go(Context context) {
        Intent intent = intent(context);
        if (intent == null) {
            return;
        }
        if (context instanceof Activity) {
            if (mRequestCode >= 0) {
                ((Activity) context).startActivityForResult(intent, mRequestCode);
            } else {
                context.startActivity(intent);
            }
        } else {
            context.startActivity(intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
        }
    }

    /** Fills each @InjectParam field of the activity, up its class chain, from its intent's extras. */
    public static void injectParams(Object target) {
        if (!(target instanceof Activity)) {
            return;
        }
        Bundle extras = ((Activity) target).getIntent().getExtras();
        if (extras == null) {
            return;
        }
        for (Class<?> type = target.getClass(); type != null; type = type.getSuperclass()) {
            for (Field field : type.getDeclaredFields()) {
                InjectParam param = field.getAnnotation(InjectParam.class);
                if (param == null) {
                    continue;
                }
                String key = param.key().isEmpty() ? field.getName() : param.key();
                if (!extras.containsKey(key)) {
                    continue;
                }
                try {
                    field.setAccessible(true);
                    field.set(target, extras.get(key));
                } catch (IllegalAccessException | IllegalArgumentException e) {
                    Log.w(TAG, "Cannot inject " + key + " into " + field, e);
                }
            }
        }
    }
}
