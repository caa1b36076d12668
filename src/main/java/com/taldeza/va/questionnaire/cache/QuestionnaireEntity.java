/*
 * Stores one answer set for a questionnaire in Realm and converts it back into an AnswerSet. It is
 * built either from a user's AnswerSet, keeping its values, labels and integer values, or from a
 * list of prefilled PopulationValues, taking scalar fields from the first entry. toAnswerSet
 * rebuilds an AnswerSet from the stored lists, and refresh empties the stored values while keeping
 * everything else.
 */
package com.taldeza.va.questionnaire.cache;

import com.taldeza.va.base.database.DataModel;
import com.taldeza.va.base.database.Refreshable;
import com.taldeza.va.questionnaire.state.AnswerSet;
import com.taldeza.va.support.DateUtils;

import io.realm.RealmList;
import io.realm.RealmObject;

import java.util.ArrayList;
import java.util.List;

public class QuestionnaireEntity extends RealmObject implements DataModel, Refreshable {
    public long questionnaireId;
    private String secondary;

    private long timestamp;
    private boolean required;
    private int position;
    /**
     * Answer texts in their original order; refresh clears only this list.
     */
    private RealmList<TextEntity> values;
    public long version;
    /**
     * Paired with intValues by copyListsInto; both stay null after the population-value
     * constructor.
     */
    private RealmList<StringEntity> labels;
    private RealmList<IntegerEntity> intValues;

    /**
     * Each of these helpers wraps every element in its own Realm object, keeping the AnswerSet's
     * order.
     */
    private RealmList<IntegerEntity> toIntegerList(AnswerSet answer) {
        RealmList<IntegerEntity> realmList = new RealmList<>();
        for (int i : answer.getIntValues()) {
            realmList.add(new IntegerEntity(i));
        }
        return realmList;
    }

    private RealmList<StringEntity> toStringList(AnswerSet answer) {
        RealmList<StringEntity> realmList = new RealmList<>();
        for (String string : answer.getLabels()) {
            realmList.add(new StringEntity(string));
        }
        return realmList;
    }

    private RealmList<TextEntity> toTextList(AnswerSet answer) {
        RealmList<TextEntity> realmList = new RealmList<>();
        for (String string : answer.getValues()) {
            realmList.add(new TextEntity(string));
        }
        return realmList;
    }

    // Takes the text of each population value, falling back to its code when there is no text.
    private RealmList<TextEntity> toTextListFromValues(List<PopulationValue> mPopulationValue) {
        // Entries with neither text nor code are skipped, so the result can be shorter than the
        // input; for example, three values where one has neither give two texts.
        RealmList<TextEntity> realmList = new RealmList<>();
        for (PopulationValue populationValue : mPopulationValue) {
            if (populationValue.getText() != null) {
                realmList.add(new TextEntity(populationValue.getText()));
            } else if (populationValue.getCode() != null) {
                realmList.add(new TextEntity(populationValue.getCode()));
            }
        }
        return realmList;
    }

    // Labels and integer values are only copied when both lists are present.
    private AnswerSet copyListsInto(AnswerSet target) {
        // Fresh lists are always set on the target, so any labels or integer values it held are
        // replaced, with empty lists when either stored list is null.
        List<String> labels = new ArrayList<>();
        List<Integer> intValues = new ArrayList<>();
        if (getLabels() != null && getIntValues() != null) {
            for (StringEntity stringEntity : getLabels()) {
                labels.add(stringEntity.getValue());
            }
            for (IntegerEntity integerEntity : getIntValues()) {
                intValues.add(integerEntity.getValue());
            }
        }
        target.setLabels(labels);
        target.setIntValues(intValues);
        return target;
    }

    @Override
    public void refresh() {
        // Labels, integer values and scalar fields are untouched; when this object is managed by
        // Realm the clear must run inside a write transaction.
        if (getValues() != null) {
            getValues().clear();
        }
    }

    public AnswerSet toAnswerSet() {
        AnswerSet answer = new AnswerSet("", getSecondary());
        answer.setTimestamp(getTimestamp());
        answer.setRequired(isRequired());
        answer.setPosition(getPosition());
        if (getValues() != null) {
            // Emptied first so the result holds only the stored values, in stored order.
            answer.getValues().clear();
            for (TextEntity textEntity : getValues()) {
                answer.addAnswer(textEntity.getValue());
            }
        }
        // Labels and integer values come last and are empty unless both were stored.
        copyListsInto(answer);
        return answer;
    }

    public QuestionnaireEntity() {
    }

    /**
     * Timestamp, required and position are not copied and stay at 0, false and 0.
     */
    public QuestionnaireEntity(long questionnaireId, AnswerSet answer, long version) {
        setQuestionnaireId(questionnaireId);
        if (answer.getSecondary() != null) {
            setSecondary(answer.getSecondary());
        }
        setValues(toTextList(answer));
        setVersion(version);
        setIntValues(toIntegerList(answer));
        setLabels(toStringList(answer));
    }

    public QuestionnaireEntity(List<PopulationValue> mPopulationValue) {
        // Null or empty input leaves every field at its default, including a null values list.
        if (mPopulationValue == null || mPopulationValue.size() == 0) {
            return;
        }
        // Scalar fields come from the first entry only; every entry contributes to values.
        setQuestionnaireId(mPopulationValue.get(0).getQuestionnaireId());
        setSecondary(mPopulationValue.get(0).getSecondary());
        setTimestamp(DateUtils.parseToMillis(mPopulationValue.get(0).getTimestamp()));
        setPosition(mPopulationValue.get(0).getPosition());
        setValues(toTextListFromValues(mPopulationValue));
        // Version is the current time in milliseconds rather than a service version.
        setVersion(DateUtils.currentTimeMillis());
        setRequired(true);
    }

    public void setSecondary(String secondary) {
        this.secondary = secondary;
    }

    public void setValues(RealmList<TextEntity> values) {
        this.values = values;
    }

    public void setTimestamp(long timestamp) {
        this.timestamp = timestamp;
    }

    public String getSecondary() {
        return secondary;
    }

    public boolean isRequired() {
        return required;
    }

    public int getPosition() {
        return position;
    }

    public RealmList<TextEntity> getValues() {
        return values;
    }

    public long getVersion() {
        return version;
    }

    public long getTimestamp() {
        return timestamp;
    }

    public long getQuestionnaireId() {
        return questionnaireId;
    }

    public void setVersion(long dtoVersion) {
        this.version = dtoVersion;
    }

    public void setQuestionnaireId(long questionnaireId) {
        this.questionnaireId = questionnaireId;
    }

    public void setIntValues(RealmList<IntegerEntity> intValues) {
        this.intValues = intValues;
    }

    public void setLabels(RealmList<StringEntity> labels) {
        this.labels = labels;
    }

    public void setRequired(boolean required) {
        this.required = required;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    public RealmList<StringEntity> getLabels() {
        return labels;
    }

    public RealmList<IntegerEntity> getIntValues() {
        return intValues;
    }
}
