/*
 * Checks that EncryptedPreferences keeps values of all four types readable through a second
 * instance over the same file name, while the raw SharedPreferences file shows neither the key nor
 * the value as written. It also checks that a committed removal takes effect.
 */
package com.taldeza.va;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.SharedPreferences;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.Arrays;
import java.util.HashSet;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class EncryptedPreferencesTest {
    @Test
    public void valuesRoundTripButAreNotStoredInPlainText() {
        Context context = RuntimeEnvironment.getApplication();
        // The raw check at the end opens this same file name, so the two names must stay in step.
        EncryptedPreferences prefs = new EncryptedPreferences(context, "test-prefs");
        // One chained editor writes a string, an int, a boolean and a string set with a single
        // apply.
        prefs.edit().putString("token", "secret-value").putInt("count", 7).putBoolean("flag", true)
                .putStringSet("tags", new HashSet<>(Arrays.asList("a", "b"))).apply();

        // The values are read through a new instance rather than the writer.
        EncryptedPreferences reopened = new EncryptedPreferences(context, "test-prefs");
        assertEquals("secret-value", reopened.getString("token", null));
        assertEquals(7, reopened.getInt("count", 0));
        assertTrue(reopened.getBoolean("flag", false));
        assertEquals(new HashSet<>(Arrays.asList("a", "b")), reopened.getStringSet("tags", null));
        // A key that was never written gives back the supplied default.
        assertEquals("fallback", reopened.getString("missing", "fallback"));

        SharedPreferences raw = context.getSharedPreferences("test-prefs", Context.MODE_PRIVATE);
        // The key name is not found in the raw file, so keys are transformed as well as values.
        assertFalse(raw.contains("token"));
        // getAll().values().toString() flattens every stored value into one string, so this check
        // covers all entries at once.
        assertFalse(raw.getAll().values().toString().contains("secret-value"));

        // commit() writes synchronously, so the contains check right after it sees the removal.
        reopened.edit().remove("token").commit();
        assertFalse(reopened.contains("token"));
    }
}
