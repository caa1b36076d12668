package io.realm;

/**
 * Accessors of the model EventRecord under their shrunk names (Realm-generated interface).
 */
public interface EventRecordRealmProxyInterface {
    int a();

    void b(String value);

    String c();

    String d();

    void e(String value);

    String f();

    void g(String value);

    void h(int value);
}
