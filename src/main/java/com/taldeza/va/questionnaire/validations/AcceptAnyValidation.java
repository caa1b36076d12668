/*
 * Validation rule that accepts every answer and reports no minimum or maximum, so it never narrows
 * the bounds a QuestionValidator reports.
 */
package com.taldeza.va.questionnaire.validations;

import com.taldeza.va.answers.Answer;

class AcceptAnyValidation implements AnswerValidation {

    @Override
    public Float getMinimumValue(Answer answer) {
        return null;
    }

    @Override
    public boolean isValid(Answer answer) {
        return true;
    }

    @Override
    public Float getMaximumValue(Answer answer) {
        return null;
    }

    @Override
    public String toString() {
        return "accept any question that is answered as valid";
    }
}
