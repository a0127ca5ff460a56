package com.bravora.commonutils.odm.round2;

/**
 * The ODM configuration's choice of live-view screens: 0 the classic screens, else the common
 * display screen.
 */
public class JAPreviewPlayback {

    private int interfaceType;

    public int getInterface() {
        return interfaceType;
    }
}
