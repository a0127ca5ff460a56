package com.bravora.commonutils.utils;

import android.content.Context;

/**
 * The language that the app's pages are shown in.
 */
public class LanguageUtil {

    /** True when the device's language is Chinese. */
    public static boolean isZh(Context context) {
        return "zh".equals(context.getResources().getConfiguration().getLocales().get(0).getLanguage());
    }
}
