package io.realm;

/**
 * Accessors of the model EventTypeRecord (Realm-generated interface).
 */
public interface EventTypeRecordRealmProxyInterface {
    void realmSet$points(Integer value);

    String realmGet$code();

    void realmSet$code(String value);

    void realmSet$description(String value);

    String realmGet$description();

    Integer realmGet$points();
}
