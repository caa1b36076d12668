/*
 * Compares a numeric answer with a fixed float. A null answer never matches, and an unparsable one
 * makes Float.valueOf throw NumberFormatException out of evaluate.
 */
package com.taldeza.va.questionnaire.dependencies;

class NumericCondition extends Condition {

    private final float value;

    public NumericCondition(long questionId, Operator operator, float value) {
        super(questionId, operator);
        this.value = value;
    }

    @Override
    public boolean evaluate(String value) {
        return value != null && compare(Float.valueOf(value));
    }

    private boolean compare(float floatValue) {
        switch (operator) {
            case EQUALS:
                return isEqualTo(floatValue);
            case NOT_EQUAL_TO:
                return isNotEqualTo(floatValue);
            case GREATER_THAN:
                return floatValue > this.value;
            case GREATER_THAN_OR_EQUALS:
                return floatValue >= this.value;
            case LESS_THAN:
                return floatValue < this.value;
            case LESS_THAN_OR_EQUALS:
                return floatValue <= this.value;
            default:
                return false;
        }
    }

    /**
     * Float.MIN_VALUE is the smallest positive float, so this tolerance in practice accepts only
     * an exact match: 2.0 equals 2, but 2.0001 does not.
     */
    private boolean isEqualTo(float floatValue) {
        return (Math.abs(floatValue - this.value) <= Float.MIN_VALUE);
    }

    private boolean isNotEqualTo(float floatValue) {
        return (Math.abs(floatValue - this.value) > Float.MIN_VALUE);
    }

}
