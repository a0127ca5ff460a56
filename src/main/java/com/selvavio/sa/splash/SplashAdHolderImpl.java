package com.selvavio.sa.splash;

import android.view.ViewGroup;

import com.selvavio.sa.base.SABaseADListener;

/** A splash request: the view that the splash fills, and the host's listener. */
public class SplashAdHolderImpl extends SplashAdHolder {
    public final ViewGroup splashView;
    public final SABaseADListener listener;

    public SplashAdHolderImpl(ViewGroup splashView, SABaseADListener listener) {
        this.splashView = splashView;
        this.listener = listener;
    }

    @Override
    protected SABaseADListener listener() {
        return listener;
    }

    /** The splash is over (skipped or closed): the host goes on. */
    public void notifyComplete() {
        if (listener != null) {
            listener.onAdClose();
        }
    }
}
