package com.vallaria.ad;

import com.vallaria.ad.base.utils.ThreadUtils;
import com.vallaria.ad.core.scene.base.CommonLoadListener;

import java.util.List;
import java.util.UUID;

/** Request ids, and the load results handed to the app's listener on the UI thread. */
public final class IdGenerator {
    public static String nextId() {
        return UUID.randomUUID().toString().replace("-", "");
    }

    public static void notifyLoadFailed(CommonLoadListener listener, int code, String msg) {
        if (listener != null) {
            ThreadUtils.runInUIThread(() -> listener.onFail(code, msg));
        }
    }

    public static <T> void notifyLoadSuccess(CommonLoadListener<T> listener, List<T> ads) {
        if (listener != null) {
            ThreadUtils.runInUIThread(() -> listener.onLoaded(ads));
        }
    }
}
