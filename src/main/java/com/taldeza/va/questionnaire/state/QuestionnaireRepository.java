/*
 * Declares the storage the questionnaire navigator works against. That includes the ordered ids
 * and questions of a questionnaire, the saved current position, stored answers keyed by question
 * id, section dependency data, and per-question codes, types and validations. It extends
 * AnswerContext, so implementations must also provide whatever that type declares.
 */
package com.taldeza.va.questionnaire.state;

import com.taldeza.va.answers.AnswerContext;
import com.taldeza.va.questionnaire.model.AnswerSummary;
import com.taldeza.va.questionnaire.model.QuestionSettings;
import com.taldeza.va.questionnaire.types.Question;
import com.taldeza.va.questionnaire.validations.AnswerValidation;
import com.taldeza.va.shared.questionnaire.service.QuestionnaireDto;

import java.util.List;
import java.util.Map;

public interface QuestionnaireRepository extends AnswerContext {
    void setQuestionnaireId(long questionnaireId);

    void clearAnswers(long questionnaireId);

    long getQuestionCount(long questionnaireId);

    List<Long> getQuestionIds(long questionnaireId);

    List<Question> getQuestionsAt(long questionnaireId, int pos);

    String getQuestionLabel(long questionnaireId, int index);

    /**
     * QuestionnaireNavigatorImpl treats null as no saved position, which it reads as index 0.
     */
    Long getSavedQuestionId(long questionnaireId);

    void resetProgress(long questionnaireId);

    void setCurrentQuestion(long questionnaireId, long questionId);

    List<Question> getQuestions(long questionnaireId);

    String getSectionName(long questionnaireId);

    QuestionSettings getQuestionnaireSettings();

    List<AnswerSummary> getActiveDefinitions();

    void refreshQuestions(long questionnaireId);

    List<AnswerSummary> getAllDefinitions();

    /**
     * The navigator passes the question id first, then the questionnaire id, then the current id.
     */
    boolean isDependencySatisfied(long definitionId,long questionnaireId, long currentId);

    AnswerSet getAnswerSet(long questionId);

    Map<Long, AnswerSet> getAnswerMap();

    /**
     * The navigator passes the current time in milliseconds as the timestamp.
     */
    void saveAnswer(long definitionId, AnswerSet answerSet, long timestamp);

    int saveDependencies(List<Section> data);

    List<Section> getSections(long questionnaireId);

    Boolean evaluateResponse(QuestionnaireDto response);

    void clear();

    Long getCurrentId(long questionnaireId);

    String getQuestionCode(long definitionId);

    String getQuestionType(long savedId);

    List<AnswerValidation> getValidations(long definitionId);
}
