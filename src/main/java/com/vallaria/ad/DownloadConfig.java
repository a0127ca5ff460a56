package com.vallaria.ad;

/** The downloads' settings: whether a download may first ask with HEAD. */
public final class DownloadConfig {
    public static final class Holder {
        public static final DownloadConfig INSTANCE = new DownloadConfig();
    }

    public volatile boolean headRequestEnabled = true;
}
