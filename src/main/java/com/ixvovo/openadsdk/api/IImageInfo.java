package com.ixvovo.openadsdk.api;

public interface IImageInfo {
    int getWidth();

    int getHeight();

    String getImageUrl();
}
