package io.realm;

/**
 * Accessors of the model ProductSubfeaturePotentialPoints (Realm-generated interface).
 */
public interface ProductSubfeaturePotentialPointsRealmProxyInterface {
    void realmSet$sequenceNumber(int value);

    RealmList realmGet$conditions();

    void realmSet$conditions(RealmList value);

    int realmGet$sequenceNumber();
}
