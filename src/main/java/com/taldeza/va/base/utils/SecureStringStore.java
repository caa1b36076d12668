/*
 * Reads and writes an id through AnonymousIdStorage, which is obtained on each call from the
 * preferences, the AndroidKeyStore key store and an AES/GCM cipher. save passes the PasswordHasher
 * hash of the value, not the value itself. Both methods log only the message of any exception and
 * carry on: load then returns an empty string, and save returns without a result.
 */
package com.taldeza.va.base.utils;

import com.taldeza.va.AppPreferences;
import com.taldeza.va.support.AnonymousIdStorage;
import com.taldeza.va.support.AppLog;
import com.taldeza.va.b3.crypto.PasswordHasher;

import java.security.KeyStore;

import javax.crypto.Cipher;

/**
 * Loads and saves an id using the Android key store.
 */
public class SecureStringStore {

    public String load(AppPreferences preferences) {
        String mIdValue = "";
        try {
            KeyStore keyStore = KeyStore.getInstance("AndroidKeyStore");
            Cipher mCipher = Cipher.getInstance("AES/GCM/NoPadding");
            AnonymousIdStorage anonymousIdStorage = AnonymousIdStorage.getInstance(preferences, keyStore, mCipher);
            mIdValue = anonymousIdStorage.getId();
        } catch (Exception e) {
            AppLog.logError("Exception: ", e.getMessage());
        }
        return mIdValue;
    }

    public void save(String value, AppPreferences preferences) {
        try {
            // Hashing runs before any key store work, so a hashing failure also ends in the catch
            // below.
            String input = PasswordHasher.hash(value);
            KeyStore keyStore = KeyStore.getInstance("AndroidKeyStore");
            Cipher mCipher = Cipher.getInstance("AES/GCM/NoPadding");
            AnonymousIdStorage anonymousIdStorage = AnonymousIdStorage.getInstance(preferences, keyStore, mCipher);
            anonymousIdStorage.saveId(input);
        } catch (Exception e) {
            AppLog.logError("Exception: ", e.getMessage());
        }
    }
}
