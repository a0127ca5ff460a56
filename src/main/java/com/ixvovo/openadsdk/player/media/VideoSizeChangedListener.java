package com.ixvovo.openadsdk.player.media;

public interface VideoSizeChangedListener {
    void onVideoSizeChanged(VideoPlayer player, int width, int height);
}
