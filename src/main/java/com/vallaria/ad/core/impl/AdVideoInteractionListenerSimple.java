package com.vallaria.ad.core.impl;

/** Hears an ad video's start, end, error and skip; each does nothing unless overridden. */
public class AdVideoInteractionListenerSimple {
    public void onVideoStart() {
    }

    public void onVideoComplete() {
    }

    public void onVideoError(int what, String msg) {
    }

    public void onVideoSkipped() {
    }
}
