/*
 * Static constructors for the answer rules, so callers outside the package never name the rule
 * classes. Minimum and maximum rules are inclusive: createMinimum(5) accepts 5, and
 * createMaximum(5) accepts 5 but rejects 5.1.
 */
package com.taldeza.va.questionnaire.validations;

import com.taldeza.va.questionnaire.dependencies.Operator;

public class ValidationFactory {

    public static AnswerValidation createAcceptAny() {
        return new AcceptAnyValidation();
    }

    /**
     * The string is kept only for toString; the rule rejects every answer.
     */
    public static AnswerValidation createAcceptNone(String answer) {
        return new AcceptNoAnswerValidation(answer);
    }

    public static AnswerValidation createMinimum(float threshold) {
        return new NumericValidation(Operator.GREATER_THAN_OR_EQUALS, threshold);
    }

    /**
     * The key variants enforce the bound only for answers whose unit feedback key equals
     * feedbackKey.
     */
    public static AnswerValidation createMinimumForKey(float threshold, String feedbackKey) {
        return new FeedbackKeyNumericValidation(Operator.GREATER_THAN_OR_EQUALS, threshold, feedbackKey);
    }

    public static AnswerValidation createMaximum(float threshold) {
        return new NumericValidation(Operator.LESS_THAN_OR_EQUALS, threshold);
    }

    public static AnswerValidation createMaximumForKey(float threshold, String feedbackKey) {
        return new FeedbackKeyNumericValidation(Operator.LESS_THAN_OR_EQUALS, threshold, feedbackKey);
    }

}
