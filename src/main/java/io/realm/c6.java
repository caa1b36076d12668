package io.realm;

/**
 * Accessors of the model Descriptor under their shrunk names (Realm-generated interface).
 */
public interface c6 {
    String j();

    void k(String value);

    String l();

    void m(String value);
}
