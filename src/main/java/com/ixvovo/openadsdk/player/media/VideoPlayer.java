/*
 * Defines the player contract: register listeners, set a data source and surface, prepare
 * asynchronously, then start, pause, stop, seek and release. State, duration, position, volume,
 * looping and playing can also be queried.
 */
package com.ixvovo.openadsdk.player.media;

import android.content.Context;
import android.net.Uri;
import android.view.Surface;

import java.util.Map;

public interface VideoPlayer {

	void setOnInfoListener(InfoListener listener);

	void setOnErrorListener(ErrorListener listener);

	void setOnPositionListener(PositionListener listener);

	void setOnVideoSizeChangedListener(VideoSizeChangedListener listener);

	void setDataSource(Context context, Uri uri, Map<String, String> headers);

	void setDataSource(Context context, String path);

	void setSurface(Surface surface);

	void prepareAsync();

	void start();

	void pause();

	void stop();

	void release();

	float getVolume();

	void setVolume(float volume);

	boolean isPlaying();

	boolean isLooping();

	long getDuration();

	long getCurrentPosition();

	void seekTo(long position);

	void setOnStateChangeListener(StateListener listener);

	PlayerState getState();

    void setDataSource(String videoPath);
}
