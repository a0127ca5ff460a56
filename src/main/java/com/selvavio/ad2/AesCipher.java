/*
 * AES-CBC helpers with PKCS5 padding: encrypt puts a fresh random IV in front of the cipher text,
 * encryptToHex hex-encodes that output, and decrypt hex-decodes it and splits the IV back off the
 * front. encryptBase64 instead uses a literal key and IV and returns Base64. The String-returning
 * methods log any exception through StarsLog and return an empty result instead of throwing.
 */
package com.selvavio.ad2;

import android.util.Base64;

import com.selvavio.open.logging.StarsLog;

import java.nio.charset.StandardCharsets;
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

public abstract class AesCipher {

    // Output is the random IV followed by the cipher text
    public static byte[] encrypt(byte[] data, byte[] key)
        throws InvalidAlgorithmParameterException, InvalidKeyException, NoSuchAlgorithmException,
        BadPaddingException, IllegalBlockSizeException, NoSuchPaddingException {

        SecretKeySpec keySpec = new SecretKeySpec(key, "AES");
        Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
        // AES blocks are 16 bytes, so the IV is 16 bytes and the result is 16 plus a padded
        // multiple of 16; a 5-byte input gives 16 + 16 = 32 bytes.
        int blockSize = cipher.getBlockSize();
        byte[] iv = new byte[blockSize];
        SecureRandom secureRandom = new SecureRandom();
        secureRandom.nextBytes(iv);
        IvParameterSpec ivSpec = new IvParameterSpec(iv);
        cipher.init(Cipher.ENCRYPT_MODE, keySpec, ivSpec);
        byte[] encryptData = cipher.doFinal(data);

        byte[] result = new byte[iv.length + encryptData.length];
        System.arraycopy(iv, 0, result, 0, iv.length);
        System.arraycopy(encryptData, 0, result, iv.length, encryptData.length);

        return result;
    }

    /**
     * Reads two hex digits per byte, high nibble first, so "1f" gives (1 << 4) + 15 = 31; an odd
     * length makes the final charAt(i + 1) throw StringIndexOutOfBoundsException.
     */
    public static byte[] hexToBytes(String str) {
        int len = str.length();

        byte[] bytes = new byte[len / 2];
        for (int i = 0; i < len; i += 2) {
            bytes[i / 2] =
                (byte) ((Character.digit(str.charAt(i), 16) << 4) + Character.digit(str.charAt(i + 1), 16));
        }
        return bytes;
    }

    public static String encryptToHex(String v, String key) {
        // Stays empty if encryption throws, so an empty string is returned.
        byte[] result = new byte[0];
        try {
            result = encrypt(v.getBytes(), hexToBytes(key));
        } catch (Exception e) {
            StarsLog.e(e);
        }

        StringBuilder sb = new StringBuilder();
        for (byte b : result) {
            // Formatter prints a negative byte as unsigned, so each byte is exactly two digits,
            // e.g. -1 becomes "ff".
            sb.append(String.format("%02x", b));
        }

        return sb.toString();
    }

    public static String encryptBase64(String v) {
        byte[] result = new byte[0];
        try {
            byte[] bytes = v.getBytes(StandardCharsets.UTF_8);
            // Unlike encrypt, the IV comes from a literal instead of SecureRandom and is not
            // prepended, so the Base64 text carries cipher text only.
            byte[] ivBytes = "".getBytes(StandardCharsets.UTF_8);
            byte[] keyBytes = "".getBytes(StandardCharsets.UTF_8);
            SecretKeySpec keySpec = new SecretKeySpec(keyBytes, "AES");
            Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
            IvParameterSpec ivSpec = new IvParameterSpec(ivBytes);
            cipher.init(Cipher.ENCRYPT_MODE, keySpec, ivSpec);
            result = cipher.doFinal(bytes);
        } catch (Exception error) {
            StarsLog.e(error);
        }
        return Base64.encodeToString(result, Base64.NO_WRAP);
    }

    public static String decrypt(String v, String key) {
        byte[] result = new byte[0];
        try {
            byte[] dataBytes = hexToBytes(v);
            byte[] keyBytes = hexToBytes(key);
            SecretKeySpec keySpec = new SecretKeySpec(keyBytes, "AES");
            Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");

            // Mirrors the encryptToHex layout: the first block-size bytes (16 for AES) are the IV
            // and the remainder is the cipher text.
            byte[] iv = Arrays.copyOfRange(dataBytes, 0, cipher.getBlockSize());
            byte[] dataTmp = Arrays.copyOfRange(dataBytes, cipher.getBlockSize(), dataBytes.length);

            IvParameterSpec ivSpec = new IvParameterSpec(iv);
            cipher.init(Cipher.DECRYPT_MODE, keySpec, ivSpec);
            result = cipher.doFinal(dataTmp);
        } catch (Exception error) {
            StarsLog.e(error);
        }
        // Decoded with the platform default charset, as getBytes() in encryptToHex encodes; on any
        // failure the empty array yields an empty string.
        return new String(result);
    }

}
