package io.realm;

/**
 * Accessors of the model MeasurementPreferenceCache under their shrunk names (Realm-generated interface).
 */
public interface MeasurementPreferenceCacheRealmProxyInterface {
    void n(String value);

    String o();

    String p();

    void z(String value);
}
