/*
 * Declares paired get and set accessors for three String properties, description, name and code,
 * and an int sequence.
 */
package io.realm;

/**
 * Accessors of the model SimpleItem (Realm-generated interface).
 */
public interface SimpleItemRealmProxyInterface {
    void realmSet$description(String value);

    String realmGet$description();

    int realmGet$sequence();

    void realmSet$name(String value);

    void realmSet$sequence(int value);

    String realmGet$name();

    String realmGet$code();

    void realmSet$code(String value);
}
