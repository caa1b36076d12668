/*
 * Matches an answer against a fixed boolean; the answer string goes through Boolean.parseBoolean,
 * so only "true" in any letter case counts as true, and anything else, null included, counts as
 * false.
 */
package com.taldeza.va.questionnaire.dependencies;

class BooleanCondition extends Condition {

    private final boolean value;

    public BooleanCondition(long questionId, boolean value) {
        this(questionId, Operator.EQUALS, value);
    }

    public BooleanCondition(long questionId, Operator operator, boolean value) {
        super(questionId, operator);
        this.value = value;
    }

    @Override
    public boolean evaluate(String value) {
        return matches(Boolean.parseBoolean(value));
    }

    /**
     * Any operator other than NOT_EQUAL_TO compares for equality.
     */
    private boolean matches(boolean booleanValue) {
        switch (operator) {
            case NOT_EQUAL_TO:
                return booleanValue != value;
            case EQUALS:
            default:
                return booleanValue == value;
        }
    }
}
