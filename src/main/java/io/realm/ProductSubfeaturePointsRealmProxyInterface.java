package io.realm;

import com.taldeza.va.vitalitystatus.model.ProductSubfeaturePotentialPoints;

/**
 * Accessors of the model ProductSubfeaturePoints under their shrunk names (Realm-generated interface).
 */
public interface ProductSubfeaturePointsRealmProxyInterface {
    void F1(Integer value);

    void H(Integer value);

    void Ib(RealmList value);

    void L9(int value);

    void N2(Integer value);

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

    RealmList<ProductSubfeaturePotentialPoints> mf();

    void q(String value);

    String r();

    Integer t();

    String u();

    Integer v();

    void w(String value);

    int x2();

    void x3(int value);
}
