package io.realm;

/**
 * Accessors of the model Partner under their shrunk names (Realm-generated interface).
 */
public interface PartnerRealmProxyInterface {
    void G(long value);

    void H2(int value);

    void Tb(String value);

    void a0(String value);

    int b2();

    String da();

    String f0();

    void h6(String value);

    long i();

    void j6(String value);

    String wb();

    String xc();
}
