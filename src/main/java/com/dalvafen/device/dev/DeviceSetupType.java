package com.dalvafen.device.dev;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import static com.dalvafen.device.dev.DeviceSetupTag.ADD_DEVICE;
import static com.dalvafen.device.dev.DeviceSetupTag.ADD_GROUP;
import static com.dalvafen.device.dev.DeviceSetupTag.CHECK_NICK_EXIST;
import static com.dalvafen.device.dev.DeviceSetupTag.GET_DEVICE_LIST;
import static com.dalvafen.device.dev.DeviceSetupTag.GET_PRIVATE_INFO;

/**
 * How a device (or group) is added, with the chain of steps that each way runs.
 */
public enum DeviceSetupType {
    /** Added on the device cloud by its ID. */
    SERVER(GET_DEVICE_LIST, GET_PRIVATE_INFO, CHECK_NICK_EXIST, ADD_DEVICE),
    /** A group of channels saved on the device cloud. */
    GROUP(ADD_GROUP),
    /** Only a free default nickname is worked out. */
    GEN_NICK(GET_DEVICE_LIST, GET_PRIVATE_INFO, CHECK_NICK_EXIST),
    /** A device that is set up for this phone alone and never bound on the cloud. */
    MONOPOLY(),
    /** Set up over Bluetooth, then bound like SERVER. */
    BLUETOOTH(GET_DEVICE_LIST, GET_PRIVATE_INFO, CHECK_NICK_EXIST, ADD_DEVICE);

    private final List<DeviceSetupTag> mTasks;

    DeviceSetupType(DeviceSetupTag... tasks) {
        mTasks = Collections.unmodifiableList(Arrays.asList(tasks));
    }

    public List<DeviceSetupTag> getTasks() {
        return mTasks;
    }
}
