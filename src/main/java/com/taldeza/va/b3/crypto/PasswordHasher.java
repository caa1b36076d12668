/*
 * Hashes a password with Argon2i version 1.3 and a new 16-byte SecureRandom salt per call,
 * returning the encoded string that holds salt and cost settings, so equal passwords hash
 * differently.
 */
package com.taldeza.va.b3.crypto;

import com.lambdapioneer.argon2kt.Argon2Kt;
import com.lambdapioneer.argon2kt.Argon2Mode;
import com.lambdapioneer.argon2kt.Argon2Version;

import java.security.SecureRandom;

public class PasswordHasher {

    public static String hash(String plainPassword) {
        return new Argon2Kt().hash(Argon2Mode.ARGON2_I, plainPassword.getBytes(), getSalt(), 5, 65536, 2, 64, Argon2Version.V13)
                .encodedOutputAsString();
    }

    private static byte[] getSalt() {
        byte[] salt = new byte[16];
        new SecureRandom().nextBytes(salt);
        return salt;
    }
}
