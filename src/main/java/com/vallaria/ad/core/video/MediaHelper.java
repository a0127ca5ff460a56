package com.vallaria.ad.core.video;

/** Pauses and resumes an ad's player; no player, nothing to do. */
public final class MediaHelper {
    public static void pauseMediaPlayer(YoYoMediaPlayer player) {
        if (player != null) {
            player.playing = false;
        }
    }

    public static void resumeMediaPlayer(YoYoMediaPlayer player) {
        if (player != null) {
            player.playing = true;
        }
    }
}
