package io.realm;

/**
 * Accessors of the model OtpEntity under their shrunk names (Realm-generated interface).
 */
public interface i1 {
    void G(long value);

    long i();
}
