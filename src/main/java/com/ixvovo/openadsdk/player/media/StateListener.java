package com.ixvovo.openadsdk.player.media;

public interface StateListener {
    /**
     * Called after the player has taken the new state.
     */
    void onStateChanged(VideoPlayer player, PlayerState state);
}
