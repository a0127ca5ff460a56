package com.dalrito.sdk;

/** An item of a FrameBuffer's play list. */
public class PlayItem {
}
