package com.dalrito.sdk;

/** Where an ad manager's ad is: none yet, loaded, playing, closed. */
public enum AdStatus {
    AdStatusNone, AdStatusSuc, AdStatusPlaying, AdStatusClose
}
