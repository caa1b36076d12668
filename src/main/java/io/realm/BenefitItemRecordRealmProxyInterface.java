package io.realm;

/**
 * Accessors of the model BenefitItemRecord (Realm-generated interface).
 */
public interface BenefitItemRecordRealmProxyInterface {
    int realmGet$benefitId();

    void realmSet$benefitName(String value);

    String realmGet$benefitName();

    void realmSet$benefitId(int value);
}
