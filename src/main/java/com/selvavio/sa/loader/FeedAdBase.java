package com.selvavio.sa.loader;

import com.selvavio.sa.common.ContextHolder;
import com.selvavio.sa.feed.FeedAdHolder;

import java.lang.ref.SoftReference;

/** A loader of a feed ad: load, show and destroy are its loadAd, showAd and destroyAd. */
public abstract class FeedAdBase extends ContextHolder {

    protected FeedAdBase(SoftReference activity, FeedAdHolder holder) {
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
