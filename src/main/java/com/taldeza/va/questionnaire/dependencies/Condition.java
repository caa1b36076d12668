/*
 * Base for single conditions: it holds the anchor question's id and the operator, and subclasses
 * evaluate that question's answer string.
 */
package com.taldeza.va.questionnaire.dependencies;

public abstract class Condition {
    private final long questionId;
    protected Operator operator;

    public Condition(long questionId, Operator operator) {
        this.questionId = questionId;
        this.operator = operator;
    }

    public long getQuestionId() {
        return questionId;
    }

    public abstract boolean evaluate(String value);
}
