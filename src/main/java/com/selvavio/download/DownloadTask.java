package com.selvavio.download;

/** One app download: where from, where to, and how far it is (state 0 running, 1 stopped, 2 done). */
public final class DownloadTask {
    private final String url;
    private final String path;
    private final String appName;
    private int state;
    private int percent;
    private long downSize;
    private long totalSize;

    public DownloadTask(String url, String path, String appName) {
        this.url = url;
        this.path = path;
        this.appName = appName;
    }

    public String getUrl() {
        return url;
    }

    public String getPath() {
        return path;
    }

    public String getAppName() {
        return appName;
    }

    public int getState() {
        return state;
    }

    public void setState(int state) {
        this.state = state;
    }

    public int getPercent() {
        return percent;
    }

    public void setPercent(int percent) {
        this.percent = percent;
    }

    public long getDownSize() {
        return downSize;
    }

    public void setDownSize(long downSize) {
        this.downSize = downSize;
    }

    public long getTotalSize() {
        return totalSize;
    }

    public void setTotalSize(long totalSize) {
        this.totalSize = totalSize;
    }
}
