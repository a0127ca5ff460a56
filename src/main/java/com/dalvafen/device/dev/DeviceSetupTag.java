package com.dalvafen.device.dev;

/**
 * The steps of adding a device, each run by a task and reported under its tag.
 */
public enum DeviceSetupTag {
    /** The account's bound devices, from the device cloud. */
    GET_DEVICE_LIST,
    /** The device's private info, from the device cloud. */
    GET_PRIVATE_INFO,
    /** Whether the nickname is taken in the device list; answers a free one. */
    CHECK_NICK_EXIST,
    /** Binds the device to the account on the device cloud. */
    ADD_DEVICE,
    /** Creates the group, or saves an edited one, on the device cloud. */
    ADD_GROUP,
    /** Searches the LAN for devices. */
    SEARCH_DEVICE_2,
    /** Waits for the phone to join a Wi-Fi network. */
    WAIT_FOR_CONNECT_WIFI_AUTO,
    /** Scans the Wi-Fi access points around the phone. */
    SCAN_AP_DEVICE
}
