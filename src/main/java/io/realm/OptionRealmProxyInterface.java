package io.realm;

/**
 * Accessors of the model Option (Realm-generated interface).
 */
public interface OptionRealmProxyInterface {
    long realmGet$optionId();

    void realmSet$value(String value);

    String realmGet$value();

    String realmGet$text();

    void realmSet$text(String value);

    void realmSet$optionId(long value);
}
