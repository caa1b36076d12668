/*
 * Caches one prefilled value for a question, converted from a service DTO by fromService.
 * QuestionEntity attaches these to a question after checking their unit, and QuestionnaireEntity
 * later folds a list of them into one stored answer set.
 */
package com.taldeza.va.questionnaire.cache;

import com.taldeza.va.base.database.DataModel;
import com.taldeza.va.shared.questionnaire.service.QuestionnaireDto.PopulationValueDto;

import io.realm.RealmObject;

public class PopulationValue extends RealmObject implements DataModel {
    /**
     * Set by the caller rather than taken from the DTO; QuestionEntity passes the question's
     * ordinal, and QuestionnaireEntity copies it from the first value of a list.
     */
    public long questionnaireId;
    public String code;
    private String label;
    /**
     * Kept as text; QuestionnaireEntity turns it into milliseconds with DateUtils.parseToMillis.
     */
    public String timestamp;
    /**
     * Compared with the question's answer values in QuestionEntity.isValidUnit; a null value skips
     * that check.
     */
    public String secondary;
    private String key;
    public String text;
    public int position;

    /**
     * Copies every DTO field without checks and never returns null here.
     */
    public static PopulationValue fromService(PopulationValueDto dto, long questionnaireId) {
        PopulationValue populationValue = new PopulationValue();
        populationValue.setQuestionnaireId(questionnaireId);
        populationValue.setCode(dto.code);
        populationValue.setLabel(dto.label);
        populationValue.setSecondary(dto.secondary);
        populationValue.setKey(dto.key);
        populationValue.setText(dto.text);
        populationValue.setTimestamp(dto.timestamp);
        populationValue.setPosition(dto.position);
        return populationValue;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getLabel() {
        return label;
    }

    public void setQuestionnaireId(long questionnaireId) {
        this.questionnaireId = questionnaireId;
    }

    public int getPosition() {
        return position;
    }

    public void setTimestamp(String timestamp) {
        this.timestamp = timestamp;
    }

    public void setSecondary(String secondary) {
        this.secondary = secondary;
    }

    public String getCode() {
        return code;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public String getKey() {
        return key;
    }

    public long getQuestionnaireId() {
        return questionnaireId;
    }

    public String getTimestamp() {
        return timestamp;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    public void setText(String text) {
        this.text = text;
    }

    public String getText() {
        return text;
    }

    public String getSecondary() {
        return secondary;
    }
}
