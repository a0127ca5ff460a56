/*
 * A Runnable that, when run, fails the native ad load with error 25009 and a timeout message, and
 * reports it to its listener. Scheduling the task is up to the caller.
 */
package com.selvavio.ad;

import com.selvavio.core.bean.StarsAdError;
import com.selvavio.open.api.StarsAdManage;

/**
 * 信息流加载超时任务
 *
 */
public final class NativeAdTimeoutTask implements Runnable {
    public final NativeAdImpl nativeAd;
    public final StarsAdManage.StarsNativeListener listener;

    public NativeAdTimeoutTask(NativeAdImpl nativeAd, StarsAdManage.StarsNativeListener listener) {
        this.nativeAd = nativeAd;
        this.listener = listener;
    }

    @Override
    public void run() {
        nativeAd.failLoad(listener, new StarsAdError("25009", "ad reqest timeout"));
    }
}
