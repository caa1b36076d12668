/*
 * Holds one answer option as a Realm record, built from a service DTO by fromService and read
 * through plain getters and setters; QuestionEntity stores one of these per question.
 */
package com.taldeza.va.questionnaire.cache;

import com.taldeza.va.base.database.DataModel;
import com.taldeza.va.shared.questionnaire.service.QuestionnaireDto.AnswerDetailDto;

import io.realm.RealmObject;

public class AnswerEntity extends RealmObject implements DataModel {

    public long ordinal;

    public String label;

    public long score;

    public String code;

    public String text;

    public String unit;

    /**
     * Returns null when ordinal or score is missing, because both are unboxed into primitive long
     * fields; every other field is copied as received and may be null. QuestionEntity.fromService
     * stores that null result as the question's answer.
     */
    public static AnswerEntity fromService(AnswerDetailDto answerFromService) {
        if (answerFromService.ordinal == null || answerFromService.score == null) {
            return null;
        }
        AnswerEntity answerEntity = new AnswerEntity();
        answerEntity.setOrdinal(answerFromService.ordinal);
        answerEntity.setLabel(answerFromService.label);
        answerEntity.setScore(answerFromService.score);
        answerEntity.setLabel(answerFromService.label);
        answerEntity.setCode(answerFromService.code);
        answerEntity.setText(answerFromService.text);
        answerEntity.setUnit(answerFromService.unit);
        return answerEntity;
    }

    public String getText() {
        return text;
    }

    public String getLabel() {
        return label;
    }

    public long getOrdinal() {
        return ordinal;
    }

    public long getScore() {
        return score;
    }

    public void setUnit(String unit) {
        this.unit = unit;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setScore(long score) {
        this.score = score;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public void setOrdinal(long ordinal) {
        this.ordinal = ordinal;
    }

    public void setText(String text) {
        this.text = text;
    }

    public String getUnit() {
        return unit;
    }

    public String getCode() {
        return code;
    }
}
