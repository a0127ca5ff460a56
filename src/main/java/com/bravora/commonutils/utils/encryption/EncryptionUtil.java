package com.bravora.commonutils.utils.encryption;

import android.util.Base64;

import java.nio.charset.StandardCharsets;

/**
 * Encodings of what the app sends.
 */
public class EncryptionUtil {

    /** The text's UTF-8 bytes in Base64, on one line. */
    public static String encodeBase64(String text) {
        return Base64.encodeToString(text.getBytes(StandardCharsets.UTF_8), Base64.NO_WRAP);
    }
}
