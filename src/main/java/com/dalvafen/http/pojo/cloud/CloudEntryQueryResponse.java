package com.dalvafen.http.pojo.cloud;

/**
 * Whether the device's cloud purchase entry shows.
 */
public class CloudEntryQueryResponse {

    private String eseeid;
    private boolean show;

    public String getEseeid() {
        return eseeid;
    }

    public boolean isShow() {
        return show;
    }
}
