package io.realm;

/**
 * Accessors of the model LanguagePreferenceCache (Realm-generated interface).
 */
public interface LanguagePreferenceCacheRealmProxyInterface {
    String realmGet$languageName();

    void realmSet$languageName(String value);

    void realmSet$languageCode(String value);

    String realmGet$languageCode();
}
