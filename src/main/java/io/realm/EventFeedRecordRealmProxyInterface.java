package io.realm;

/**
 * Accessors of the model EventFeedRecord under their shrunk names (Realm-generated interface).
 */
public interface EventFeedRecordRealmProxyInterface {
    void A3(int value);

    int C();

    void D(String value);

    String E();

    void F(int value);

    String G4();

    void H(Integer value);

    String J();

    int N();

    void Q3(String value);

    void T1(String value);

    void T2(String value);

    void U(String value);

    String Y2();

    Integer a();

    void b(String value);

    String c();

    String c5();

    String d();

    void e(String value);

    String h0();

    void i0(String value);

    int k3();

    String n2();

    void r0(int value);

    void w3(String value);
}
