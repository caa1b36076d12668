/*
 * A selectable question that counts as answered only while exactly one option is selected.
 * Restoring an answer clears all selections and then marks the option named by the set's first
 * value.
 */
package com.taldeza.va.questionnaire.types;

import com.taldeza.va.questionnaire.state.AnswerSet;

public class SingleSelectOptionQuestion extends SelectableQuestion {
    public SingleSelectOptionQuestion(long questionId, long order, long parentId, String caption, String subtitle, String text, float weight, String hint) {
        super(questionId, order, parentId, caption, subtitle, text, weight, hint);
    }

    @Override
    public QuestionFieldType getFieldType() {
        return QuestionFieldType.SINGLE_SELECT_OPTION;
    }

    @Override
    public boolean hasAnswer() {
        return countSelected() == 1;
    }

    @Override
    void applyAnswer(AnswerSet select) {
        // Clearing first stops a restore from leaving an earlier choice selected as well, which
        // would make hasAnswer false.
        super.clearSelections();
        super.markSelected(select.getFirstValue());
    }
}
