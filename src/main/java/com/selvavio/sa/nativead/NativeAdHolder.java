package com.selvavio.sa.nativead;

import com.selvavio.sa.common.AdParams2;

/** The host's request of a native ad. */
public abstract class NativeAdHolder extends AdParams2 {

    /** Hears the ad's video. */
    public interface VideoListener {
        void onVideoStart();

        void onVideoPause();

        void onVideoComplete();

        void onVideoError(int code, String message);
    }
}
