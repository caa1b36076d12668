package io.realm;

/**
 * Accessors of the model UuidRecord under their shrunk names (Realm-generated interface).
 */
public interface UuidRecordRealmProxyInterface {
    void T(String value);

    void Y4(String value);

    String Z4();

    String i();

    void p4(String value);

    String s3();
}
