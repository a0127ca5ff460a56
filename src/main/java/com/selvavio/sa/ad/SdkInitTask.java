/*
 * Deferred startup step that initialises the ad SDK with the application context and config. It
 * then starts the SDK with an SdkInitCallback that carries the listener and app id.
 */
package com.selvavio.sa.ad;

import android.app.Application;

import com.selvavio.sa.base.BaseEnsureListener;
import com.selvavio.sa.common.ContextHolder;
import com.selvavio.sy.SYAdSdk;
import com.selvavio.sy.api.SYAdInitConfig;

public final class SdkInitTask implements BaseEnsureListener {
    public final SdkInitListener callback;
    public final ContextHolder contextHolder;
    public final SYAdInitConfig config;
    public final String appId;

    public SdkInitTask(ContextHolder contextHolder, SYAdInitConfig config, SdkInitListener callback, String appId) {
        this.contextHolder = contextHolder;
        this.config = config;
        this.callback = callback;
        this.appId = appId;
    }

    @Override
    public final void ensure() {
        // init runs before start in the same call. The holder's context must resolve to an
        // Application instance, or the cast fails.
        SYAdSdk.init((Application) this.contextHolder.getContext().getApplicationContext().getApplicationContext(), this.config);
        SYAdSdk.start(new SdkInitCallback(this.callback, this.appId));
    }
}
