package io.realm;

/**
 * Accessors of the model BenefitItemRecord under their shrunk names (Realm-generated interface).
 */
public interface BenefitItemRecordRealmProxyInterface {
    int C();

    void D(String value);

    String E();

    void F(int value);
}
