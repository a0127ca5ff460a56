package com.vallaria.ad;

/** The analytics' debug flag once read. */
public final class DebugFlagCache {
    public static Boolean value;
}
