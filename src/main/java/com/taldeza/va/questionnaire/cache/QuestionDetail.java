/*
 * Stores the detail for one question as a Realm object: text, description, hint, category, a
 * version number, an optional AnswerValue and a list of Option choices. fromDto builds it from a
 * QuestionDetailDto. It hands the nested value to AnswerValue.fromDto and each option to
 * Option.fromDto, and leaves out any nested object those methods reject. Like Option.fromDto, it
 * rejects a DTO without logging, here when text or description is missing.
 */
package com.taldeza.va.questionnaire.cache;

import com.taldeza.va.base.database.DataModel;
import com.taldeza.va.shared.questionnaire.service.QuestionnaireDto.OptionDto;
import com.taldeza.va.shared.questionnaire.service.QuestionnaireDto.QuestionDetailDto;

import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.internal.RealmObjectProxy;
import io.realm.QuestionDetailRealmProxyInterface;

public class QuestionDetail extends RealmObject implements DataModel, QuestionDetailRealmProxyInterface {
    public String description;
    public long questionId;
    public String category;
    public String text;
    public String hint;
    /**
     * Null either when the DTO has no value or when AnswerValue.fromDto rejected it.
     */
    public AnswerValue value;
    /**
     * Unlike in Question and Questionnaire, the constructor does not create this list. It stays
     * null when the DTO has no options list, so readers of realmGet$options must handle null.
     */
    public RealmList<Option> options;
    public long version;

    public QuestionDetail() {
        // Managed Realm proxies need their object context before any field access
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    /**
     * Returns null without logging when text or description is missing. version must not be null,
     * because it is unboxed for realmSet$version.
     */
    public static QuestionDetail fromDto(QuestionDetailDto detail, long questionId, Long version) {
        if (detail.text == null || detail.description == null) {
            return null;
        }
        QuestionDetail questionDetail = new QuestionDetail();
        // questionId has to be set first, because the answer value below takes its answerId from
        // realmGet$questionId().
        questionDetail.realmSet$questionId(questionId);
        questionDetail.realmSet$version(version);
        // If AnswerValue.fromDto returns null because the inner value is null, the detail keeps a
        // null value and is still returned.
        if (detail.value != null) {
            questionDetail.realmSet$value(AnswerValue.fromDto(detail.value, questionDetail.realmGet$questionId()));
        }
        questionDetail.realmSet$text(detail.text);
        // description is stored through realmSet$description and read back through
        // realmGet$description.
        questionDetail.realmSet$description(detail.description);
        questionDetail.realmSet$hint(detail.hint);
        questionDetail.realmSet$category(detail.category);
        if (detail.options != null) {
            // The list is created only when the DTO has an options list. An empty DTO list gives
            // an empty, non-null list. Options without an id are skipped, so the stored list can
            // be shorter than the DTO's list.
            questionDetail.realmSet$options(new RealmList<>());
            for (OptionDto option : detail.options) {
                Option optionCache = Option.fromDto(option);
                if (optionCache != null) {
                    questionDetail.realmGet$options().add(optionCache);
                }
            }
        }
        return questionDetail;
    }

    @Override
    public void realmSet$questionId(long value) {
        this.questionId = value;
    }

    @Override
    public void realmSet$category(String value) {
        this.category = value;
    }

    @Override
    public void realmSet$version(long value) {
        this.version = value;
    }

    @Override
    public long realmGet$version() {
        return this.version;
    }

    @Override
    public String realmGet$description() {
        return this.description;
    }

    @Override
    public void realmSet$description(String value) {
        this.description = value;
    }

    @Override
    public AnswerValue realmGet$value() {
        return this.value;
    }

    @Override
    public void realmSet$text(String value) {
        this.text = value;
    }

    @Override
    public void realmSet$options(RealmList value) {
        this.options = value;
    }

    @Override
    public String realmGet$text() {
        return this.text;
    }

    @Override
    public long realmGet$questionId() {
        return this.questionId;
    }

    @Override
    public String realmGet$category() {
        return this.category;
    }

    @Override
    public void realmSet$hint(String value) {
        this.hint = value;
    }

    @Override
    public void realmSet$value(AnswerValue value) {
        this.value = value;
    }

    @Override
    public String realmGet$hint() {
        return this.hint;
    }

    @Override
    public RealmList realmGet$options() {
        return this.options;
    }
}
