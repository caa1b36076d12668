package io.realm;

import com.taldeza.va.questionnaire.cache.AnswerValue;

/**
 * Accessors of the model QuestionDetail under their shrunk names (Realm-generated interface).
 */
public interface QuestionDetailRealmProxyInterface {
    void J0(long value);

    void L0(String value);

    void Z6(long value);

    long cb();

    String f();

    void g(String value);

    AnswerValue g8();

    void n(String value);

    void n9(RealmList value);

    String o();

    long o0();

    String p0();

    void s0(String value);

    void u9(AnswerValue value);

    String w0();

    RealmList xg();
}
