package com.bravora.commonutils.helper;

import android.graphics.Color;

/**
 * Derives colours from the ODM theme colour.
 */
public class ColorHelper {

    /** The colour "#RRGGBB" with each channel moved by the given amount (kept within 0-255). */
    public static String color2Color(String color, int red, int green, int blue) {
        int c = Color.parseColor(color);
        return String.format("#%02X%02X%02X", clamp(Color.red(c) + red), clamp(Color.green(c) + green), clamp(Color.blue(c) + blue));
    }

    private static int clamp(int channel) {
        return Math.max(0, Math.min(255, channel));
    }
}
