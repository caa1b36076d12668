package io.realm;

/**
 * Accessors of the model UuidRecord (Realm-generated interface).
 */
public interface UuidRecordRealmProxyInterface {
    void realmSet$id(String value);

    void realmSet$name(String value);

    String realmGet$description();

    String realmGet$id();

    void realmSet$description(String value);

    String realmGet$name();
}
