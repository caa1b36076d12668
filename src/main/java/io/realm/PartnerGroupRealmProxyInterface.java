package io.realm;

/**
 * Accessors of the model PartnerGroup (Realm-generated interface).
 */
public interface PartnerGroupRealmProxyInterface {
    void realmSet$partners(RealmList value);

    RealmList realmGet$partners();

    void realmSet$name(String value);

    String realmGet$name();

    int realmGet$type();

    void realmSet$type(int value);
}
