/*
 * Stores one boolean: applyAnswer reads it from an AnswerSet and buildAnswer wraps it back.
 * Because hasAnswer always returns true, an unchecked box still counts as answered, and the
 * question also reports itself as calculated.
 */
package com.taldeza.va.questionnaire.types;

import com.taldeza.va.questionnaire.state.AnswerSet;

public class SingleCheckboxQuestion extends Question {
    private boolean checked;

    SingleCheckboxQuestion(long questionId, long order, long parentId, String caption, String subtitle, String text, float weight, String hint) {
        super(questionId, order, parentId, caption, subtitle, text, weight, 0, hint);
    }

    public boolean isChecked() {
        return checked;
    }

    public void setChecked(boolean value) {
        this.checked = value;
    }

    @Override
    public AnswerSet buildAnswer() {
        return new AnswerSet(checked);
    }

    @Override
    public QuestionFieldType getFieldType() {
        return QuestionFieldType.SINGLE_CHECKBOX;
    }

    @Override
    void applyAnswer(AnswerSet select) {
        setChecked(select.getBooleanValue());
    }

    @Override
    public boolean isCalculated() {
        return true;
    }

    @Override
    public boolean hasAnswer() {
        return true;
    }
}
