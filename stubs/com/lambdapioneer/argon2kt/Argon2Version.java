// Stand-in for Argon2Kt's Argon2Version (0x13 = 19, the current Argon2 version).
package com.lambdapioneer.argon2kt;

import org.bouncycastle.crypto.params.Argon2Parameters;

public enum Argon2Version {
    V13(Argon2Parameters.ARGON2_VERSION_13);

    final int value;

    Argon2Version(int value) {
        this.value = value;
    }
}
