/*
 * Matches an answer string exactly and case-sensitively against the stored text. A null answer
 * fails EQUALS and passes NOT_EQUAL_TO, and any other operator behaves as EQUALS.
 */
package com.taldeza.va.questionnaire.dependencies;

class TextCondition extends Condition {

    private final String text;

    public TextCondition(long questionId, Operator operator, String text) {
        super(questionId, operator);
        this.text = text;
    }

    @Override
    public boolean evaluate(String value) {
        switch (operator) {
            case NOT_EQUAL_TO:
                return value == null || !value.equals(text);
            case EQUALS:
            default:
                return value != null && value.equals(text);
        }
    }

    public String getText() {
        return text;
    }
}
