package io.realm;

/**
 * Accessors of the model HealthAttributeEvent under their shrunk names (Realm-generated interface).
 */
public interface HealthAttributeEventRealmProxyInterface {
    void Fa(Integer value);

    void Fb(Long value);

    void H(Integer value);

    Integer Hc();

    String Hd();

    void Id(String value);

    String J();

    void Kf(Integer value);

    void L5(String value);

    Integer N();

    void U(String value);

    void U9(Long value);

    Integer a();

    void b(String value);

    Long b0();

    String c();

    String d();

    void e(String value);

    Long e5();

    void kd(String value);

    String og();

    String w8();
}
