/*
 * Runnable that reports a reward video load timeout as StarsAdError 22009 through the loader's
 * failLoad, passing along the listener it was built with.
 */
package com.selvavio.ad;

import com.selvavio.core.bean.StarsAdError;
import com.selvavio.open.api.StarsAdManage;

/**
 * 超时处理任务
 */
public final class RewardVideoTimeoutTask implements Runnable {
    public final RewardVideoAdImpl loader;
    public final StarsAdManage.StarsRewardVideoListener listener;

    public RewardVideoTimeoutTask(RewardVideoAdImpl loader, StarsAdManage.StarsRewardVideoListener listener) {
        this.loader = loader;
        this.listener = listener;
    }

    @Override
    public void run() {
        loader.failLoad(listener, new StarsAdError("22009", "ad reqest timeout"));
    }
}
