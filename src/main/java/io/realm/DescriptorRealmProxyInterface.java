package io.realm;

/**
 * Accessors of the model Descriptor under their shrunk names (Realm-generated interface).
 */
public interface DescriptorRealmProxyInterface {
    String j();

    void k(String value);

    String l();

    void m(String value);
}
