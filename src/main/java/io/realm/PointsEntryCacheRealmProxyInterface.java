package io.realm;

/**
 * Accessors of the model PointsEntryCache under their shrunk names (Realm-generated interface).
 */
public interface PointsEntryCacheRealmProxyInterface {
    void Gd(String value);

    void H2(int value);

    RealmList K3();

    long P1();

    void T(String value);

    void Xa(String value);

    void b(String value);

    int b2();

    String c();

    void ch(String value);

    String d();

    void e(String value);

    int e1();

    String i();

    String i4();

    void n0(String value);

    void pd(String value);

    void r1(int value);

    String s2();

    void ug(long value);

    void w2(RealmList value);

    String x0();

    String z7();

    String zd();
}
