package com.selvavio.sa.loader;

import com.selvavio.sa.common.ContextHolder;
import com.selvavio.sa.nativead.NativeAdHolder;

import java.lang.ref.SoftReference;

/** A loader of a native ad: load, show and destroy are its loadAd, showAd and destroyAd. */
public abstract class NativeAdBase extends ContextHolder {

    protected NativeAdBase(SoftReference activity, NativeAdHolder holder) {
        super(activity, holder);
    }

    public abstract void loadAd();

    public abstract void showAd();

    public abstract void destroyAd();

    @Override
    public final void load() {
        loadAd();
    }

    @Override
    public final void show() {
        showAd();
    }

    @Override
    public final void destroy() {
        destroyAd();
    }
}
