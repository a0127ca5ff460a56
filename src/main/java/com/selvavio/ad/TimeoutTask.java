/*
 * When run, fails the owning express ad's load with error 24010 through its failLoad, passing the
 * listener captured at construction; failLoad decides whether the listener hears of it.
 */
package com.selvavio.ad;

import com.selvavio.core.bean.StarsAdError;
import com.selvavio.open.api.StarsAdManage;

public final class TimeoutTask implements Runnable {
    public final NativeExpressAdImpl owner;
    public final StarsAdManage.StarsNativeExpressListener listener;

    public TimeoutTask(NativeExpressAdImpl owner, StarsAdManage.StarsNativeExpressListener listener) {
        this.owner = owner;
        this.listener = listener;
    }

    @Override
    public final void run() {
        NativeExpressAdImpl ad = this.owner;
        StarsAdError error = new StarsAdError("24010", "ad reqest timeout");
        ad.failLoad(this.listener, error);
    }
}
