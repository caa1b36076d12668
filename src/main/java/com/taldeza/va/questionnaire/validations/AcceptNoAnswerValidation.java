/*
 * Validation rule that rejects every answer and reports no bounds; the stored string appears only
 * in toString. QuestionValidator.validateQuestion skips instances of this class, so there it never
 * fails an answer.
 */
package com.taldeza.va.questionnaire.validations;

import com.taldeza.va.answers.Answer;

class AcceptNoAnswerValidation implements AnswerValidation {
    private final String answer;

    public AcceptNoAnswerValidation(String answer) {
        this.answer = answer;
    }

    @Override
    public String toString() {
        return "accept no answer: " + answer;
    }

    @Override
    public Float getMinimumValue(Answer answer) {
        return null;
    }

    @Override
    public boolean isValid(Answer answer) {
        return false;
    }

    @Override
    public Float getMaximumValue(Answer answer) {
        return null;
    }
}
