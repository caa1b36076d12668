package io.realm;

/**
 * Accessors of the model Counter (Realm-generated interface).
 */
public interface CounterRealmProxyInterface {
    void realmSet$value(int value);

    int realmGet$value();
}
