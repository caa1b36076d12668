/*
 * Concrete QuestionValidator that adds no behavior beyond passing the answer context to the base
 * class.
 */
package com.taldeza.va.questionnaire.validations;

import com.taldeza.va.answers.AnswerContext;

public class DefaultQuestionValidator extends QuestionValidator {
    public DefaultQuestionValidator(AnswerContext context) {
        super(context);
    }
}
