package com.taldeza.va.shared.questionnaire.service;

import com.taldeza.va.base.networking.RequestResult;

/**
 * Loads one questionnaire for its screens and keeps how the last load ended; a QuestionnaireEvent
 * is posted when it ends.
 */
public interface QuestionnaireService2 {
    void loadQuestionnaire(long questionnaireId);

    RequestResult getRequestResult();

    default RequestResult getResult() {
        return getRequestResult();
    }

    default RequestResult getState() {
        return getRequestResult();
    }

    default void submit(long questionnaireId) {
        loadQuestionnaire(questionnaireId);
    }

    default void requestQuestionnaire(long questionnaireId) {
        loadQuestionnaire(questionnaireId);
    }
}
