/*
 * Runnable posted to the main looper that logs the thread switch and then runs a deferred task.
 * The log call writes to file only when a debug log config is present. Any Throwable from the task
 * is logged instead of reaching the looper.
 */
package com.selvavio.sa.util;

import com.selvavio.core.bean.ConfigBean;
import com.selvavio.core.logging.Timber;
import com.selvavio.sa.base.BaseEnsureListener;
import com.selvavio.sa.config.GlobalConfig2;

public final class MainThreadTask implements Runnable {
    public final BaseEnsureListener task;

    public MainThreadTask(BaseEnsureListener task) {
        this.task = task;
    }

    @Override
    public final void run() {
        try {
            Object[] args = new Object[0];
            ConfigBean.LogConfig logConfig = GlobalConfig2.logConfig;
            Timber.isWriteFile(logConfig != null && logConfig.isDebug()).i("[switchMainThread] force to main thread", args);
            this.task.ensure();
        } catch (Throwable e) {
            Timber.e(e);
        }
    }
}
