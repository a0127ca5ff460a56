/*
 * Lists the lifecycle states the player moves through, from IDLE to END.
 */
package com.ixvovo.openadsdk.player.media;

public enum PlayerState {
	IDLE,
	INITIALIZED,
	PREPARING,
	PREPARED,
	COVERED,
	STARTED,
	PAUSED,
	STOPPED,
	COMPLETED,
	ERROR,
	END
}
