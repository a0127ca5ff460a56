package com.dalvafen.http.manager;

import com.dalvafen.http.pojo.device.ThumbInfo;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

/**
 * The channels' last snapshots, the covers of the list's cards: a snapshot is kept under its
 * device's key and channel while its file exists.
 */
public class ThumbManager {

    private static final ThumbManager sInstance = new ThumbManager();

    private final Map<String, String> mPaths = new HashMap<>();

    public static ThumbManager getInstance() {
        return sInstance;
    }

    /** The channel's snapshot, or null when there is none (or its file is gone). */
    public synchronized ThumbInfo getThumb(String key, int channel) {
        String path = mPaths.get(key + "_" + channel);
        if (path == null || !new File(path).isFile()) {
            return null;
        }
        return new ThumbInfo(path);
    }

    /** Keeps a snapshot just saved at path as the channel's cover. */
    public synchronized void putThumb(String key, int channel, String path) {
        mPaths.put(key + "_" + channel, path);
    }
}
