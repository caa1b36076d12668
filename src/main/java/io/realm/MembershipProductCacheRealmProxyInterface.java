package io.realm;

/**
 * Accessors of the model MembershipProductCache (Realm-generated interface).
 */
public interface MembershipProductCacheRealmProxyInterface {
    void realmSet$features(RealmList value);

    RealmList realmGet$features();
}
