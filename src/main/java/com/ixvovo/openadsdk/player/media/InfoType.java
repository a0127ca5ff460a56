package com.ixvovo.openadsdk.player.media;

public enum InfoType {
    BUFFERING_START,
    BUFFERING_END
}
