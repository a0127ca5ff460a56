package com.bravora.commonutils.odm;

/**
 * Fixed choices of the ODM build.
 */
public class ListConstants {

    /** The ODM's own status bar style (white, dark icons) instead of the theme colour. */
    public static final boolean ODM_STYLE = false;
}
