/*
 * Holds a single shared player: createPlayer stops, resets and releases any previous player before
 * building a new one, so at most one player is held here at a time. The keepAlive flag becomes the
 * new player's looping setting, so setKeepAlive must come before createPlayer to take effect.
 */
package com.ixvovo.openadsdk.player;

import com.ixvovo.openadsdk.player.media.AndroidVideoPlayer;

public class PlayerManager {

	private static final PlayerManager instance = new PlayerManager();

	private boolean keepAlive = false;

	private AndroidVideoPlayer player;

	private PlayerManager() {

	}

	public static PlayerManager getInstance(){
		return instance;
	}

	public AndroidVideoPlayer createPlayer(){
		releasePlayer();
		player = new AndroidVideoPlayer(keepAlive);
		player.applyLooping(keepAlive);
		return player;
	}

	public void setKeepAlive(boolean keepAlive){
		this.keepAlive = keepAlive;
	}

	public void releasePlayer(){
		try {
			if (null != player){
				player.stop();
				player.reset();
				player.release();
				player = null;
			}
		} catch (Exception e){
			e.printStackTrace();
		}
	}

}
