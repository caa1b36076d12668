package io.realm;

/**
 * Accessors of the model PointsMetadataCache under their shrunk names (Realm-generated interface).
 */
public interface PointsMetadataCacheRealmProxyInterface {
    void L4(String value);

    String a();

    void b(String value);

    String c();

    String d();

    void e(String value);

    String f();

    void g(String value);

    void x(String value);

    String y();
}
