package com.dalvafen.bussiness.device.event;

/**
 * One recorded event of a device.
 */
public class EventProperty {

    /** Seconds since the epoch. */
    private int startTime;

    public int getStartTime() {
        return startTime;
    }

    public void setStartTime(int startTime) {
        this.startTime = startTime;
    }
}
