package com.vallaria.ad;

import java.util.concurrent.ThreadPoolExecutor;

/** Where the SDK's fire-and-forget requests (tracking URLs) run; no executor until LoadScheduler starts. */
public final class RequestDispatcher {
    public static final class Holder {
        public static final RequestDispatcher instance = new RequestDispatcher();
    }

    public volatile ThreadPoolExecutor executor;
}
