package com.dalvafen.device.dev;

/**
 * How a new device's password is set, by the ODM's password config way (its ordinal).
 */
public enum PasswordSetupType {
    /** The device keeps its default password. */
    DEFAULT,
    /** The user sets one while adding the device. */
    USER_SET,
    /** The app makes one. */
    GENERATED
}
