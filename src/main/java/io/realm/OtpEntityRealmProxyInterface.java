package io.realm;

/**
 * Accessors of the model OtpEntity (Realm-generated interface).
 */
public interface OtpEntityRealmProxyInterface {
    void realmSet$id(long value);

    long realmGet$id();
}
