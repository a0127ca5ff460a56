package com.ixvovo.openadsdk.player.media;

public interface InfoListener {
    void onInfo(InfoType type);
}
