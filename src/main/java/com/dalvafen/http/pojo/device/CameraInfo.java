package com.dalvafen.http.pojo.device;

import java.io.Serializable;

/**
 * One channel (camera) of a group, as the device cloud lists it.
 */
public class CameraInfo implements Serializable {

    private long camera_id;

    public long getCamera_id() {
        return camera_id;
    }
}
