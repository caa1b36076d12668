/*
 * Keeps a yes/no choice as a checked flag plus a separate answered flag, and setChecked sets both.
 * applyAnswer maps a stored value back by comparing it with the positive and negative values, and
 * buildAnswer returns the value that matches the flag.
 */
package com.taldeza.va.questionnaire.types;

import com.taldeza.va.questionnaire.state.AnswerSet;

public class YesNoQuestion extends Question {
    private final String positiveValue;
    private final String negativeValue;
    private String positiveLabel;
    private String negativeLabel;
    private boolean checkedValue;
    /**
     * Stays false until setChecked runs, since checkedValue alone cannot tell an unanswered
     * question from a "no".
     */
    private boolean answered;

    public YesNoQuestion(long questionId, long order, long parentId, String caption, String subtitle, String text, float weight, String positiveValue, String negativeValue, String positiveLabel, String negativeLabel, String hint) {
        super(questionId, order, parentId, caption, subtitle, text, weight, 0, hint);
        this.positiveValue = positiveValue;
        this.negativeValue = negativeValue;
        this.positiveLabel = positiveLabel;
        this.negativeLabel = negativeLabel;
    }

    public String getNegativeLabel() {
        return negativeLabel;
    }

    public boolean isChecked() {
        return checkedValue;
    }

    public String getPositiveLabel() {
        return positiveLabel;
    }

    public void setChecked(boolean b) {
        answered = true;
        this.checkedValue = b;
    }

    @Override
    public AnswerSet buildAnswer() {
        // Never consults answered, so an unanswered question builds the negative value.
        return new AnswerSet(checkedValue ? positiveValue : negativeValue);
    }

    @Override
    public QuestionFieldType getFieldType() {
        return QuestionFieldType.YES_NO;
    }

    @Override
    public boolean hasAnswer() {
        return answered;
    }

    @Override
    void applyAnswer(AnswerSet select) {
        // A value matching neither stored value marks the question unanswered but leaves
        // checkedValue as it was. For example, with values "Yes"/"No", "Maybe" clears only
        // answered. The set's first value must be non-null, since equals is called on it.
        boolean valid = select.getFirstValue().equals(positiveValue);
        boolean negative = select.getFirstValue().equals(negativeValue);
        if (valid || negative) {
            setChecked(valid);
        } else {
            answered = false;
        }
    }
}
