package com.vallaria.ad;

import java.util.concurrent.atomic.AtomicBoolean;

/** Set when YoMoreAd forwards to YoYoAd (the SDK's own ads, without mediation). */
public final class MediationFlag {
    public static final AtomicBoolean enabled = new AtomicBoolean(false);
}
