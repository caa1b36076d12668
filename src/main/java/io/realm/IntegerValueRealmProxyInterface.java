package io.realm;

/**
 * Accessors of the model IntegerValue (Realm-generated interface).
 */
public interface IntegerValueRealmProxyInterface {
    void realmSet$value(Integer value);

    Integer realmGet$value();
}
