package io.realm;

/**
 * Accessors of the model Option under their shrunk names (Realm-generated interface).
 */
public interface OptionRealmProxyInterface {
    long a();

    void b(String value);

    String c();

    String d();

    void e(String value);

    void g0(long value);
}
