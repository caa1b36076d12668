package io.realm;

/**
 * Accessors of the model OtpEntity under their shrunk names (Realm-generated interface).
 */
public interface OtpEntityRealmProxyInterface {
    void G(long value);

    long i();
}
