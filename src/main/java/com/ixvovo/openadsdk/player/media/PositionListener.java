/*
 * Receives the playback position in milliseconds, pushed repeatedly while the player is started.
 */
package com.ixvovo.openadsdk.player.media;

public interface PositionListener {
    void onPosition(int position);
}
