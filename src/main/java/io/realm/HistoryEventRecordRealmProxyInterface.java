package io.realm;

/**
 * Accessors of the model HistoryEventRecord under their shrunk names (Realm-generated interface).
 */
public interface HistoryEventRecordRealmProxyInterface {
    int a();

    void b(String value);

    String c();

    String d();

    void e(String value);

    String f();

    void g(String value);

    void h(int value);

    void x(String value);

    String y();
}
