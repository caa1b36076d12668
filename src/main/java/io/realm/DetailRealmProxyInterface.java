package io.realm;

/**
 * Accessors of the model Detail (Realm-generated interface).
 */
public interface DetailRealmProxyInterface {
    String realmGet$name();

    int realmGet$value();

    void realmSet$value(int value);

    void realmSet$name(String value);
}
