package io.realm;

/**
 * Accessors of the model InsurerCache (Realm-generated interface).
 */
public interface InsurerCacheRealmProxyInterface {
    String realmGet$name();

    long realmGet$code();

    void realmSet$name(String value);

    void realmSet$code(long value);
}
