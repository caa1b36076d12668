package io.realm;

/**
 * Accessors of the model FeatureDetails under their shrunk names (Realm-generated interface).
 */
public interface FeatureDetailsRealmProxyInterface {
    int B0();

    int B3();

    void D0(String value);

    void E0(int value);

    void I1(String value);

    void I2(int value);

    String L1();

    String M0();

    String N1();

    void O0(String value);

    void P0(int value);

    void R3(String value);

    int S0();

    String V1();

    RealmList X4();

    void d5(int value);

    String db();

    int e2();

    void ea(int value);

    int h5();

    void i1(String value);

    void k8(String value);

    String l0();

    void n7(String value);

    String o1();

    void q0(String value);

    String ub();

    void w4(RealmList value);
}
