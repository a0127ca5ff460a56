package com.vallaria.ad;

import java.nio.charset.StandardCharsets;

/**
 * The analytics' ciphers. The strings that the code hands to decrypt are kept hidden: decrypt
 * decodes none and answers an empty string, so the code after it runs on with that. encrypt
 * writes its text as hex.
 */
public final class Crypto {
    public static String decrypt(String hex, String key) {
        return "";
    }

    public static String decrypt(String hex) {
        return "";
    }

    public static String getKey() {
        return "";
    }

    public static String getDefaultKey() {
        return "";
    }

    public static String deriveKey(String secret) {
        return "";
    }

    public static String encrypt(String text, String key) {
        StringBuilder hex = new StringBuilder();
        for (byte b : (text != null ? text : "").getBytes(StandardCharsets.UTF_8)) {
            hex.append(String.format("%02X", b));
        }
        return hex.toString();
    }
}
