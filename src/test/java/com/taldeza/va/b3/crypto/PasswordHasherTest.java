package com.taldeza.va.b3.crypto;

import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

/** PasswordHasher stores Argon2i hashes in PHC form. */
public class PasswordHasherTest {
    @Test
    public void hashIsSaltedAndDependsOnThePassword() {
        String hash = PasswordHasher.hash("Secret123");
        assertTrue(hash, hash.matches("\\$argon2i\\$v=19\\$m=65536,t=5,p=2\\$[A-Za-z0-9+/]+\\$[A-Za-z0-9+/]{86}"));
        // Each hash takes its own salt, so two members with one password get different hashes.
        assertNotEquals(hash, PasswordHasher.hash("Secret123"));
        assertNotEquals(hash, PasswordHasher.hash("Secret124"));
    }
}
