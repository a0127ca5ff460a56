package com.bravora.commonutils.odm;

/**
 * The ODM configuration's "me" page settings (assets odm/me.json).
 */
public class JAMe {

    /** Whether 4G devices show the cloud purchase entry as any cloud device does, with no query. */
    private boolean force4GDeviceCloudEnable;

    public boolean isForce4GDeviceCloudEnable() {
        return force4GDeviceCloudEnable;
    }
}
