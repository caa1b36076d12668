package com.taldeza.va.shared.questionnaire.service;

import com.taldeza.va.base.networking.RequestResult;

/**
 * Posted when a questionnaire load ends, with how it ended.
 */
public class QuestionnaireEvent {
    private final RequestResult result;

    public QuestionnaireEvent(RequestResult result) {
        this.result = result;
    }

    public RequestResult getResult() {
        return result;
    }
}
