package io.realm;

/**
 * Accessors of the model HomeCardCache under their shrunk names (Realm-generated interface).
 */
public interface HomeCardCacheRealmProxyInterface {
    void Cc(String value);

    String E7();

    void F0(String value);

    String G6();

    String Hg();

    String I0();

    String J8();

    void K1(int value);

    String M0();

    void P6(RealmList value);

    void Q2(int value);

    String Q4();

    void Qc(String value);

    RealmList S5();

    String Sa();

    long Td();

    int U0();

    int U2();

    void U3(String value);

    String Ue();

    void V2(String value);

    String W3();

    void Y7(String value);

    String Z2();

    void ab(String value);

    void d9(String value);

    void dc(String value);

    String dh();

    void e7(String value);

    boolean f8();

    void gd(boolean value);

    void k9(long value);

    void ke(String value);

    String p();

    void p9(String value);

    void q0(String value);

    void q2(String value);

    void q7(RealmList value);

    String sf();

    String t();

    String v3();

    RealmList ve();

    void xb(String value);

    void z(String value);
}
