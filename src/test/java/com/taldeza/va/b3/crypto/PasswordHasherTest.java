package com.taldeza.va.b3.crypto;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import com.lambdapioneer.argon2kt.Argon2Kt;
import com.lambdapioneer.argon2kt.Argon2Mode;
import com.lambdapioneer.argon2kt.Argon2Version;

import org.junit.Test;

/** The Argon2 stand-in gives real Argon2i hashes, and PasswordHasher stores them in PHC form. */
public class PasswordHasherTest {
    @Test
    public void argon2MatchesTheReferenceVector() {
        // the reference implementation's example: argon2 somesalt -t 2 -m 16 -p 4 -l 24, password "password"
        String encoded = new Argon2Kt().hash(Argon2Mode.ARGON2_I, "password".getBytes(), "somesalt".getBytes(),
                2, 65536, 4, 24, Argon2Version.V13).encodedOutputAsString();
        assertEquals("$argon2i$v=19$m=65536,t=2,p=4$c29tZXNhbHQ$RdescudvJCsgt3ub+b+dWRWJTmaaJObG", encoded);
    }

    @Test
    public void hashIsStableAndDependsOnThePassword() {
        String hash = PasswordHasher.hash("Secret123");
        assertTrue(hash, hash.matches("\\$argon2i\\$v=19\\$m=65536,t=5,p=2\\$[A-Za-z0-9+/]+\\$[A-Za-z0-9+/]{86}"));
        assertEquals(hash, PasswordHasher.hash("Secret123"));
        assertNotEquals(hash, PasswordHasher.hash("Secret124"));
    }
}
