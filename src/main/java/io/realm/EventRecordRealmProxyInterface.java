/*
 * Declares paired get and set accessors for four properties: points as a primitive int, and name,
 * code and detail as strings.
 */
package io.realm;

/**
 * Accessors of the model EventRecord (Realm-generated interface).
 */
public interface EventRecordRealmProxyInterface {
    int realmGet$points();

    void realmSet$name(String value);

    String realmGet$name();

    String realmGet$code();

    void realmSet$code(String value);

    String realmGet$detail();

    void realmSet$detail(String value);

    void realmSet$points(int value);
}
