package com.selvavio.core.bean;

/** An ad request's slot: the host's slot id and request id, the media id and the request's uuid. */
public class AdSlot {
    private final long slotId;
    private final String requestId;
    private long mid;
    private String uuid;

    public AdSlot(long slotId, String requestId) {
        this.slotId = slotId;
        this.requestId = requestId;
    }

    public long getSlotId() {
        return slotId;
    }

    public String getRequestId() {
        return requestId;
    }

    public long getMid() {
        return mid;
    }

    public void setMid(long mid) {
        this.mid = mid;
    }

    public String getUuid() {
        return uuid;
    }

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }
}
