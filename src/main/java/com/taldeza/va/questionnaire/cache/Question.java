/*
 * Stores a question that belongs to a section, as a Realm object, built from a QuestionDto by
 * fromDto together with its list of answer entities. fromDto first checks four required fields. It
 * then copies the scalar fields and the section through the realmSet$ methods. Finally it converts
 * each answer DTO with QuestionEntity.fromService, passing the new question as owner, and keeps
 * only the non-null results. The constructor's empty RealmList is the list those appends go into.
 * getTitle and getId read through the realmGet$ accessors.
 */
package com.taldeza.va.questionnaire.cache;

import com.taldeza.va.base.database.DataModel;
import com.taldeza.va.shared.questionnaire.service.QuestionnaireDto.AnswerDto;
import com.taldeza.va.shared.questionnaire.service.QuestionnaireDto.QuestionDto;
import com.taldeza.va.support.ValidationLogger;

import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.QuestionRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

public class Question extends RealmObject implements DataModel, QuestionRealmProxyInterface {
    public long id;
    public String title;
    public String description;
    public Boolean enabled;
    public int position;
    public String note;
    public String code;
    public String reference;
    public String footer;
    /**
     * Holds the QuestionEntity objects converted from AnswerDto items. It starts empty from the
     * constructor.
     */
    public RealmList<QuestionEntity> answers;
    /**
     * The owning section, set by fromDto from its second argument. It is private, so other code
     * reads it only through realmGet$section.
     */
    private SectionEntity section;

    public Question() {
        // Managed Realm proxies need their object context before any field access
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        // Starts with an empty answers list, so fromDto can append through realmGet$answers()
        // without a null check.
        this.realmSet$answers(new RealmList<>());
    }

    /**
     * Returns null after logging when id, description, enabled or position is null. title, code,
     * reference, note and footer are optional and are copied as they are, even when null.
     * sectionEntity is stored without a null check.
     */
    public static Question fromDto(QuestionDto question, SectionEntity sectionEntity) {
        if (
                question.id == null ||
                        question.description == null ||
                        question.enabled == null ||
                        question.position == null
        ) {
            // question.id may itself be null here, because a null id is one of the cases that
            // reaches this log.
            ValidationLogger.logError(question, question.id, "required fields are null");
            return null;
        }
        Question returnQuestion = new Question();
        returnQuestion.realmSet$section(sectionEntity);
        // id and position are unboxed into the long and int setters, which is why they must be
        // part of the null check above.
        returnQuestion.realmSet$id(question.id);
        returnQuestion.realmSet$title(question.title);
        returnQuestion.realmSet$description(question.description);
        returnQuestion.realmSet$enabled(question.enabled);
        returnQuestion.realmSet$position(question.position);
        returnQuestion.realmSet$code(question.code);
        returnQuestion.realmSet$reference(question.reference);
        returnQuestion.realmSet$note(question.note);
        returnQuestion.realmSet$footer(question.footer);

        // A null answers list leaves the question with the empty list from the constructor.
        // Entries that fromService turns into null are skipped, so the stored list can be shorter
        // than the DTO's list.
        if (question.answers != null) {
            for (AnswerDto answerDto : question.answers) {
                // The question is passed while fromDto is still running. Each answer therefore
                // sees an owner whose scalar fields and section are already set, but whose answers
                // list is still being filled.
                QuestionEntity answerEntity = QuestionEntity.fromService(answerDto, returnQuestion);
                if (answerEntity != null) {
                    returnQuestion.realmGet$answers().add(answerEntity);
                }
            }
        }
        return returnQuestion;
    }

    public String getTitle() {
        return realmGet$title();
    }

    public long getId() {
        return realmGet$id();
    }

    @Override
    public String realmGet$note() {
        return note;
    }

    @Override
    public void realmSet$note(String value) {
        this.note = value;
    }

    @Override
    public String realmGet$footer() {
        return footer;
    }

    @Override
    public SectionEntity realmGet$section() {
        return section;
    }

    @Override
    public void realmSet$section(SectionEntity value) {
        this.section = value;
    }

    @Override
    public void realmSet$answers(RealmList value) {
        this.answers = value;
    }

    @Override
    public String realmGet$description() {
        return description;
    }

    @Override
    public RealmList realmGet$answers() {
        return answers;
    }

    @Override
    public long realmGet$id() {
        return this.id;
    }

    @Override
    public void realmSet$title(String value) {
        this.title = value;
    }

    @Override
    public void realmSet$code(String value) {
        this.code = value;
    }

    @Override
    public String realmGet$code() {
        return this.code;
    }

    @Override
    public String realmGet$reference() {
        return this.reference;
    }

    @Override
    public String realmGet$title() {
        return this.title;
    }

    @Override
    public void realmSet$id(long value) {
        this.id = value;
    }

    @Override
    public void realmSet$position(int value) {
        this.position = value;
    }

    @Override
    public int realmGet$position() {
        return this.position;
    }

    @Override
    public Boolean realmGet$enabled() {
        return this.enabled;
    }

    @Override
    public void realmSet$footer(String value) {
        this.footer = value;
    }

    @Override
    public void realmSet$description(String value) {
        this.description = value;
    }

    @Override
    public void realmSet$enabled(Boolean value) {
        this.enabled = value;
    }

    @Override
    public void realmSet$reference(String value) {
        this.reference = value;
    }
}
