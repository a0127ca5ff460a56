package com.bravora.commonutils.odm;

/**
 * The ODM's add-device options (odm/add_device_kinds.json).
 */
public class JAAddDeviceKinds {

    private boolean showConnectDeviceHostPage;
    private int passwordConfigWay;

    /** Whether the reset page leads to the page that connects to the device's access point. */
    public boolean isShowConnectDeviceHostPage() {
        return showConnectDeviceHostPage;
    }

    /** How new devices get their password (PasswordSetupType's ordinal). */
    public int getPasswordConfigWay() {
        return passwordConfigWay;
    }
}
