package com.vallaria.ad;

import com.vallaria.ad.base.utils.ThreadUtils;

/** Runs the analytics' work off the caller's thread. */
public final class TaskExecutor {
    public static void execute(Runnable task) {
        ThreadUtils.runInGlobalWorkThread(task);
    }
}
