/*
 * Declares a getter and a setter for each of twelve fields: five String fields, four Integer
 * fields, the Boolean completed, the int position and a list of SectionEntity.
 */
package io.realm;

import com.taldeza.va.questionnaire.cache.SectionEntity;

/**
 * Most numeric and flag members use boxed Integer and Boolean, so they can carry null.
 * realmGet$position() and realmSet$position(int) stay primitive and cannot.
 */
public interface QuestionnaireRealmProxyInterface {
    void realmSet$completed(Boolean value);

    Integer realmGet$minScore();

    Integer realmGet$maxScore();

    Integer realmGet$sectionCount();

    void realmSet$subtitle(String value);

    void realmSet$sectionCount(Integer value);

    String realmGet$subtitle();

    void realmSet$title(String value);

    /**
     * id is a boxed Integer here, while Question and QuestionDetail use primitive long ids.
     */
    void realmSet$id(Integer value);

    /**
     * Both sections accessors use RealmList<SectionEntity>, so the compiler checks element types,
     * unlike the raw answers list of Question.
     */
    RealmList<SectionEntity> realmGet$sections();

    int realmGet$position();

    String realmGet$header();

    String realmGet$emptyMessage();

    Boolean realmGet$completed();

    void realmSet$position(int value);

    String realmGet$title();

    void realmSet$maxScore(Integer value);

    void realmSet$sections(RealmList<SectionEntity> value);

    void realmSet$minScore(Integer value);

    void realmSet$footer(String value);

    void realmSet$header(String value);

    Integer realmGet$id();

    String realmGet$footer();

    void realmSet$emptyMessage(String value);
}
