package com.bravora.commonutils.utils;

import java.util.regex.Pattern;

/**
 * Checks of what the user typed.
 */
public class RegularUtil {

    private static final Pattern IP = Pattern.compile(
            "^((25[0-5]|2[0-4]\\d|1\\d\\d|[1-9]?\\d)\\.){3}(25[0-5]|2[0-4]\\d|1\\d\\d|[1-9]?\\d)$");
    private static final Pattern LETTERS = Pattern.compile("^[A-Za-z]+$");

    /** Whether the text is an IPv4 address. */
    public static boolean isIPAdress(String text) {
        return text != null && IP.matcher(text).matches();
    }

    /** Whether the text is letters only. */
    public static boolean isLetterPure(String text) {
        return text != null && LETTERS.matcher(text).matches();
    }
}
