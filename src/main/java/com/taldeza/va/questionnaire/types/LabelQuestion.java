/*
 * A display-only entry among selectable questions. It always reports answered and complete,
 * produces an empty AnswerSet, and ignores any answer applied to it.
 */
package com.taldeza.va.questionnaire.types;

import com.taldeza.va.questionnaire.state.AnswerSet;

public class LabelQuestion extends SelectableQuestion {
    public LabelQuestion(long questionId, long parentId, long order, String text, String caption, String subtitle, float contributionPoints, String documentHyperlink) {
        super(questionId, parentId, order, text, caption, subtitle, contributionPoints, documentHyperlink);
    }

    @Override
    public boolean hasAnswer() {
        return true;
    }

    /**
     * This overrides Question.isComplete, which otherwise returns the flag stored by
     * setAgreeButtonEnabled.
     */
    @Override
    public boolean isComplete() {
        return true;
    }

    @Override
    public AnswerSet buildAnswer() {
        return AnswerSet.create();
    }

    @Override
    public QuestionFieldType getFieldType() {
        return QuestionFieldType.LABEL;
    }

    @Override
    void applyAnswer(AnswerSet answer) {
    }

    /**
     * This variant has no document hyperlink; the matching SelectableQuestion constructor passes
     * null for it.
     */
    public LabelQuestion(long questionId, long parentId, long order, String text, String captionText, String captionDetail, float contributionPoints) {
        super(questionId, parentId, order, text, captionText, captionDetail, contributionPoints);
    }
}
