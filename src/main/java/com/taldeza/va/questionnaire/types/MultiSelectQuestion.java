/*
 * A multi-select question whose answered state is a cached flag. anySelected is recomputed from
 * the options' selections only after applyAnswer, refresh and onReset. Selections changed through
 * markSelected or clearSelections are therefore not reflected in hasAnswer until one of those
 * three runs.
 */
package com.taldeza.va.questionnaire.types;

import com.taldeza.va.questionnaire.state.AnswerSet;

import java.util.List;

public class MultiSelectQuestion extends SelectableQuestion {
    private boolean anySelected;

    public MultiSelectQuestion(long questionId, long parentId, long order, String text,
                               String caption, String subtitle, float contributionPoints, String documentHyperlink) {
        super(questionId, parentId, order, text, caption, subtitle, contributionPoints, documentHyperlink);
    }

    @Override
    public boolean hasAnswer() {
        return anySelected;
    }

    private void markSelectedValues(List<String> values) {
        for (String value : values) {
            markSelected(value);
        }
    }

    @Override
    void applyAnswer(AnswerSet answer) {
        // Clearing first makes a restore replace the old ticks rather than merge with them. Values
        // that match no option are skipped.
        clearSelections();
        markSelectedValues(answer.getValues());
        updateAnySelected();
    }

    private void updateAnySelected() {
        anySelected = countSelected() > 0;
    }

    @Override
    public void refresh() {
        super.refresh();
        updateAnySelected();
    }

    @Override
    public void onReset() {
        super.onReset();
        updateAnySelected();
    }

    @Override
    public QuestionFieldType getFieldType() {
        return QuestionFieldType.MULTI_SELECT_OPTION;
    }
}
