/*
 * Wraps an Android MediaPlayer, registering itself for seven of its callbacks and keeping its own
 * PlayerState, which most commands check before they reach the MediaPlayer. A caller sets a data
 * source (INITIALIZED), calls prepareAsync (PREPARING) and waits for onPrepared (PREPARED), then
 * may start, pause, seek and stop; release ends at END and drops the MediaPlayer. Each state
 * change goes to the StateListener, and errors reach the ErrorListener as a PlayerError. While the
 * player is started, a CallbackHandler message loop pushes the position to the PositionListener.
 * Most commands catch and log exceptions rather than throwing.
 */
package com.ixvovo.openadsdk.player.media;

import android.content.Context;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Build;
import android.os.Message;
import android.view.Surface;

import com.ixvovo.openadsdk.download.handler.CallbackHandler;
import com.ixvovo.openadsdk.log.SdkLog;
import com.ixvovo.openadsdk.player.PlayerError;

import java.util.Map;

public class AndroidVideoPlayer implements VideoPlayer, MediaPlayer.OnPreparedListener,
		MediaPlayer.OnCompletionListener,
		MediaPlayer.OnBufferingUpdateListener,
		MediaPlayer.OnSeekCompleteListener,
		MediaPlayer.OnErrorListener,
		MediaPlayer.OnInfoListener,
		MediaPlayer.OnVideoSizeChangedListener,
		CallbackHandler.MessageCallback {

	/**
	 * Null after release, or when construction failed; every method that uses it checks for null
	 * first.
	 */
	private MediaPlayer mediaPlayer = null;
	/**
	 * Read by isLooping and set by setLooping; it is separate from the MediaPlayer's own looping,
	 * which the constructor and applyLooping set.
	 */
	private boolean looping = true;
	private int bufferPercent;
	private String dataSource = "";
	/**
	 * Cached so that getVolume needs no MediaPlayer; it is updated only after
	 * MediaPlayer.setVolume returns, so a failed call keeps the old value.
	 */
	private float volume = 1f;

	/**
	 * Kept here rather than asked of the MediaPlayer; isInStates compares against it to decide
	 * which commands go through.
	 */
	private PlayerState state;
	private StateListener stateListener;
	private InfoListener infoListener;
	private ErrorListener errorListener;
	private PositionListener positionListener;
	private VideoSizeChangedListener sizeChangedListener;

	/**
	 * Built with this object as its callback, so code-100 messages come back to handleMessage and
	 * drive the position loop.
	 */
	private CallbackHandler handler;

	/**
	 * keepAlive sets MediaPlayer looping at once. If a step throws, the remaining steps are
	 * skipped and the error is only logged; if the MediaPlayer itself fails to build, mediaPlayer
	 * and state both stay null, so every guarded command does nothing.
	 */
	public AndroidVideoPlayer(boolean keepAlive) {
		try {
			this.mediaPlayer = new MediaPlayer();
			this.state = PlayerState.IDLE;
			this.mediaPlayer.setLooping(keepAlive);
			this.mediaPlayer.setScreenOnWhilePlaying(true);
			this.mediaPlayer.setOnPreparedListener(this);
			this.mediaPlayer.setOnCompletionListener(this);
			this.mediaPlayer.setOnBufferingUpdateListener(this);
			this.mediaPlayer.setOnSeekCompleteListener(this);
			this.mediaPlayer.setOnErrorListener(this);
			this.mediaPlayer.setOnInfoListener(this);
			this.mediaPlayer.setOnVideoSizeChangedListener(this);
			this.handler = new CallbackHandler(this);
		} catch (Exception e){
			SdkLog.debug("FantiPlayer", "InsightPlayer init error", e.getMessage());
		}
	}

	/**
	 * Stores the state first, then switches to scale-to-fit on PREPARED, then notifies the
	 * StateListener synchronously, so getState inside the callback already returns the new value.
	 */
	private void setState(PlayerState state) {
		SdkLog.debug("FantiPlayer", state.name());
		this.state = state;
		if (state==PlayerState.PREPARED){
			if (this.mediaPlayer != null) {
				this.mediaPlayer.setVideoScalingMode(MediaPlayer.VIDEO_SCALING_MODE_SCALE_TO_FIT);
			}
		}

		if (this.stateListener != null) {
			stateListener.onStateChanged(this, state);
		}
	}

	/**
	 * Linear scan over the allowed states; called with no states, it returns false.
	 */
	private boolean isInStates(PlayerState... states) {
		PlayerState current = getState();
		for (PlayerState checkState : states) {
			if (current == checkState) {
				return true;
			}
		}
		return false;
	}

	/**
	 * Removing any queued tick first keeps a single loop running across repeated start calls; the
	 * first tick is posted with no delay.
	 */
	private void startUpdates() {
		stopUpdates();
		handler.obtainMessage(100).sendToTarget();
	}

	private void stopUpdates() {
		handler.removeMessages(100);
	}

	@Override
	public void pause() {
		try {
			// Forwarded only from STARTED; any other state is ignored. PAUSED is set only after
			// MediaPlayer.pause returns, so a throw leaves the state unchanged.
			if (isInStates(PlayerState.STARTED)) {
				SdkLog.debug("FantiPlayer", "pause ... " + getState());
				if (this.mediaPlayer != null) {
					this.mediaPlayer.pause();
					setState(PlayerState.PAUSED);
					stopUpdates();
				}
			}
		} catch (Exception e){
			SdkLog.logException(e);
		}
	}

	@Override
	public void setVolume(float volume) {
		try {
			if (this.mediaPlayer != null) {
				// Applies the same gain to the left and right channels, in any state; the value is
				// not range-checked here.
				this.mediaPlayer.setVolume(volume, volume);
				this.volume = volume;
			}
		} catch (Exception e){
			SdkLog.logException(e);
		}
	}

	public void dispatchPosition(int position){
		if (null != positionListener){
			positionListener.onPosition(position);
		}
	}

	@Override
 	public void seekTo(long position) {
		try {
			// Allowed once the player is prepared and before it is stopped. From API 26,
			// SEEK_CLOSEST seeks to the nearest frame, not only to a sync frame; older releases
			// take an int offset in milliseconds.
			if (isInStates(PlayerState.PREPARED, PlayerState.STARTED, PlayerState.PAUSED, PlayerState.COMPLETED)) {
				if (this.mediaPlayer != null) {
					if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
						this.mediaPlayer.seekTo(position, MediaPlayer.SEEK_CLOSEST);
					} else {
						this.mediaPlayer.seekTo((int) position);
					}
				}
			}
		} catch (Exception e){
			SdkLog.logException(e);
		}
	}

	@Override
	public void setDataSource(Context context, Uri uri, Map<String, String> headers) {
		try {
			SdkLog.debug("FantiPlayer", "setDataSource ");
			if (this.mediaPlayer != null) {
				mediaPlayer.setDataSource(context, uri, headers);
				setState(PlayerState.INITIALIZED);
			}
		} catch (Exception e){
			SdkLog.logException(e);
		}
	}

	@Override
	public void setDataSource(Context context, String path) {
		try {
			SdkLog.debug("FantiPlayer", "setDataSource ");
			// Recorded before the null check, so it holds the path even when the MediaPlayer is
			// null or setDataSource throws.
			dataSource = path;
			if (this.mediaPlayer != null) {
				this.mediaPlayer.setDataSource(path);
				setState(PlayerState.INITIALIZED);
			}
		} catch (Exception e){
			SdkLog.logException(e);
		}
	}

	@Override
	public void setSurface(Surface surface) {
		try {
			if (this.mediaPlayer != null) {
				this.mediaPlayer.setSurface(surface);
			}
		} catch (Exception e){
			SdkLog.logException(e);
		}
	}

	@Override
	public void setOnInfoListener(InfoListener listener) {
		this.infoListener = listener;
	}

	@Override
	public void setOnErrorListener(ErrorListener listener) {
		this.errorListener = listener;
	}

	@Override
	public void setOnPositionListener(PositionListener listener){
		this.positionListener = listener;
	}

	@Override
	public void setOnVideoSizeChangedListener(VideoSizeChangedListener listener){
		this.sizeChangedListener = listener;
	}

	@Override
	public void setOnStateChangeListener(StateListener listener) {
		this.stateListener = listener;
	}

	@Override
	public void setDataSource(String videoPath) {
		try {
			if (this.mediaPlayer != null) {
				this.mediaPlayer.setDataSource(videoPath);
				setState(PlayerState.INITIALIZED);
			}
		} catch (Exception e){
			SdkLog.logException(e);
		}
	}

	/**
	 * Changes looping on the MediaPlayer only; the looping field, and so isLooping, stays as it
	 * was.
	 */
	public void applyLooping(boolean looping){
		try {
			if (this.mediaPlayer != null){
				this.mediaPlayer.setLooping(looping);
			}
		} catch (Exception e){
			SdkLog.logException(e);
		}
	}

	@Override
	public PlayerState getState() {
		return this.state;
	}

	/**
	 * Records the flag for isLooping only; it does not reach the MediaPlayer.
	 */
	public void setLooping(boolean looping) {
		this.looping = looping;
	}

	@Override
	public boolean isLooping() {
		return this.looping;
	}

	@Override
	public void release() {
		try {
			SdkLog.debug("FantiPlayer", "release ... " + getState());
			if (this.mediaPlayer != null) {
				this.mediaPlayer.release();
				setState(PlayerState.END);
				stopUpdates();
				this.mediaPlayer = null;
			}
		} catch (Exception e){
			SdkLog.logException(e);
		}
	}

	@Override
	public boolean isPlaying() {
		try {
			SdkLog.debug("FantiPlayer", "isPlaying ... mediaPlayer "+ mediaPlayer +" this : "+ this);
			if (this.mediaPlayer != null) {
				return this.mediaPlayer.isPlaying();
			}
		} catch (Exception e){
			SdkLog.logException(e);
		}
        return false;
	}

	@Override
	public void prepareAsync() {
		try {
			SdkLog.debug("FantiPlayer", "prepareAsync ");
			// Only INITIALIZED and STOPPED are accepted, the states from which MediaPlayer allows
			// prepareAsync; PREPARED arrives later through onPrepared.
			if (isInStates(PlayerState.INITIALIZED, PlayerState.STOPPED)) {
				if (this.mediaPlayer != null) {
					this.mediaPlayer.prepareAsync();
					setState(PlayerState.PREPARING);
				}
			}
		} catch (Exception e){
			SdkLog.logException(e);
		}
	}

	@Override
	public float getVolume() {
		return this.volume;
	}

	@Override
	public long getDuration() {
		try {
			// Returns 0 in every other state.
			if (isInStates(PlayerState.PREPARED, PlayerState.STARTED, PlayerState.PAUSED,
					PlayerState.STOPPED,
					PlayerState.COMPLETED
					)){
				if (this.mediaPlayer != null) {
					return this.mediaPlayer.getDuration();
				}
			}
		} catch (Exception e){
			SdkLog.logException(e);
		}
		return 0;
	}

	@Override
	public long getCurrentPosition() {
		try {
			// Uses the same states as getDuration; while PREPARING it returns 0, and the position
			// loop passes that 0 on as it is.
			if (isInStates(
					PlayerState.PREPARED,
					PlayerState.STARTED, PlayerState.PAUSED,
					PlayerState.STOPPED,
					PlayerState.COMPLETED)) {
				if (this.mediaPlayer != null) {
					return this.mediaPlayer.getCurrentPosition();
				}
			}
		} catch (Exception e){
			SdkLog.logException(e);
		}
		return 0;
	}

	// Reports the playback position every 500 ms while playing
	@Override
	public void handleMessage(Message msg) {
		switch (msg.what) {
			case 100: {
				try {
					// The long position is cast back to int for the listener. Removing queued
					// code-100 messages before posting again keeps exactly one tick pending.
					dispatchPosition((int) getCurrentPosition());
					handler.removeMessages(100);
					handler.sendMessageDelayed(handler.obtainMessage(100), 500);
				} catch (Exception e){
					SdkLog.debug("FantiPlayer", "InsightPlayer handleMessage error", e.getMessage());
				}
			}
		}
	}

	public void reset(){
		try {
			SdkLog.debug("FantiPlayer", "reset ... " + getState());
			if (this.mediaPlayer != null){
				// Returns the MediaPlayer to IDLE, where a new data source can be set.
				this.mediaPlayer.reset();
				setState(PlayerState.IDLE);
			}
		} catch (Exception e){
			SdkLog.logException(e);
		}
	}

	@Override
	public void onBufferingUpdate(MediaPlayer mp, int percent) {
		// Last buffered percentage reported by the MediaPlayer.
		this.bufferPercent = percent;
	}

	@Override
	public void onCompletion(MediaPlayer mp) {
		// From COMPLETED, start is accepted again and begins playback anew.
		setState(PlayerState.COMPLETED);
	}

	@Override
	public boolean onError(MediaPlayer mp, int what, int extra) {
		SdkLog.error("FantiPlayer", "onError , what = " + what + " , extra = " + extra);
		setState(PlayerState.ERROR);
		if (this.errorListener != null) {
			errorListener.onError(this, new PlayerError("playerError", what, extra));
		}
		return true;
	}

	@Override
	public boolean onInfo(MediaPlayer mp, int what, int extra) {
		SdkLog.debug("FantiPlayer", "onInfo , what = " + what + " , extra = " + extra);
		if (this.infoListener != null && (what == MediaPlayer.MEDIA_INFO_BUFFERING_START
				|| what == MediaPlayer.MEDIA_INFO_BUFFERING_END)) {
			// Only buffering start and end codes are reported; unrelated info codes are
			// ignored.
			infoListener.onInfo(what == MediaPlayer.MEDIA_INFO_BUFFERING_START ? InfoType.BUFFERING_START : InfoType.BUFFERING_END);
		}
		// Returning false marks the info event as not handled by this listener.
		return false;
	}

	@Override
	public void onPrepared(MediaPlayer mp) {
		// Completes the asynchronous prepare; setState also applies scale-to-fit here.
		setState(PlayerState.PREPARED);
	}

	@Override
	public void onSeekComplete(MediaPlayer mp) {

	}

	@Override
	public void onVideoSizeChanged(MediaPlayer mp, int width, int height) {
		if (null != sizeChangedListener){
			// Width and height are passed on as given; MediaPlayer may report 0 when the size is
			// unknown.
			sizeChangedListener.onVideoSizeChanged(this, width, height);
		}
	}

	@Override
	public void start() {
		try {
			// Allowed from PREPARED, PAUSED or COMPLETED. STARTED is set and the position loop
			// begins only after MediaPlayer.start returns, so a throw changes neither.
			if (isInStates(PlayerState.PREPARED, PlayerState.PAUSED, PlayerState.COMPLETED)) {
				SdkLog.debug("FantiPlayer", "start ... " + getState());
				if (this.mediaPlayer != null) {
					this.mediaPlayer.start();
					setState(PlayerState.STARTED);
					startUpdates();
				}
			}
		} catch (Exception e){
			SdkLog.logException(e);
		}
	}

	@Override
	public void stop() {
		try {
			// Allowed from STARTED, PAUSED, PREPARED or PREPARING. Because start rejects STOPPED,
			// prepareAsync must run again before playback.
			if (isInStates(PlayerState.STARTED, PlayerState.PAUSED, PlayerState.PREPARED, PlayerState.PREPARING)) {
				SdkLog.debug("FantiPlayer", "stop ... " + getState());
				if (this.mediaPlayer != null) {
					this.mediaPlayer.stop();
					setState(PlayerState.STOPPED);
					stopUpdates();
				}
			}
		} catch (Exception e){
			SdkLog.logException(e);
		}
	}
}
