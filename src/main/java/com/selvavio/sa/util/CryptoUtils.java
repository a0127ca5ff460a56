/*
 * AES-CBC helpers with PKCS5 padding that exchange data as hex text. Encryption puts a fresh
 * random IV block in front of the cipher text, and decryption splits that leading block off again,
 * so the two formats match. Failures are logged and turned into empty output instead of being
 * thrown, except in encryptAes, which throws.
 */
package com.selvavio.sa.util;

import com.selvavio.core.logging.Timber;

import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;
import java.util.Arrays;

import javax.crypto.BadPaddingException;
import javax.crypto.Cipher;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.NoSuchPaddingException;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

public abstract class CryptoUtils {
    // Input is hex: the IV block followed by the cipher text.
    public static String decryptAes(String hex, String keyHex) {
        byte[] result = new byte[0];
        try {
            byte[] data = hexToBytes(hex);
            byte[] key = hexToBytes(keyHex);
            SecretKeySpec securityKey = new SecretKeySpec(key, "AES");
            Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
            // With a 16-byte block, a 48-byte input gives a 16-byte IV and 32 bytes of cipher
            // text. An input shorter than one block makes the second copy throw; the error is
            // caught and an empty string is returned.
            byte[] iv = Arrays.copyOfRange(data, 0, cipher.getBlockSize());
            byte[] cipherText = Arrays.copyOfRange(data, cipher.getBlockSize(), data.length);
            // Mode 2 is Cipher.DECRYPT_MODE.
            cipher.init(2, securityKey, new IvParameterSpec(iv));
            result = cipher.doFinal(cipherText);
        } catch (Exception e) {
            Timber.e(e);
        }
        return new String(result);
    }

    public static String encryptToHex(String plainText, String keyHex) {
        byte[] result = new byte[0];
        try {
            result = encryptAes(plainText.getBytes(), hexToBytes(keyHex));
        } catch (Exception e) {
            Timber.e(e);
        }
        StringBuilder sb = new StringBuilder();
        for (byte value : result) {
            sb.append(String.format("", Byte.valueOf(value)));
        }
        return sb.toString();
    }

    public static byte[] hexToBytes(String hex) {
        int length = hex.length();
        // Each pair of hex digits becomes one byte; for example, "1f" gives (1 << 4) + 15 = 31. An
        // odd-length string throws on the last pair, and non-hex characters give wrong bytes
        // because Character.digit returns -1.
        byte[] bytes = new byte[(length / 2)];
        for (int i = 0; i < length; i += 2) {
            bytes[i / 2] = (byte) ((Character.digit(hex.charAt(i), 16) << 4) + Character.digit(hex.charAt(i + 1), 16));
        }
        return bytes;
    }

    // Output is a random IV block followed by the cipher text.
    public static byte[] encryptAes(byte[] data, byte[] key) throws InvalidAlgorithmParameterException, InvalidKeyException, NoSuchAlgorithmException, BadPaddingException, IllegalBlockSizeException, NoSuchPaddingException {
        SecretKeySpec securityKey = new SecretKeySpec(key, "AES");
        Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
        int blockSize = cipher.getBlockSize();
        byte[] iv = new byte[blockSize];
        new SecureRandom().nextBytes(iv);
        cipher.init(1, securityKey, new IvParameterSpec(iv));
        byte[] encrypted = cipher.doFinal(data);
        // The output length is the padded cipher length plus one block. For example, a 5-byte
        // input with a 16-byte block pads to 16 bytes and returns 32.
        byte[] output = new byte[(encrypted.length + blockSize)];
        System.arraycopy(iv, 0, output, 0, blockSize);
        System.arraycopy(encrypted, 0, output, blockSize, encrypted.length);
        return output;
    }
}
