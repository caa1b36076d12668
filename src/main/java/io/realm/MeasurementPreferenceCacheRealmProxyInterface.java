package io.realm;

/**
 * Accessors of the model MeasurementPreferenceCache (Realm-generated interface).
 */
public interface MeasurementPreferenceCacheRealmProxyInterface {
    void realmSet$name(String value);

    String realmGet$name();

    String realmGet$typeKey();

    void realmSet$typeKey(String value);
}
