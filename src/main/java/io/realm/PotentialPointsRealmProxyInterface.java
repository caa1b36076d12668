package io.realm;

/**
 * Accessors of the model PotentialPoints under their shrunk names (Realm-generated interface).
 */
public interface PotentialPointsRealmProxyInterface {
    void K(int value);

    void gg(RealmList value);

    RealmList i8();

    int t();
}
