package com.dalvafen.modulelogin.ad.tracker;

/**
 * What the trackers record of a loaded ad: its eCPM and where it came from.
 */
public class TrackerData {

    private Double ecpm;
    private String platform;
    private String segmentId;
    private String sourceId;

    public Double getEcpm() {
        return ecpm;
    }

    public void setEcpm(double ecpm) {
        this.ecpm = ecpm;
    }

    public String getPlatform() {
        return platform;
    }

    public void setPlatform(String platform) {
        this.platform = platform;
    }

    public String getSegmentId() {
        return segmentId;
    }

    public void setSegmentId(String segmentId) {
        this.segmentId = segmentId;
    }

    public String getSourceId() {
        return sourceId;
    }

    public void setSourceId(String sourceId) {
        this.sourceId = sourceId;
    }
}
