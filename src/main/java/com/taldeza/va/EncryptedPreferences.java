/*
 * Wraps a private SharedPreferences file and stores every name and value as Base64 text of an IV
 * followed by AES/CBC ciphertext. The key is a SHA-256 digest of the file name joined with the
 * package name. Reads encrypt the asked-for name with the fixed name IV to find the entry, then
 * decrypt its value and parse it back to the asked type. Writes go through EncryptedEditor, which
 * encrypts each value with a fresh random IV and records the changed names. Listeners registered
 * here are called by that editor after commit or apply, not by the underlying file.
 */
package com.taldeza.va;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Base64;

import org.json.JSONArray;
import org.json.JSONException;

import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.security.MessageDigest;
import java.security.SecureRandom;
import java.util.Arrays;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArrayList;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

/**
 * SharedPreferences whose names and values are stored AES-encrypted in a private preferences
 * file. The key comes from the file name and the app's package. Names are encrypted the same way
 * each time, so they can be looked up; values get a fresh random IV on every write.
 */
public class EncryptedPreferences implements SharedPreferences {
    private static final String CIPHER = "AES/CBC/PKCS5Padding";
    /**
     * A fixed IV shared by all names, so a given name always encrypts to the same stored text;
     * read, contains and remove depend on this to find an entry.
     */
    private static final byte[] NAME_IV = new byte[16];

    private final SharedPreferences store;
    private final SecretKeySpec key;
    /**
     * A copy-on-write list, so a listener that unregisters inside notifyChanged does not disturb
     * the loop that is calling it.
     */
    private final CopyOnWriteArrayList<OnSharedPreferenceChangeListener> listeners = new CopyOnWriteArrayList<>();

    public EncryptedPreferences(Context context, String name) {
        store = context.getSharedPreferences(name, Context.MODE_PRIVATE);
        try {
            // SHA-256 gives 32 bytes, so the key is 256-bit AES. The same file name and package
            // always give the same key, which is what lets values written earlier be decrypted.
            byte[] digest = MessageDigest.getInstance("SHA-256")
                    .digest((name + context.getPackageName()).getBytes(StandardCharsets.UTF_8));
            key = new SecretKeySpec(digest, "AES");
        } catch (GeneralSecurityException e) {
            throw new IllegalStateException(e);
        }
    }

    private String encrypt(String text, byte[] iv) {
        try {
            Cipher cipher = Cipher.getInstance(CIPHER);
            cipher.init(Cipher.ENCRYPT_MODE, key, new IvParameterSpec(iv));
            byte[] encrypted = cipher.doFinal(text.getBytes(StandardCharsets.UTF_8));
            // The stored layout is IV then ciphertext: copyOf keeps the IV and pads to the full
            // length, and arraycopy then fills the padding with the ciphertext.
            byte[] stored = Arrays.copyOf(iv, iv.length + encrypted.length);
            System.arraycopy(encrypted, 0, stored, iv.length, encrypted.length);
            return Base64.encodeToString(stored, Base64.NO_WRAP);
        } catch (GeneralSecurityException e) {
            throw new IllegalStateException(e);
        }
    }

    private String decrypt(String stored) {
        try {
            byte[] bytes = Base64.decode(stored, Base64.NO_WRAP);
            Cipher cipher = Cipher.getInstance(CIPHER);
            // The first 16 bytes are the IV that encrypt wrote; the rest is ciphertext.
            cipher.init(Cipher.DECRYPT_MODE, key, new IvParameterSpec(bytes, 0, 16));
            return new String(cipher.doFinal(bytes, 16, bytes.length - 16), StandardCharsets.UTF_8);
        } catch (GeneralSecurityException | IllegalArgumentException e) {
            return null;
        }
    }

    private String storedName(String name) {
        return encrypt(name, NAME_IV);
    }

    private String read(String name) {
        // Looks the entry up by its encrypted name. A missing entry and a value that fails to
        // decrypt both give null, so each getter falls back to its default.
        String stored = store.getString(storedName(name), null);
        return stored == null ? null : decrypt(stored);
    }

    @Override
    public Map<String, ?> getAll() {
        Map<String, String> all = new HashMap<>();
        for (Map.Entry<String, ?> entry : store.getAll().entrySet()) {
            // Names and values come back in plain form, all as strings: an int or boolean returns
            // as its text, not as its typed value.
            all.put(decrypt(entry.getKey()), decrypt(String.valueOf(entry.getValue())));
        }
        return all;
    }

    @Override
    public String getString(String name, String defValue) {
        String value = read(name);
        return value == null ? defValue : value;
    }

    @Override
    public Set<String> getStringSet(String name, Set<String> defValues) {
        String value = read(name);
        if (value == null) {
            return defValues;
        }
        try {
            // Sets are stored as JSON array text by putStringSet; text that does not parse as an
            // array gives the defaults.
            JSONArray array = new JSONArray(value);
            Set<String> set = new LinkedHashSet<>();
            for (int i = 0; i < array.length(); i++) {
                set.add(array.getString(i));
            }
            return set;
        } catch (JSONException e) {
            return defValues;
        }
    }

    @Override
    public int getInt(String name, int defValue) {
        String value = read(name);
        // Every value is stored as text, so a stored "42" is parsed back to 42.
        return value == null ? defValue : Integer.parseInt(value);
    }

    @Override
    public long getLong(String name, long defValue) {
        String value = read(name);
        return value == null ? defValue : Long.parseLong(value);
    }

    @Override
    public float getFloat(String name, float defValue) {
        String value = read(name);
        return value == null ? defValue : Float.parseFloat(value);
    }

    @Override
    public boolean getBoolean(String name, boolean defValue) {
        String value = read(name);
        return value == null ? defValue : Boolean.parseBoolean(value);
    }

    @Override
    public boolean contains(String name) {
        return store.contains(storedName(name));
    }

    @Override
    public Editor edit() {
        return new EncryptedEditor();
    }

    @Override
    public void registerOnSharedPreferenceChangeListener(OnSharedPreferenceChangeListener listener) {
        listeners.add(listener);
    }

    @Override
    public void unregisterOnSharedPreferenceChangeListener(OnSharedPreferenceChangeListener listener) {
        listeners.remove(listener);
    }

    private class EncryptedEditor implements Editor {
        /**
         * All edits go to one underlying editor, opened when this editor is created; nothing
         * reaches the store until commit or apply.
         */
        private final SharedPreferences.Editor editor = store.edit();
        /**
         * Plain names touched since the last commit or apply, in order, each held once even if
         * written twice.
         */
        private final Set<String> changed = new LinkedHashSet<>();

        private Editor put(String name, String value) {
            changed.add(name);
            if (value == null) {
                editor.remove(storedName(name));
            } else {
                // Each write gets its own random IV, so storing the same value twice gives
                // different stored text.
                byte[] iv = new byte[16];
                new SecureRandom().nextBytes(iv);
                editor.putString(storedName(name), encrypt(value, iv));
            }
            return this;
        }

        @Override
        public Editor putString(String name, String value) {
            return put(name, value);
        }

        @Override
        public Editor putStringSet(String name, Set<String> values) {
            // A set becomes JSON array text and is stored like a string; a null set removes the
            // entry.
            return put(name, values == null ? null : new JSONArray(values).toString());
        }

        @Override
        public Editor putInt(String name, int value) {
            return put(name, String.valueOf(value));
        }

        @Override
        public Editor putLong(String name, long value) {
            return put(name, String.valueOf(value));
        }

        @Override
        public Editor putFloat(String name, float value) {
            return put(name, String.valueOf(value));
        }

        @Override
        public Editor putBoolean(String name, boolean value) {
            return put(name, String.valueOf(value));
        }

        @Override
        public Editor remove(String name) {
            return put(name, null);
        }

        @Override
        public Editor clear() {
            // Collects the plain names before clearing, so that listeners hear about each removed
            // name.
            for (String stored : store.getAll().keySet()) {
                changed.add(decrypt(stored));
            }
            editor.clear();
            return this;
        }

        @Override
        public boolean commit() {
            boolean written = editor.commit();
            // Listeners are called after the write, whatever commit returned.
            notifyChanged();
            return written;
        }

        @Override
        public void apply() {
            // apply updates the in-memory values at once and writes the file later, so listeners
            // called here already read the new values.
            editor.apply();
            notifyChanged();
        }

        private void notifyChanged() {
            for (String name : changed) {
                for (OnSharedPreferenceChangeListener listener : listeners) {
                    listener.onSharedPreferenceChanged(EncryptedPreferences.this, name);
                }
            }
            // Emptied so that a later commit on the same editor does not report these names again.
            changed.clear();
        }
    }
}
