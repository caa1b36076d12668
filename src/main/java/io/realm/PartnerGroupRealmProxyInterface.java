package io.realm;

/**
 * Accessors of the model PartnerGroup under their shrunk names (Realm-generated interface).
 */
public interface PartnerGroupRealmProxyInterface {
    void Rb(RealmList value);

    RealmList ah();

    void n(String value);

    String o();

    int p();

    void y0(int value);
}
