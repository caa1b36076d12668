package io.realm;

import com.taldeza.va.questionnaire.cache.SectionEntity;

/**
 * Accessors of the model Question under their shrunk names (Realm-generated interface).
 */
public interface QuestionRealmProxyInterface {
    String C8();

    void Cd(String value);

    String E3();

    SectionEntity F9();

    void H9(SectionEntity value);

    void K5(RealmList value);

    String U1();

    RealmList Wf();

    long a();

    void a0(String value);

    void b(String value);

    String c();

    String c3();

    String f0();

    void g0(long value);

    void h7(int value);

    int j1();

    Boolean k7();

    void p3(String value);

    void r2(String value);

    void v7(Boolean value);

    void z4(String value);
}
