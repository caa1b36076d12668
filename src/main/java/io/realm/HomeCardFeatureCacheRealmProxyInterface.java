package io.realm;

/**
 * Accessors of the model HomeCardFeatureCache under their shrunk names (Realm-generated interface).
 */
public interface HomeCardFeatureCacheRealmProxyInterface {
    int a();

    void b(String value);

    String c();

    String f();

    void g(String value);

    void h(int value);
}
