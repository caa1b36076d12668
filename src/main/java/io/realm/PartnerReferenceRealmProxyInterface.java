package io.realm;

/**
 * Accessors of the model PartnerReference (Realm-generated interface).
 */
public interface PartnerReferenceRealmProxyInterface {
    void realmSet$code(String value);

    void realmSet$id(long value);

    void realmSet$label(String value);

    String realmGet$label();

    String realmGet$code();

    long realmGet$id();
}
