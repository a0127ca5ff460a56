/*
 * A mutable holder of playback state: public counters, a list of PlayItem entries and an optional
 * int table, with no behaviour of its own.
 */
package com.dalrito.sdk;

import java.util.ArrayList;
import java.util.List;

public class FrameBuffer {
    public boolean ready;
    public PlayItem current;
    public int mode = 0;
    public int hold;
    public int index;
    public int limit;
    public int offset;
    public int length;
    public List<PlayItem> items = new ArrayList<>();
    public int[] table = null;
    public int first = 0;
    public int last = 0;
}
