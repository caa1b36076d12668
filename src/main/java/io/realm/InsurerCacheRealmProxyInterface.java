package io.realm;

/**
 * Accessors of the model InsurerCache under their shrunk names (Realm-generated interface).
 */
public interface InsurerCacheRealmProxyInterface {
    String Lg();

    long M6();

    void ff(String value);

    void ue(long value);
}
