package com.bravora.commonutils.utils;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Dates as the app writes them.
 */
public class DateUtil {

    /** Today, "yyyy-MM-dd". */
    public static String currentTimeYmd() {
        return new SimpleDateFormat("yyyy-MM-dd", Locale.US).format(new Date());
    }
}
