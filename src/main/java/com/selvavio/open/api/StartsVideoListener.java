package com.selvavio.open.api;

/** Hears a native ad's video play. */
public interface StartsVideoListener {
    void onVideoStart();

    void onVideoComplete();
}
