/*
 * Keeps an identifier encrypted with an AES-GCM key held in the Android keystore under a fixed
 * alias, with the cipher, keystore and preference store injected through getInstance or the
 * setters. saveId hands the id to encryptId, which generates a key, encrypts the UTF-8 bytes, and
 * writes the cipher-chosen IV and the ciphertext as Base64 through two preference setters. getId
 * loads the keystore, Base64-decodes two preference values as IV and ciphertext, and decrypts them
 * with the key found under the alias. Both public paths catch checked crypto exceptions and only
 * log them, so getId then returns null and saveId writes nothing.
 */
package com.taldeza.va.support;

import android.annotation.TargetApi;
import android.security.keystore.KeyGenParameterSpec;
import android.security.keystore.KeyProperties;
import android.util.Base64;

import com.taldeza.va.AppPreferences;

import java.io.IOException;
import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.KeyStore;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.NoSuchProviderException;
import java.security.UnrecoverableEntryException;
import java.security.cert.CertificateException;

import javax.crypto.BadPaddingException;
import javax.crypto.Cipher;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.KeyGenerator;
import javax.crypto.SecretKey;
import javax.crypto.spec.GCMParameterSpec;

public class AnonymousIdStorage {
    private final static String identifier = "tawVitality";
    private final static String keyAlias = "va_" + identifier + "_anonymousIdStorage";
    private static final String tag = AnonymousIdStorage.class.getName();
    /**
     * Single shared instance; only the arguments of the first getInstance call are applied to it.
     */
    private static AnonymousIdStorage instance;
    private AppPreferences storage;
    private KeyStore keyStore;
    private Cipher cipher;

    public AnonymousIdStorage() {
    }

    private String decrypt(byte[] bytes, byte[] iv, KeyStore keyStore) throws UnrecoverableEntryException, NoSuchAlgorithmException, KeyStoreException, InvalidKeyException, IOException, BadPaddingException, IllegalBlockSizeException, InvalidAlgorithmParameterException {
        // The IV must be the one the cipher produced at encryption; GCM also checks the 128-bit
        // tag in doFinal, and a mismatch throws a BadPaddingException subclass that getId catches.
        GCMParameterSpec spec = createSpec(iv);
        cipher.init(Cipher.DECRYPT_MODE, loadKey(keyStore), spec);
        byte[] decryptedData = cipher.doFinal(bytes);
        return new String(decryptedData, "UTF-8");
    }

    /**
     * Lazily creates the singleton and injects its collaborators; later calls return the same
     * object and ignore their arguments.
     */
    public static AnonymousIdStorage getInstance(AppPreferences storage, KeyStore keyStore, Cipher cipher) {
        if (instance == null) {
            instance = new AnonymousIdStorage();
            instance.setStorage(storage);
            instance.setKeyStore(keyStore);
            instance.setCipher(cipher);
        }
        return instance;
    }

    /**
     * KeyGenParameterSpec needs API 23; the key is generated inside the keystore under keyAlias
     * for encrypt and decrypt, with GCM and no padding, matching the GCMParameterSpec used in
     * decrypt.
     */
    @TargetApi(23)
    private SecretKey createKey() throws NoSuchAlgorithmException, NoSuchProviderException, InvalidAlgorithmParameterException {
        KeyGenerator keyGenerator = createKeyGenerator();
        KeyGenParameterSpec keySpec = createKeyGenBuilder().setBlockModes("GCM")
                .setEncryptionPaddings("NoPadding")
                .build();
        keyGenerator.init(keySpec);
        return keyGenerator.generateKey();
    }

    private void encryptId(String id) throws NoSuchAlgorithmException, NoSuchProviderException, InvalidKeyException, IOException, InvalidAlgorithmParameterException, BadPaddingException, IllegalBlockSizeException {
        // Each save first generates a key under the same alias; init without parameters lets the
        // cipher choose the IV, so it is read back and stored beside the ciphertext.
        cipher.init(Cipher.ENCRYPT_MODE, createKey());
        byte[] iv = cipher.getIV();
        byte[] idBytes = cipher.doFinal(id.getBytes("UTF-8"));
        // IV and ciphertext go to separate preference values as Base64 text, and decryption needs
        // both.
        storage.setReferralCode(Base64.encodeToString(iv, Base64.DEFAULT));
        storage.setPartnerId(Base64.encodeToString(idBytes, Base64.DEFAULT));
    }

    public String getId() {
        String id = null;
        try {
            // A KeyStore must be loaded before getEntry; null loads it without an input stream, as
            // the Android keystore expects.
            keyStore.load(null);
            byte[] iv = Base64.decode(storage.getDeviceToken(), Base64.DEFAULT);
            byte[] encryptedId = Base64.decode(storage.getFcmToken(), Base64.DEFAULT);
            id = decrypt(encryptedId, iv, keyStore);
        } catch (KeyStoreException | NoSuchAlgorithmException | IOException | UnrecoverableEntryException | BadPaddingException | InvalidKeyException | InvalidAlgorithmParameterException | IllegalBlockSizeException | CertificateException e) {
            AppLog.logError("VAException", e.getMessage());
        }
        AppLog.logDebug(tag, "Id from keystore: " + id);
        return id;
    }

    protected GCMParameterSpec createSpec(byte[] iv) {
        // 128 is the GCM authentication tag length in bits.
        return new GCMParameterSpec(128, iv);
    }

    protected KeyGenParameterSpec.Builder createKeyGenBuilder() {
        return new KeyGenParameterSpec.Builder(keyAlias, KeyProperties.PURPOSE_ENCRYPT | KeyProperties.PURPOSE_DECRYPT);
    }

    protected KeyGenerator createKeyGenerator() throws NoSuchProviderException, NoSuchAlgorithmException {
        return KeyGenerator.getInstance(KeyProperties.KEY_ALGORITHM_AES, "AndroidKeyStore");
    }

    protected SecretKey extractKey(KeyStore.SecretKeyEntry secretKeyEntry) {
        // A missing entry gives a null key, which is then passed on to cipher.init.
        return (secretKeyEntry != null ? secretKeyEntry.getSecretKey() : null);
    }

    protected SecretKey loadKey(KeyStore keyStore) throws NoSuchAlgorithmException, UnrecoverableEntryException, KeyStoreException {
        // The entry under keyAlias is cast to SecretKeyEntry; no protection parameter is passed
        // for the keystore-held key.
        return extractKey((KeyStore.SecretKeyEntry) keyStore.getEntry(keyAlias, null));
    }

    public void setKeyStore(KeyStore keyStore) {
        this.keyStore = keyStore;
    }

    public void setCipher(Cipher cipher) {
        this.cipher = cipher;
    }

    public void setStorage(AppPreferences storage) {
        this.storage = storage;
    }

    /**
     * Errors are logged rather than thrown, so callers cannot tell whether the id was stored.
     */
    public void saveId(String id) {
        AppLog.logDebug(tag, "Id to keystore: " + id);
        try {
            encryptId(id);
        } catch (NoSuchAlgorithmException | NoSuchProviderException | InvalidKeyException | IOException | InvalidAlgorithmParameterException | BadPaddingException | IllegalBlockSizeException e) {
            AppLog.logError("VAException", e.getMessage());
        }
    }
}
