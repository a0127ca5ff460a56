// Stands in for the SDK's video player: it holds the video's URL and whether it plays, and plays
// nothing (the player is not rebuilt).
package com.vallaria.ad.core.video;

public final class YoYoMediaPlayer {
    public final String url;
    public boolean playing;

    public YoYoMediaPlayer(String url) {
        this.url = url;
    }
}
