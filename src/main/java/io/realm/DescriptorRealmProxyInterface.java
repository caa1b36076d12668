package io.realm;

/**
 * Accessors of the model Descriptor (Realm-generated interface).
 */
public interface DescriptorRealmProxyInterface {
    String realmGet$code();

    void realmSet$code(String value);

    String realmGet$label();

    void realmSet$label(String value);
}
