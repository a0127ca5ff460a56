package com.selvavio.ad.pkg

import java.io.ByteArrayInputStream
import java.security.MessageDigest
import java.security.SecureRandom
import java.util.zip.GZIPInputStream
import javax.crypto.Cipher
import javax.crypto.spec.IvParameterSpec
import javax.crypto.spec.SecretKeySpec

/**
 * The SY layer's digests and ciphers. base64Decode is handed only a hidden literal: it decodes
 * none and answers an empty string, so the code after it runs on with that.
 */
object CryptoUtils {

    fun base64Decode(text: String?): String = ""

    /** MD5 of the text's UTF-8 bytes as upper-case hex. */
    fun md5(text: String?): String = toHex(MessageDigest.getInstance("MD5").digest((text ?: "").toByteArray()))

    /** MD5 of the text's UTF-8 bytes as lower-case hex. */
    fun md5Encode(text: String?): String = md5(text).lowercase()

    fun toHex(bytes: ByteArray): String {
        val hex = StringBuilder(bytes.size * 2)
        for (b in bytes) {
            hex.append(String.format("%02X", b))
        }
        return hex.toString()
    }

    /** AES/CBC with the key's UTF-8 bytes: a random IV block, then the cipher text; null if the key is no AES key. */
    fun encrypt(text: String, key: String?): ByteArray? {
        return try {
            val cipher = Cipher.getInstance("AES/CBC/PKCS5Padding")
            val iv = ByteArray(cipher.blockSize)
            SecureRandom().nextBytes(iv)
            cipher.init(Cipher.ENCRYPT_MODE, SecretKeySpec((key ?: "").toByteArray(), "AES"), IvParameterSpec(iv))
            iv + cipher.doFinal(text.toByteArray())
        } catch (t: Throwable) {
            Logger2.log(t)
            null
        }
    }

    /** The request body as the config server reads it: encrypted with the app's secret, as hex. */
    fun sign(text: String, secret: String?): String {
        val encrypted = encrypt(text, secret) ?: return ""
        return toHex(encrypted)
    }

    /** Ungzips a plugin file. */
    fun decompress(data: ByteArray): ByteArray = GZIPInputStream(ByteArrayInputStream(data)).use { it.readBytes() }
}
