/*
 * Declares a getter and a setter for each of eight fields: two long fields, four String fields, an
 * AnswerValue and the options list.
 */
package io.realm;

import com.taldeza.va.questionnaire.cache.AnswerValue;

/**
 * Accessors of the model QuestionDetail (Realm-generated interface).
 */
public interface QuestionDetailRealmProxyInterface {
    void realmSet$questionId(long value);

    void realmSet$category(String value);

    void realmSet$version(long value);

    long realmGet$version();

    String realmGet$description();

    void realmSet$description(String value);

    AnswerValue realmGet$value();

    void realmSet$text(String value);

    /**
     * options is a raw RealmList, so its element type is not checked at compile time.
     */
    void realmSet$options(RealmList value);

    String realmGet$text();

    long realmGet$questionId();

    String realmGet$category();

    void realmSet$hint(String value);

    void realmSet$value(AnswerValue value);

    String realmGet$hint();

    RealmList realmGet$options();
}
