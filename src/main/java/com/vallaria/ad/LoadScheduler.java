package com.vallaria.ad;

import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

/** Starts, once, the executor of the requests that the own ads send after their load. */
public final class LoadScheduler {
    public static final class Holder {
        public static final LoadScheduler instance = new LoadScheduler();
    }

    public synchronized void start() {
        RequestDispatcher dispatcher = RequestDispatcher.Holder.instance;
        if (dispatcher.executor == null) {
            ThreadPoolExecutor executor = new ThreadPoolExecutor(2, 2, 30, TimeUnit.SECONDS, new LinkedBlockingQueue<>(), r -> {
                Thread thread = new Thread(r, "YoAd-request");
                thread.setDaemon(true);
                return thread;
            });
            executor.allowCoreThreadTimeOut(true);
            dispatcher.executor = executor;
        }
    }
}
