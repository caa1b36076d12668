package io.realm;

/**
 * Accessors of the model ProductSubfeaturePotentialPoints under their shrunk names (Realm-generated interface).
 */
public interface ProductSubfeaturePotentialPointsRealmProxyInterface {
    void K(int value);

    RealmList R7();

    void d7(RealmList value);

    int t();
}
