package io.realm;

/**
 * Accessors of the model HealthAttributeTip under their shrunk names (Realm-generated interface).
 */
public interface HealthAttributeTipRealmProxyInterface {
    void H(Integer value);

    void H1(Integer value);

    void L0(String value);

    Integer X();

    Integer a();

    void b(String value);

    String c();

    String d();

    void e(String value);

    String p0();
}
