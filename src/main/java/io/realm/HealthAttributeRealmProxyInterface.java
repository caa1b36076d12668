package io.realm;

import com.taldeza.va.healthattribute.HealthAttributeEvent;

/**
 * Accessors of the model HealthAttribute under their shrunk names (Realm-generated interface).
 */
public interface HealthAttributeRealmProxyInterface {
    void C1(String value);

    String F2();

    RealmList F5();

    void G1(RealmList value);

    void G9(RealmList value);

    void H1(Integer value);

    RealmList K6();

    void N0(String value);

    String N4();

    String T0();

    Integer X();

    RealmList Y0();

    void aa(HealthAttributeEvent value);

    void b3(String value);

    HealthAttributeEvent d2();

    String f();

    void fh(RealmList value);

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
