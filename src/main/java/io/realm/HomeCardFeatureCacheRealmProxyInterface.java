package io.realm;

/**
 * Accessors of the model HomeCardFeatureCache (Realm-generated interface).
 */
public interface HomeCardFeatureCacheRealmProxyInterface {
    int realmGet$type();

    void realmSet$label(String value);

    String realmGet$label();

    String realmGet$value();

    void realmSet$value(String value);

    void realmSet$type(int value);
}
