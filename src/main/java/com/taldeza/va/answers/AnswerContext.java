package com.taldeza.va.answers;

import com.taldeza.va.questionnaire.validations.AnswerValidation;

import java.util.List;

/** The answers given so far and the rules of each question, by question type key. */
public interface AnswerContext {
    Answer getAnswer(long typeKey);

    List<AnswerValidation> getValidations(long typeKey);
}
