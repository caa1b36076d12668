package io.realm;

/**
 * Accessors of the model IntegerValue under their shrunk names (Realm-generated interface).
 */
public interface IntegerValueRealmProxyInterface {
    void B6(Integer value);

    Integer f();
}
