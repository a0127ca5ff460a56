package com.ixvovo.openadsdk.player.media;

import com.ixvovo.openadsdk.player.PlayerError;

public interface ErrorListener {
    void onError(VideoPlayer player, PlayerError error);
}
