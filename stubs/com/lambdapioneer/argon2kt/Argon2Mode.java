// Stand-in for Argon2Kt's Argon2Mode, mapped to Bouncy Castle's Argon2 types.
package com.lambdapioneer.argon2kt;

import org.bouncycastle.crypto.params.Argon2Parameters;

public enum Argon2Mode {
    ARGON2_I(Argon2Parameters.ARGON2_i, "argon2i");

    final int type;
    final String name;

    Argon2Mode(int type, String name) {
        this.type = type;
        this.name = name;
    }
}
