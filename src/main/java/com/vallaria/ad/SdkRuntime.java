package com.vallaria.ad;

import com.vallaria.ad.core.AdConfig;

import java.util.concurrent.atomic.AtomicBoolean;

/** The configuration of the SDK's own ads once local init has run. */
public final class SdkRuntime {
    public static final class Holder {
        public static final SdkRuntime INSTANCE = new SdkRuntime();
    }

    public AdConfig adConfig;
    public InitResult initResult;
    public final AtomicBoolean ready = new AtomicBoolean(false);

    /** Whether the init server asked for the ads' events ("track"). */
    public boolean isReportEnabled() {
        return initResult != null && initResult.track == 1;
    }

    public String getAppId() {
        return adConfig != null ? adConfig.getAppId() : null;
    }
}
