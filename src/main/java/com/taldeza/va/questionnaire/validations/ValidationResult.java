/*
 * An immutable result: each public constructor fills in one kind of detail and leaves the rest
 * null.
 */
package com.taldeza.va.questionnaire.validations;

/** Whether an answer passed, with the bounds to show and which cross-question check failed. */
public class ValidationResult {
    /**
     * Names the cross-question check that failed, and getUnit returns it.
     */
    public enum QuestionType { DIASTOLIC_HIGHER, SITTING_LONGER }

    private final boolean valid;
    private final Float minimum;
    private final Float maximum;
    private final QuestionType unit;

    /**
     * Pass or fail only; the bounds and the unit stay null.
     */
    public ValidationResult(boolean valid) {
        this(valid, null, null, null);
    }

    public ValidationResult(boolean valid, QuestionType unit) {
        this(valid, null, null, unit);
    }

    /**
     * The bounds are boxed so that null can mean no bound to show.
     */
    public ValidationResult(boolean valid, Float minimum, Float maximum) {
        this(valid, minimum, maximum, null);
    }

    /**
     * All the public constructors end here, passing null for whatever they do not set.
     */
    private ValidationResult(boolean valid, Float minimum, Float maximum, QuestionType unit) {
        this.valid = valid;
        this.minimum = minimum;
        this.maximum = maximum;
        this.unit = unit;
    }

    public boolean isValid() {
        return valid;
    }

    public Float getMinimum() {
        return minimum;
    }

    public Float getMaximum() {
        return maximum;
    }

    public QuestionType getUnit() {
        return unit;
    }
}
