package com.bravora.commonutils.odm;

/**
 * The ODM's look: its theme colour ("#RRGGBB"), read from assets/odm/config.json.
 */
public class JAODMConfigInfo {

    private String themeColor;

    public String getThemeColor() {
        return themeColor;
    }
}
