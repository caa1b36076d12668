package io.realm;

/**
 * Accessors of the model HealthAttributeMetadata under their shrunk names (Realm-generated interface).
 */
public interface HealthAttributeMetadataRealmProxyInterface {
    void H(Integer value);

    Long I5();

    void J7(Long value);

    void N0(String value);

    String T0();

    Integer a();

    void b(String value);

    String c();

    String d();

    void e(String value);

    String f();

    void g(String value);
}
