/*
 * Declares page-by-page navigation through one questionnaire. It covers choosing the questionnaire
 * by id, moving the current position forward or back, and reading the questions at that position
 * with their section and label. It also covers checking, validating and saving the answers to
 * those questions, and reading all stored answers by question id.
 */
package com.taldeza.va.questionnaire.state;

import com.taldeza.va.questionnaire.types.Question;
import com.taldeza.va.questionnaire.types.QuestionMapper;
import com.taldeza.va.questionnaire.validations.ValidationResult;

import java.util.List;
import java.util.Map;

public interface QuestionnaireNavigator {
    void setQuestionnaireId(long questionnaireId);

    int getCurrentIndex();

    void reset();

    boolean movePrevious();

    boolean moveNext();

    Long getCurrentQuestionId();

    long getQuestionCount();

    List<Question> getCurrentQuestions();

    String getCurrentSection();

    QuestionMapper getQuestionnaireType();

    List<Question> getDependentQuestions(long definitionId);

    List<Question> getUnansweredQuestions(List<Question> questions, boolean strict);

    List<Question> getValidQuestions(List<Question> questions, boolean allowIncomplete);

    boolean isAnswered(Question question);

    String getCurrentLabel();

    ValidationResult validateAnswer(Question question);

    ValidationResult submitAnswer(Question question);

    /** The member's stored answers to the questions of every page, by question id. */
    Map<Long, AnswerSet> getAnswers();
}
