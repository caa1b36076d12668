/*
 * Manages an AES key in the Android keystore that requires user authentication, and serves an
 * AES/CBC/PKCS7Padding cipher initialised for encryption with it. createKey generates the key
 * under a fixed alias and assigns the keyStore field; initCipher takes the cached key, or looks it
 * up in the keystore and saves it to preferences, then inits the cipher. needsNewKey and resetKey
 * combine the two, and needsNewKey reports true whenever initCipher returns false.
 */
package com.taldeza.va.support;

import android.annotation.TargetApi;
import android.os.Build;
import android.security.keystore.KeyGenParameterSpec;
import android.security.keystore.KeyProperties;

import com.taldeza.va.AppPreferences;

import java.io.IOException;
import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.KeyStore;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.NoSuchProviderException;
import java.security.UnrecoverableKeyException;
import java.security.cert.CertificateException;

import javax.crypto.Cipher;
import javax.crypto.KeyGenerator;
import javax.crypto.NoSuchPaddingException;
import javax.crypto.SecretKey;

public class FingerPrintStorage {
    private final String keyAlias = "va_" + "tawVitality" + "_fingerPrintStorage";
    private SecretKey secretKey;
    private KeyGenerator keyGenerator;
    private KeyStore keyStore;
    private Cipher cipher;
    private AppPreferences storage;

    private FingerPrintStorage() {
    }

    private static FingerPrintStorage instance;

    /**
     * Only the first call's storage is kept; later calls ignore their argument.
     */
    public static FingerPrintStorage getInstance(AppPreferences storage) {
        if (instance == null) {
            instance = new FingerPrintStorage();
            instance.setStorage(storage);
        }
        return instance;
    }

    @TargetApi(Build.VERSION_CODES.M)
    public boolean initCipher() {
        try {
            cipher = Cipher.getInstance("AES/CBC/PKCS7Padding");
            // The keystore lookup runs only when no key is cached and uses the keyStore field,
            // which is assigned only in createKey, so createKey must have run on this instance
            // first in that case.
            if (secretKey == null) {
                keyStore.load(null);
                secretKey = (SecretKey) keyStore.getKey(keyAlias, null);
                storage.setSecretKey(secretKey);
            }
            // A key invalidated by new biometric enrollment makes init throw
            // KeyPermanentlyInvalidatedException, an InvalidKeyException, which gives false here.
            cipher.init(Cipher.ENCRYPT_MODE, secretKey);
            return true;
        } catch (NoSuchPaddingException | KeyStoreException
                | CertificateException | UnrecoverableKeyException | IOException
                | NoSuchAlgorithmException | InvalidKeyException e) {
            AppLog.logWarnException("Cipher Fail", e);
            return false;
        }
    }

    @TargetApi(Build.VERSION_CODES.M)
    public void createKey() {
        try {
            keyStore = KeyStore.getInstance("AndroidKeyStore");
            keyGenerator = KeyGenerator
                    .getInstance(KeyProperties.KEY_ALGORITHM_AES, "AndroidKeyStore");
            keyStore.load(null);
            KeyGenParameterSpec.Builder builder = new KeyGenParameterSpec.Builder(keyAlias, KeyProperties.PURPOSE_ENCRYPT | KeyProperties.PURPOSE_DECRYPT);
            builder.setBlockModes("CBC")
                    .setUserAuthenticationRequired(true)
                    .setEncryptionPaddings("PKCS7Padding");
            // Invalidation on biometric enrollment is available from API 24, so older devices skip
            // that setting.
            if (Build.VERSION.SDK_INT >= 24) {
                builder.setInvalidatedByBiometricEnrollment(true);
            }
            keyGenerator.init(builder.build());
            keyGenerator.generateKey();
        } catch (KeyStoreException
                | NoSuchAlgorithmException
                | NoSuchProviderException
                | InvalidAlgorithmParameterException
                | CertificateException
                | IOException
                e) {
            // Failures are only logged, so a missing key surfaces later when initCipher returns
            // false.
            AppLog.logWarnException("KeyStore Fail", e);
        }
    }

    public boolean needsNewKey() {
        // A key saved in preferences takes priority; a keystore key is generated only when none is
        // stored.
        secretKey = storage.getSecretKey();
        if (secretKey == null) {
            createKey();
        }

        return !initCipher();
    }

    public void resetKey() {
        // Clearing the cache makes initCipher fetch the newly generated key from the keystore and
        // save it to preferences.
        secretKey = null;
        createKey();
        initCipher();
    }

    public void setStorage(AppPreferences storage) {
        this.storage = storage;
    }
}
