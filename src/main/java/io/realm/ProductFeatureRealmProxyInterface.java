package io.realm;

/**
 * Accessors of the model ProductFeature under their shrunk names (Realm-generated interface).
 */
public interface ProductFeatureRealmProxyInterface {
    int K0();

    void R0(int value);

    RealmList Vd();

    void b(String value);

    String c();

    String d();

    void e(String value);

    void eb(RealmList value);

    String j();

    void k(String value);

    String l();

    void m(String value);

    int p();

    void q(String value);

    String r();

    void y0(int value);
}
