package io.realm;

/**
 * Accessors of the model MembershipProductCache under their shrunk names (Realm-generated interface).
 */
public interface MembershipProductCacheRealmProxyInterface {
    void Af(RealmList value);

    RealmList Ud();
}
