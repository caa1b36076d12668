package io.realm;

/**
 * Accessors of the model EventTypeRecord under their shrunk names (Realm-generated interface).
 */
public interface EventTypeRecordRealmProxyInterface {
    void C0(Integer value);

    String I();

    void L(String value);

    void n(String value);

    String o();

    Integer s();
}
