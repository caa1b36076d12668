package io.realm;

/**
 * Accessors of the model SimpleItem under their shrunk names (Realm-generated interface).
 */
public interface SimpleItemRealmProxyInterface {
    void F6(String value);

    String Ld();

    int Q6();

    void g2(String value);

    void nc(int value);

    String r3();

    String tb();

    void vf(String value);
}
