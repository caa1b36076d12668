package com.taldeza.va.shared.questionnaire.service;

import com.taldeza.va.base.networking.RequestResult;

/**
 * Loads one questionnaire for its screens, or submits the member's answers of one, and keeps how
 * the last request ended; a QuestionnaireEvent (load) or QuestionnaireSubmittedEvent (submit) is
 * posted when it ends.
 */
public interface QuestionnaireAnswerService {
    void loadQuestionnaire(long questionnaireId);

    RequestResult getRequestResult();

    default RequestResult getResult() {
        return getRequestResult();
    }

    default RequestResult getState() {
        return getRequestResult();
    }

    void submit(long questionnaireId);

    /** A section's last page is done: its answers are submitted. */
    default void requestQuestionnaire(long questionnaireId) {
        submit(questionnaireId);
    }
}
