/*
 * Stores a questionnaire as a Realm object: scores, counts, display texts and an ordered list of
 * section entities, built from a QuestionnaireDto by fromDto. fromDto logs and rejects the DTO
 * when any of six required boxed fields is null. Otherwise it copies every field through the
 * realmSet$ methods. It then converts each section DTO with SectionEntity.fromService and keeps
 * the non-null results in the list the constructor created. Each section receives the
 * questionnaire's position rather than its id, read back through realmGet$position.
 */
package com.taldeza.va.questionnaire.cache;

import com.taldeza.va.base.database.DataModel;
import com.taldeza.va.shared.questionnaire.service.QuestionnaireDto;
import com.taldeza.va.support.ValidationLogger;

import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.QuestionnaireRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

public class Questionnaire extends RealmObject implements DataModel, QuestionnaireRealmProxyInterface {
    /**
     * id, sectionCount, completed, maxScore and minScore stay boxed, while position is a primitive
     * int. For objects that fromDto builds, all of them are non-null.
     */
    public Integer id;
    public Integer sectionCount;
    public Boolean completed;
    public Integer maxScore;
    public Integer minScore;
    public int position;
    public String title;
    public String subtitle;
    public String header;
    public String footer;
    public String emptyMessage;
    /**
     * Starts empty from the constructor. It only receives the sections for which
     * SectionEntity.fromService returned a non-null result.
     */
    public RealmList<SectionEntity> sections;

    public Questionnaire() {
        // Managed Realm proxies need their object context before any field access
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        // Starts with an empty sections list, so fromDto can append through realmGet$sections()
        // without a null check.
        this.realmSet$sections(new RealmList<>());
    }

    /**
     * Returns null when id, sectionCount, completed, maxScore, position or minScore is null.
     * title, subtitle, header, footer and emptyMessage are optional and may be stored as null.
     */
    public static Questionnaire fromDto(QuestionnaireDto questionnaire) {
        if (
                questionnaire.id == null ||
                        questionnaire.sectionCount == null ||
                        questionnaire.completed == null ||
                        questionnaire.maxScore == null ||
                        questionnaire.position == null ||
                        questionnaire.minScore == null
        ) {
            // The log receives questionnaire.position, which can itself be null when position is
            // the missing field.
            ValidationLogger.logError(questionnaire, questionnaire.position, "required fields are null");
            return null;
        }
        Questionnaire response = new Questionnaire();
        // The boxed values are stored without unboxing; only position, further down, is converted
        // to int.
        response.realmSet$id(questionnaire.id);
        response.realmSet$sectionCount(questionnaire.sectionCount);
        response.realmSet$completed(questionnaire.completed);
        response.realmSet$maxScore(questionnaire.maxScore);
        // Position is unboxed into the int field. It must be set before the section loop, because
        // realmGet$position() feeds each section and would still return 0 if it were not yet set.
        response.realmSet$position(questionnaire.position);
        response.realmSet$minScore(questionnaire.minScore);

        // These display texts are copied without checks, so any of them may be null on the stored
        // object.
        response.realmSet$title(questionnaire.title);
        response.realmSet$subtitle(questionnaire.subtitle);
        response.realmSet$header(questionnaire.header);
        response.realmSet$footer(questionnaire.footer);
        response.realmSet$emptyMessage(questionnaire.emptyMessage);
        // A null sections list leaves the empty list from the constructor. Skipped sections make
        // the stored list shorter than the DTO's list. It can then differ from sectionCount, which
        // is copied from the DTO rather than counted.
        if (questionnaire.sections != null) {
            for (QuestionnaireDto.SectionDto sectionDto : questionnaire.sections) {
                // realmGet$position() returns position, not id, so every section is built with the
                // questionnaire's position as its second argument.
                SectionEntity sectionEntity = SectionEntity.fromService(sectionDto, response.realmGet$position());
                if (sectionEntity != null) {
                    response.realmGet$sections().add(sectionEntity);
                }
            }
        }

        return response;
    }

    @Override
    public void realmSet$completed(Boolean value) {
        this.completed = value;
    }

    @Override
    public Integer realmGet$minScore() {
        return this.minScore;
    }

    @Override
    public Integer realmGet$maxScore() {
        return this.maxScore;
    }

    @Override
    public Integer realmGet$sectionCount() {
        return this.sectionCount;
    }

    @Override
    public void realmSet$subtitle(String value) {
        this.subtitle = value;
    }

    @Override
    public void realmSet$sectionCount(Integer value) {
        this.sectionCount = value;
    }

    @Override
    public String realmGet$subtitle() {
        return this.subtitle;
    }

    @Override
    public void realmSet$title(String value) {
        this.title = value;
    }

    @Override
    public void realmSet$id(Integer value) {
        this.id = value;
    }

    @Override
    public RealmList realmGet$sections() {
        return this.sections;
    }

    /**
     * Returns position, not id.
     */
    @Override
    public int realmGet$position() {
        return this.position;
    }

    @Override
    public String realmGet$header() {
        return this.header;
    }

    /**
     * realmGet$emptyMessage() returns emptyMessage, which fromDto sets through
     * realmSet$emptyMessage.
     */
    @Override
    public String realmGet$emptyMessage() {
        return this.emptyMessage;
    }

    @Override
    public Boolean realmGet$completed() {
        return this.completed;
    }

    @Override
    public void realmSet$position(int value) {
        this.position = value;
    }

    @Override
    public String realmGet$title() {
        return this.title;
    }

    @Override
    public void realmSet$maxScore(Integer value) {
        this.maxScore = value;
    }

    @Override
    public void realmSet$sections(RealmList value) {
        this.sections = value;
    }

    @Override
    public void realmSet$minScore(Integer value) {
        this.minScore = value;
    }

    @Override
    public void realmSet$footer(String value) {
        this.footer = value;
    }

    @Override
    public void realmSet$header(String value) {
        this.header = value;
    }

    @Override
    public Integer realmGet$id() {
        return this.id;
    }

    @Override
    public String realmGet$footer() {
        return this.footer;
    }

    @Override
    public void realmSet$emptyMessage(String value) {
        this.emptyMessage = value;
    }
}
