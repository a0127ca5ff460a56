package com.vallaria.ad;

/** The state of one download (by id) at a moment. */
public abstract class MessageSnapshot {
    private final int id;

    public MessageSnapshot(int id) {
        this.id = id;
    }

    public int getId() {
        return id;
    }

    public abstract byte getStatus();
}
