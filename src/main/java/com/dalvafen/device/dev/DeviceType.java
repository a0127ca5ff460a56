package com.dalvafen.device.dev;

/**
 * The kinds of device that the add-device screens treat apart from the others.
 */
public enum DeviceType {
    /** Several cameras behind one recorder: the reset page only closes. */
    MULTIPLE_HUAYI
}
