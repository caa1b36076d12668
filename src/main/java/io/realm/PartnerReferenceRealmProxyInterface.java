package io.realm;

/**
 * Accessors of the model PartnerReference under their shrunk names (Realm-generated interface).
 */
public interface PartnerReferenceRealmProxyInterface {
    void B7(String value);

    void G(long value);

    void I3(String value);

    String Q1();

    String bc();

    long i();
}
