package io.realm;

/**
 * Accessors of the model LanguagePreferenceCache under their shrunk names (Realm-generated interface).
 */
public interface LanguagePreferenceCacheRealmProxyInterface {
    String f();

    void g(String value);

    void ob(String value);

    String x5();
}
