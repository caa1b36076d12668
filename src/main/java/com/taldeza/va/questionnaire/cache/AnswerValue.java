/*
 * Stores one string answer value together with the id of the answer it belongs to, as a Realm
 * object. fromDto builds it from an AnswerValueDto. The realmGet$/realmSet$ pairs implement the
 * proxy interface by reading and writing the plain fields directly.
 */
package com.taldeza.va.questionnaire.cache;

import com.taldeza.va.base.database.DataModel;
import com.taldeza.va.shared.questionnaire.service.QuestionnaireDto.AnswerValueDto;
import com.taldeza.va.support.ValidationLogger;

import io.realm.RealmObject;
import io.realm.internal.RealmObjectProxy;
import io.realm.AnswerValueRealmProxyInterface;

public class AnswerValue extends RealmObject implements DataModel, AnswerValueRealmProxyInterface {
    private long answerId;
    public String value;

    public AnswerValue() {
        // Managed Realm proxies need their object context before any field access
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    /**
     * When the DTO's value is null, this logs the error with the answerId and returns null.
     * QuestionDetail.fromDto stores such a null as its value. Otherwise the result is a new object
     * with both fields set through the realmSet$ methods.
     */
    public static AnswerValue fromDto(AnswerValueDto value, long answerId) {
        if (value.value == null) {
            ValidationLogger.logError(value, answerId, "'value' is null");
            return null;
        }
        AnswerValue answerValue = new AnswerValue();
        answerValue.realmSet$answerId(answerId);
        answerValue.realmSet$value(value.value);
        return answerValue;
    }

    @Override
    public void realmSet$answerId(long value) {
        this.answerId = value;
    }

    @Override
    public String realmGet$value() {
        return this.value;
    }

    @Override
    public void realmSet$value(String value) {
        this.value = value;
    }

    @Override
    public long realmGet$answerId() {
        return this.answerId;
    }
}
