package io.realm;

/**
 * Accessors of the model HealthAttributeSummary under their shrunk names (Realm-generated interface).
 */
public interface HealthAttributeSummaryRealmProxyInterface {
    void C1(String value);

    String F2();

    void G1(RealmList value);

    String N4();

    RealmList Y0();

    void b3(String value);

    String f();

    void g(String value);

    Integer g4();

    void i2(String value);

    void m2(Integer value);

    void o4(Integer value);

    String t3();

    String u1();

    Integer y3();

    void z3(String value);
}
