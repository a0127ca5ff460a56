package com.vallaria.ad;

import android.content.Context;

import com.vallaria.ad.base.utils.DeviceUtil;
import com.vallaria.ad.base.utils.ThreadUtils;

/** Reads, off the UI thread, the device facts that the SDK's own ad requests carry. */
public final class InitLoader {
    public static void load(Context context, InitListener listener) {
        ThreadUtils.runInGlobalWorkThread(() -> {
            DeviceUtil.initUserAgent(context);
            DeviceUtil.getScreenWidth(context);
            DeviceUtil.getPxRatio(context);
            if (listener != null) {
                listener.onLoaded();
            }
        });
    }
}
