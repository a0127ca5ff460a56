package com.bravora.modulemain.utils;

import android.content.Context;

import com.bravora.modulesrc.SrcStringManager;

/**
 * What the settings and light screens show for a device's setting values.
 */
public class SettingUtil {

    /** The double light's IR-cut filter modes: infrared at night, full colour, smart. */
    public static final String IRCUT_INFRARED = "ir";
    public static final String IRCUT_FULL_COLOR = "color";
    public static final String IRCUT_SMART = "smart";

    /** The label of an IR-cut filter mode, as its button shows it; "" for no known mode. */
    public static String getIRCutFilterValue(Context context, String value) {
        if (IRCUT_INFRARED.equals(value)) {
            return context.getString(SrcStringManager.SRC_infrared);
        } else if (IRCUT_FULL_COLOR.equals(value)) {
            return context.getString(SrcStringManager.SRC_color_full);
        } else if (IRCUT_SMART.equals(value)) {
            return context.getString(SrcStringManager.SRC_smart);
        }
        return "";
    }
}
