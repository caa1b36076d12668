package com.taldeza.va.questionnaire.validations;

import com.taldeza.va.answers.Answer;

/**
 * One rule for an answer. A null min or max means this rule sets no bound, and QuestionValidator
 * keeps the last non-null one.
 */
public interface AnswerValidation {

    /**
     * Gets the minimum value
     *
     * @param answer an answer
     * @return the minimum value
     */
    Float getMinimumValue(Answer answer);

    /**
     * Checks if an answer would be valid according to this validation rule
     *
     * @param answer an answer
     * @return true if valid; false if not
     */
    boolean isValid(Answer answer);

    /**
     * Gets the maximum value.
     *
     * @param answer an answer
     * @return the maximum value
     */
    Float getMaximumValue(Answer answer);
}
