package com.taldeza.va.support.crypto;

import android.util.Base64;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/**
 * Encoding helpers for stored secrets: Base64 text for bytes and SHA-256 hashes for values that
 * are only ever compared.
 */
public final class SecureValue {
    private SecureValue() {
    }

    /**
     * The text stored Base64-encoded, or null when the stored text is not Base64.
     */
    public static String decryptString(String encoded) {
        byte[] bytes = parse(encoded);
        return bytes == null ? null : new String(bytes, StandardCharsets.UTF_8);
    }

    /**
     * The bytes of Base64 text, or null when there is no text or it is not Base64.
     */
    public static byte[] parse(String encoded) {
        if (encoded == null) {
            return null;
        }
        try {
            return Base64.decode(encoded, Base64.NO_WRAP);
        } catch (IllegalArgumentException e) {
            return null;
        }
    }

    public static String encodeBase64(byte[] bytes) {
        return Base64.encodeToString(bytes, Base64.NO_WRAP);
    }

    /**
     * SHA-256 of the UTF-8 text as lower-case hex.
     */
    public static String hash(String value) {
        try {
            byte[] digest = MessageDigest.getInstance("SHA-256").digest(value.getBytes(StandardCharsets.UTF_8));
            StringBuilder hex = new StringBuilder(digest.length * 2);
            for (byte b : digest) {
                hex.append(String.format("%02x", b));
            }
            return hex.toString();
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }
}
