/*
 * Compares an answer date string with a fixed date parsed when the condition is built. For the
 * ordering operators a null answer counts as a match, while for EQUALS it never does.
 */
package com.taldeza.va.questionnaire.dependencies;

import com.taldeza.va.datetime.LocalDate;

class DateCondition extends Condition {

    private final LocalDate date;

    public DateCondition(long questionId, Operator operator, String value) {
        super(questionId, operator);
        date = new LocalDate(value);
    }

    @Override
    public boolean evaluate(String value) {
        switch (operator) {
            case NOT_EQUAL_TO:
                return !equalsDate(value);
            case GREATER_THAN:
                // Each ordering case is true when the answer is null or when the sign of
                // date.compareTo(answer) fits: GREATER_THAN needs it positive, and LESS_THAN needs
                // it negative.
                return !(value != null && compareDate(value) <= 0);
            case GREATER_THAN_OR_EQUALS:
                return !(value != null && compareDate(value) < 0);
            case LESS_THAN:
                return !(value != null && compareDate(value) >= 0);
            case LESS_THAN_OR_EQUALS:
                return !(value != null && compareDate(value) > 0);
            case EQUALS:
            default:
                return equalsDate(value);
        }
    }

    private boolean equalsDate(String value) {
        return value != null && date.equals(LocalDate.parse(value));
    }

    private int compareDate(String value) {
        return date.compareTo(new LocalDate(value));
    }
}
