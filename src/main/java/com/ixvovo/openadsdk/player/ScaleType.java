/*
 * Enumerates two scale modes, center crop and fit center.
 */
package com.ixvovo.openadsdk.player;

public enum ScaleType {
	CENTER_CROP,
	FIT_CENTER
}
