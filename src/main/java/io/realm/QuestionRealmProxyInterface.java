/*
 * Declares a getter and a setter for each of eleven fields: the long id, the int position, the
 * Boolean enabled, six String fields, a SectionEntity link and the answers list.
 */
package io.realm;

import com.taldeza.va.questionnaire.cache.SectionEntity;

/**
 * Accessors of the model Question (Realm-generated interface).
 */
public interface QuestionRealmProxyInterface {
    String realmGet$note();

    void realmSet$note(String value);

    String realmGet$footer();

    SectionEntity realmGet$section();

    void realmSet$section(SectionEntity value);

    void realmSet$answers(RealmList value);

    String realmGet$description();

    RealmList realmGet$answers();

    long realmGet$id();

    void realmSet$title(String value);

    void realmSet$code(String value);

    String realmGet$code();

    String realmGet$reference();

    String realmGet$title();

    void realmSet$id(long value);

    void realmSet$position(int value);

    int realmGet$position();

    /**
     * enabled is a boxed Boolean, so it can be null, and unboxing a null to boolean throws
     * NullPointerException.
     */
    Boolean realmGet$enabled();

    void realmSet$footer(String value);

    void realmSet$description(String value);

    void realmSet$enabled(Boolean value);

    void realmSet$reference(String value);
}
