package com.selvavio.open.widget.video;

import android.content.Context;
import android.media.MediaPlayer;
import android.widget.FrameLayout;
import android.widget.VideoView;

import com.selvavio.video.VideoListenerBase;

import java.io.File;

/**
 * The SDK's video player: plays the ad's video from its cached file when that is there (cache state
 * 1), else from its url, muted or not, and tells its callback the start, quartiles and completion.
 */
public class StarsVideoView extends FrameLayout {
    public int cacheState;
    /** Where the video comes from: 1 its cached file first, 2 its url first. */
    public int sourceType;
    public boolean completed;
    public File cacheFile;
    public String videoUrl;

    private final VideoView video;
    private VideoListenerBase callback;
    private boolean muted;
    private boolean autoPlay;
    private boolean prepared;
    private MediaPlayer mediaPlayer;
    private int mode;
    private int quartile;

    private final Runnable progress = new Runnable() {
        @Override
        public void run() {
            int duration = video.getDuration();
            if (duration > 0 && callback != null) {
                int reached = video.getCurrentPosition() * 4 / duration;
                for (; quartile < Math.min(reached, 3); quartile++) {
                    if (quartile == 0) {
                        callback.onFirstQuartile();
                    } else if (quartile == 1) {
                        callback.onMidpoint();
                    } else {
                        callback.onThirdQuartile();
                    }
                }
            }
            if (video.isPlaying()) {
                postDelayed(this, 250);
            }
        }
    };

    public StarsVideoView(Context context) {
        this(context, null);
    }

    public StarsVideoView(Context context, android.util.AttributeSet attrs) {
        super(context, attrs);
        video = new VideoView(context);
        addView(video, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        video.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
            @Override
            public void onPrepared(MediaPlayer player) {
                prepared = true;
                mediaPlayer = player;
                float volume = muted ? 0f : 1f;
                player.setVolume(volume, volume);
                if (autoPlay) {
                    play();
                }
            }
        });
        video.setOnErrorListener(new MediaPlayer.OnErrorListener() {
            @Override
            public boolean onError(MediaPlayer player, int what, int extra) {
                removeCallbacks(progress);
                if (callback != null) {
                    callback.onError();
                }
                return true;
            }
        });
        video.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer player) {
                removeCallbacks(progress);
                completed = true;
                if (callback != null) {
                    callback.onComplete();
                    callback.onShowOverlay();
                }
            }
        });
    }

    public void setMuted(boolean muted) {
        this.muted = muted;
        if (prepared && mediaPlayer != null) {
            float volume = muted ? 0f : 1f;
            mediaPlayer.setVolume(volume, volume);
        }
    }

    /** How the video fills the view (3 fit, 4 fill its width). */
    public void setMode(int mode) {
        this.mode = mode;
    }

    public void setAutoPlay(boolean autoPlay) {
        this.autoPlay = autoPlay;
        if (autoPlay) {
            play();
        }
    }

    public void setPlayerCallBack(VideoListenerBase callback) {
        this.callback = callback;
    }

    public void play() {
        if (!prepared) {
            boolean cached = (cacheState == 1 || sourceType == 1) && cacheFile != null && cacheFile.length() > 0;
            video.setVideoPath(cached ? cacheFile.getPath() : videoUrl);
            autoPlay = true;
            return;
        }
        if (!video.isPlaying()) {
            if (video.getCurrentPosition() == 0 && callback != null) {
                callback.onStart();
            }
            video.start();
            post(progress);
        }
    }

    /** Goes on after a pause. */
    public void resume() {
        if (prepared) {
            play();
        }
    }

    /** Pauses; with showOverlay the callback shows its overlay over the paused video. */
    public void pause(boolean showOverlay) {
        video.pause();
        removeCallbacks(progress);
        if (showOverlay && callback != null) {
            callback.onShowOverlay();
        }
    }

    public void release() {
        removeCallbacks(progress);
        video.stopPlayback();
        prepared = false;
        callback = null;
    }
}
