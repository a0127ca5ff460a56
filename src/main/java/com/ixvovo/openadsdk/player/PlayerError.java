/*
 * Carries a player failure's message along with its two integer codes, what and extra, and prints
 * all three from toString.
 */
package com.ixvovo.openadsdk.player;

import com.ixvovo.openadsdk.common.BaseException;

public class PlayerError extends BaseException {

	private int what;
	private int extra;

	public PlayerError(String message, int what, int extra) {
		super(message);
		this.what = what;
		this.extra = extra;
	}

	@Override
	public String toString() {
		return "FantiPlayerError : what->" + what + "  extra -> " + extra + "  message-> " + getMessage();
	}
}
