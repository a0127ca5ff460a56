package com.ixvovo.openadsdk.api;

public interface IVideoInfo {
    int getWidth();

    int getHeight();

    String getUrl();

    /** In milliseconds. */
    long getDuration();
}
