package com.dalvafen.http.pojo.device;

/**
 * A channel's last snapshot on disk, the cover of its card.
 */
public class ThumbInfo {

    private final String path;

    public ThumbInfo(String path) {
        this.path = path;
    }

    public String getPath() {
        return path;
    }
}
