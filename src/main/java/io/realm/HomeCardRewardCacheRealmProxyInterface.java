package io.realm;

/**
 * Accessors of the model HomeCardRewardCache under their shrunk names (Realm-generated interface).
 */
public interface HomeCardRewardCacheRealmProxyInterface {
    void Jg(RealmList value);

    void K1(int value);

    String M0();

    void R3(String value);

    int U0();

    String V1();

    RealmList Zb();

    int p();

    void q0(String value);

    void y0(int value);
}
