package io.realm;

/**
 * Accessors of the model Detail under their shrunk names (Realm-generated interface).
 */
public interface DetailRealmProxyInterface {
    String Le();

    int Rg();

    void id(int value);

    void m9(String value);
}
