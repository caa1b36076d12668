/*
 * Compares an answer's number with a single threshold using a comparison operator. The same
 * threshold is reported as the minimum for the greater-than operators and as the maximum for the
 * less-than operators, and QuestionValidator collects these bounds into its result.
 */
package com.taldeza.va.questionnaire.validations;

import com.taldeza.va.answers.Answer;
import com.taldeza.va.base.utils.StringUtils;
import com.taldeza.va.questionnaire.dependencies.Operator;

class NumericValidation implements AnswerValidation {
    private final float threshold;
    private final Operator operator;

    public NumericValidation(Operator operator, float threshold) {
        this.threshold = threshold;
        this.operator = operator;
    }

    private boolean compare(float value) {
        switch (operator) {
            case GREATER_THAN:
                return value > threshold;
            case GREATER_THAN_OR_EQUALS:
                return value >= threshold;
            case LESS_THAN:
                return value < threshold;
            case LESS_THAN_OR_EQUALS:
                return value <= threshold;
            default:
                // Any operator other than these four accepts every value.
                return true;
        }
    }

    @Override
    public Float getMinimumValue(Answer answer) {
        // The answer is not consulted here; the bound depends only on the operator.
        if (operator == Operator.GREATER_THAN || operator == Operator.GREATER_THAN_OR_EQUALS) {
            return threshold;
        }
        return null;
    }

    @Override
    public boolean isValid(Answer answer) {
        try {
            String value = answer.getInputValue();
            // Typed input takes priority, and the stored numeric value is used only when
            // StringUtils.isBlank reports the input blank.
            if (!StringUtils.isBlank(value)) {
                // Example with LESS_THAN_OR_EQUALS and threshold 10: "10" passes, "10.5" fails,
                // and text such as "abc" throws NumberFormatException, which is caught below and
                // fails.
                return compare(Float.parseFloat(value));
            }

            return compare(answer.getNumericValue());
        } catch (NumberFormatException e) {
            return false;
        }
    }

    @Override
    public Float getMaximumValue(Answer answer) {
        if (operator == Operator.LESS_THAN || operator == Operator.LESS_THAN_OR_EQUALS) {
            return threshold;
        }
        return null;
    }

    @Override
    public String toString() {
        return String.format("accept any floating point number that is %s %s", operator, threshold);
    }
}
