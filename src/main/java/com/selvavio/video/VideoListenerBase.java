package com.selvavio.video;

/** Hears a video's progress in the SDK's player; each step does nothing unless overridden. */
public abstract class VideoListenerBase {
    public void onStart() {
    }

    public void onFirstQuartile() {
    }

    public void onMidpoint() {
    }

    public void onThirdQuartile() {
    }

    public void onComplete() {
    }

    public void onShowOverlay() {
    }

    /** The video could not be played. */
    public void onError() {
    }
}
