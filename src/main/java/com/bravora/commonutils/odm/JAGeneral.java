package com.bravora.commonutils.odm;

/**
 * The ODM's general features, read from assets/odm/general.json.
 */
public class JAGeneral {

    /** The double light's full colour mode is offered beside infrared. */
    private boolean supportFullColorMode = true;

    public boolean isSupportFullColorMode() {
        return supportFullColorMode;
    }
}
