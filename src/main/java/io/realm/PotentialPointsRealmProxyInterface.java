package io.realm;

/**
 * Accessors of the model PotentialPoints (Realm-generated interface).
 */
public interface PotentialPointsRealmProxyInterface {
    void realmSet$key(int value);

    void realmSet$conditions(RealmList value);

    RealmList realmGet$conditions();

    int realmGet$key();
}
