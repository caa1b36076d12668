/*
 * Encrypts and decrypts short values with an RSA key pair held in the Android Keystore under one
 * fixed alias, and passes ciphertext around as Base64 text. The constructor opens the keystore and
 * creates the pair if it is missing, and every later call looks the key up by that alias. Errors
 * are logged rather than thrown: cipher failures yield empty output, and the string methods return
 * null or empty input unchanged.
 */
package com.taldeza.va;

import android.content.Context;
import android.os.Build;
import android.security.KeyPairGeneratorSpec;
import android.security.keystore.KeyGenParameterSpec;
import android.security.keystore.KeyProperties;
import android.text.TextUtils;
import android.util.Base64;

import com.taldeza.va.support.AppLog;
import com.taldeza.va.support.DateUtils;

import java.math.BigInteger;
import java.nio.charset.StandardCharsets;
import java.security.KeyPairGenerator;
import java.security.KeyStore;
import java.security.PrivateKey;
import java.security.PublicKey;
import java.security.spec.AlgorithmParameterSpec;
import java.util.Calendar;

import javax.crypto.Cipher;
import javax.security.auth.x500.X500Principal;

class KeyStoreCipher {
    private static final String TAG = "k1";

    private KeyStore keyStore;

    KeyStoreCipher(Context context) {
        try {
            // If getInstance or load throws, keyStore stays null or unloaded and the error is only
            // logged; later calls then fail inside their own catch blocks.
            keyStore = KeyStore.getInstance("AndroidKeyStore");
            keyStore.load(null);
            generateKeyPairIfNeeded(context);
        } catch (Exception e) {
            AppLog.logErrorWithTrace(TAG, "Key Store error", e);
        }
    }

    private void generateKeyPairIfNeeded(Context context) {
        try {
            String alias = "RSA_KEY_ALIAS";
            // The pair is created only when the alias is absent, so one key serves every instance
            // and later app launches.
            if (!keyStore.containsAlias(alias)) {
                KeyPairGenerator generator = KeyPairGenerator
                        .getInstance(KeyProperties.KEY_ALGORITHM_RSA, "AndroidKeyStore");
                AlgorithmParameterSpec spec;
                // From API 23 the spec limits the key to encryption and decryption with PKCS#1
                // padding, matching the RSA/ECB/PKCS1Padding cipher used below. Older versions
                // need the KeyPairGeneratorSpec, with a certificate subject, serial number and a
                // one-year validity window.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    spec = new KeyGenParameterSpec.Builder(alias,
                            KeyProperties.PURPOSE_ENCRYPT | KeyProperties.PURPOSE_DECRYPT)
                            .setKeySize(2048)
                            .setEncryptionPaddings(KeyProperties.ENCRYPTION_PADDING_RSA_PKCS1)
                            .build();
                } else {
                    Calendar start = DateUtils.calendarNow();
                    Calendar end = DateUtils.calendarNow();
                    end.add(Calendar.YEAR, 1);

                    spec = new KeyPairGeneratorSpec.Builder(context)
                            .setAlias(alias)
                            .setKeySize(2048)
                            .setSubject(new X500Principal("CN=" + alias))
                            .setSerialNumber(BigInteger.ONE)
                            .setStartDate(start.getTime())
                            .setEndDate(end.getTime())
                            .build();
                }
                generator.initialize(spec);
                generator.generateKeyPair();
            }
        } catch (Exception e) {
            AppLog.logErrorWithTrace(TAG, "Key Store error", e);
        }
    }

    private byte[] decryptWithPrivateKey(byte[] ciphertext) {
        try {
            PrivateKey privateKey = (PrivateKey)keyStore.getKey("RSA_KEY_ALIAS", null);
            Cipher cipher = Cipher.getInstance("RSA/ECB/PKCS1Padding");
            cipher.init(Cipher.DECRYPT_MODE, privateKey);
            return cipher.doFinal(ciphertext);
        } catch (Exception e) {
            AppLog.logErrorWithTrace(TAG, "Key Store error", e);
        }
        return new byte[0];
    }

    private byte[] encryptWithPublicKey(byte[] plaintext) {
        try {
            PublicKey publicKey = keyStore.getCertificate("RSA_KEY_ALIAS").getPublicKey();
            Cipher cipher = Cipher.getInstance("RSA/ECB/PKCS1Padding");
            cipher.init(Cipher.ENCRYPT_MODE, publicKey);
            // A 2048-bit key with PKCS#1 v1.5 padding fits at most 245 bytes (256 minus 11) in one
            // call, so longer plaintext throws here and yields an empty array.
            return cipher.doFinal(plaintext);
        } catch (Exception e) {
            AppLog.logErrorWithTrace(TAG, "Key Store error", e);
        }
        return new byte[0];
    }

    byte[] decryptBase64(String ciphertextBase64) {
        // Base64.decode throws IllegalArgumentException on malformed input, and here nothing
        // catches it, so it reaches the caller.
        return decryptWithPrivateKey(Base64.decode(ciphertextBase64, Base64.DEFAULT));
    }

    String decryptString(String ciphertextBase64) {
        // Malformed Base64 is caught and the input is returned. A failed decryption instead gives
        // an empty array and so an empty string.
        if (!TextUtils.isEmpty(ciphertextBase64)) {
            try {
                byte[] plaintext = decryptWithPrivateKey(Base64.decode(ciphertextBase64, Base64.DEFAULT));
                return new String(plaintext, 0, plaintext.length, StandardCharsets.UTF_8);
            } catch (Exception e) {
                AppLog.logErrorWithTrace(TAG, "Key Store error", e);
            }
        }
        return ciphertextBase64;
    }

    String encryptToBase64(byte[] plaintext) {
        byte[] ciphertext = encryptWithPublicKey(plaintext);
        // A failed encryption gives an empty array, which encodes to an empty string. A 256-byte
        // ciphertext becomes 344 Base64 characters, which DEFAULT wraps into lines of 76.
        return Base64.encodeToString(ciphertext, Base64.DEFAULT);
    }

    String encryptString(String plaintext) {
        if (!TextUtils.isEmpty(plaintext)) {
            try {
                return encryptToBase64(plaintext.getBytes(StandardCharsets.UTF_8));
            } catch (Exception e) {
                AppLog.logErrorWithTrace(TAG, "Key Store error", e);
            }
        }
        return plaintext;
    }
}
