package io.realm;

import com.taldeza.va.questionnaire.cache.SectionEntity;

/**
 * Most numeric and flag members use boxed Integer and Boolean, so they can carry null. a() and
 * h(int) stay primitive and cannot.
 */
public interface QuestionnaireRealmProxyInterface {
    void I7(Boolean value);

    Integer K8();

    Integer M1();

    Integer O6();

    void Pb(String value);

    void Q5(Integer value);

    String X7();

    void Y6(String value);

    void Yf(Integer value);

    RealmList<SectionEntity> Zg();

    int a();

    String ac();

    String c3();

    Boolean gf();

    void h(int value);

    String ib();

    void ka(Integer value);

    void lg(RealmList<SectionEntity> value);

    void o9(Integer value);

    void s0(String value);

    void uf(String value);

    Integer v1();

    String w0();

    void z4(String value);
}
