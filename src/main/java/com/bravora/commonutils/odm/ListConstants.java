package com.bravora.commonutils.odm;

/**
 * How the lists look under the app's ODM configuration: its own style (round status dots, entry
 * icons, charge entry) and its add row (add by network, scan the LAN).
 */
public class ListConstants {

    public static boolean ODM_STYLE = false;
    public static boolean ODM_ADD_ITEM = false;
}
