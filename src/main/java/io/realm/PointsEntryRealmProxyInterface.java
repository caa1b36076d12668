package io.realm;

/**
 * Accessors of the model PointsEntry under their shrunk names (Realm-generated interface).
 */
public interface PointsEntryRealmProxyInterface {
    void D4(int value);

    void F1(Integer value);

    void H(Integer value);

    RealmList Jb();

    void N2(Integer value);

    void W8(RealmList value);

    Integer X1();

    Integer a();

    Integer a2();

    void b(String value);

    String c();

    String d();

    void e(String value);

    Integer e0();

    void f2(Integer value);

    int f4();

    void g1(Integer value);

    void h1(Integer value);

    int l2();

    void q(String value);

    String r();

    Integer t();

    String u();

    Integer v();

    void w(String value);

    void w5(String value);

    String x2();

    void x3(int value);
}
