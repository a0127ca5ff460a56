package com.vallaria.ad;

import java.util.Locale;

/** Messages formatted the same on every device. */
public final class FormatUtil {
    public static String formatString(String format, Object... args) {
        return String.format(Locale.ENGLISH, format, args);
    }
}
