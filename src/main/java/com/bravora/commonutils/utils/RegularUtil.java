package com.bravora.commonutils.utils;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.net.URLEncoder;
import java.util.regex.Pattern;

/**
 * The checks that the app runs on what the user types: addresses, names, passwords.
 */
public class RegularUtil {

    private static final Pattern IP = Pattern.compile(
            "^((25[0-5]|2[0-4]\\d|1\\d\\d|[1-9]?\\d)\\.){3}(25[0-5]|2[0-4]\\d|1\\d\\d|[1-9]?\\d)$");
    private static final Pattern LETTERS = Pattern.compile("^[A-Za-z]+$");
    private static final Pattern CHINESE = Pattern.compile("[\\u4e00-\\u9fa5]");
    private static final Pattern ANGLE = Pattern.compile("[<>]");
    /** Punctuation, Latin and full-width, that a hotspot password may not hold. */
    private static final Pattern SPECIAL = Pattern.compile(
            "[`~!@#$%^&*()+=|{}':;,\\[\\].<>/?\\\\\"！￥…（）—【】‘；：”“’。，、？-]");
    /** What the device's commands cannot carry inside a password: quotes, backslash, '&', space. */
    private static final Pattern UNSUPPORTED_SPECIAL = Pattern.compile("[\"'\\\\&\\s]");
    /** A device password is printable ASCII. */
    private static final Pattern DEV_PWD = Pattern.compile("^[\\x21-\\x7E]*$");

    /** Whether the text is an IPv4 address. */
    public static boolean isIPAdress(String text) {
        return text != null && IP.matcher(text).matches();
    }

    /** Whether the text is letters only. */
    public static boolean isLetterPure(String text) {
        return text != null && LETTERS.matcher(text).matches();
    }

    public static boolean isContainChinese(String str) {
        return CHINESE.matcher(str).find();
    }

    public static boolean isContainAngle(String str) {
        return ANGLE.matcher(str).find();
    }

    public static boolean isContainSpecialChar(String str) {
        return SPECIAL.matcher(str).find();
    }

    public static boolean isContainUnsupportedSpecialChar(String str) {
        return UNSUPPORTED_SPECIAL.matcher(str).find();
    }

    public static boolean isDevPwdMatchCorrect(String str) {
        return DEV_PWD.matcher(str).matches();
    }

    /** True when the text comes back whole from URL-encoding and decoding. */
    public static boolean isURLEncodeSupport(String str) {
        try {
            return str.equals(URLDecoder.decode(URLEncoder.encode(str, "UTF-8"), "UTF-8"));
        } catch (UnsupportedEncodingException | IllegalArgumentException e) {
            return false;
        }
    }
}
