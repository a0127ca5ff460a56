package com.selvavio.sa.core;

import com.selvavio.sa.common.ContextHolder;
import com.selvavio.sa.splash.SplashAdHolder;

import java.lang.ref.SoftReference;

/** A splash loader: its holder is the host's splash request. */
public abstract class BaseAdLoader extends ContextHolder {
    public final SplashAdHolder container;

    protected BaseAdLoader(SoftReference activity, SplashAdHolder container) {
        super(activity, container);
        this.container = container;
    }
}
