/*
 * Numeric bound that applies only when the answer's unit feedback key equals the configured key. A
 * blank key fails, any other key passes whatever its value, and the matching key gets the
 * inherited comparison. Minimum and maximum are reported only for the matching key.
 */
package com.taldeza.va.questionnaire.validations;

import com.taldeza.va.answers.Answer;
import com.taldeza.va.questionnaire.dependencies.Operator;

class FeedbackKeyNumericValidation extends NumericValidation {
    private final String feedbackKey;

    public FeedbackKeyNumericValidation(Operator operator, float threshold, String feedbackKey) {
        super(operator, threshold);
        this.feedbackKey = feedbackKey;
    }

    private boolean isBlank(String key) {
        return key == null || key.isEmpty();
    }

    private boolean isOtherKey(String key) {
        // If feedbackKey is null, every non-blank key counts as another key, so isValid passes all
        // such answers.
        return !key.equals(feedbackKey);
    }

    @Override
    public Float getMinimumValue(Answer answer) {
        // Example with key "kg": an answer in "kg" reports the inherited threshold, while one in
        // "lb" or with no key reports null.
        if (answer.getUnitFeedbackKey() != null && answer.getUnitFeedbackKey().equals(feedbackKey)) {
            return super.getMinimumValue(answer);
        }
        return null;
    }

    @Override
    public boolean isValid(Answer answer) {
        String key = answer.getUnitFeedbackKey();
        // Null or empty keys are rejected before isOtherKey, which would throw on a null key.
        if (isBlank(key)) {
            return false;
        }

        // if it's some other key, accept whatever value they entered
        if (isOtherKey(key)) {
            return true;
        }

        // validate the entered value, like any other numeric validation
        return super.isValid(answer);
    }

    @Override
    public Float getMaximumValue(Answer answer) {
        if (answer.getUnitFeedbackKey() != null && answer.getUnitFeedbackKey().equals(feedbackKey)) {
            return super.getMaximumValue(answer);
        }
        return null;
    }

    @Override
    public String toString() {
        return String.format("(%s on unit with feedbackKey %s) or (any value on any other unit feedbackKey)", super.toString(), feedbackKey);
    }
}
