package com.taldeza.va.shared.questionnaire.service;

import com.taldeza.va.base.events.EventBus;
import com.taldeza.va.base.networking.RequestResult;
import com.taldeza.va.questionnaire.state.QuestionnaireNavigator;
import com.taldeza.va.requests.ResponseCallback;

/**
 * Loads the questionnaire of the subclass's type. A load restarts the navigator on the chosen
 * questionnaire; its end is kept as the request result and posted as a QuestionnaireEvent.
 */
public abstract class BaseQuestionnaireService implements QuestionnaireInteractor, ResponseCallback<QuestionnaireResponse> {
    private final QuestionnaireNavigator navigator;
    private final EventBus eventBus;
    private final QuestionnaireRepository repository;
    private volatile RequestResult requestResult = RequestResult.NONE;

    protected BaseQuestionnaireService(QuestionnaireNavigator navigator, EventBus eventBus, QuestionnaireRepository repository) {
        this.navigator = navigator;
        this.eventBus = eventBus;
        this.repository = repository;
    }

    protected abstract int getQuestionnaireType();

    @Override
    public void loadQuestionnaire(long questionnaireId) {
        requestResult = RequestResult.NONE;
        navigator.setQuestionnaireId(questionnaireId);
        repository.fetch(getQuestionnaireType(), this);
    }

    @Override
    public RequestResult getRequestResult() {
        return requestResult;
    }

    private void finish(RequestResult result) {
        requestResult = result;
        eventBus.post(new QuestionnaireEvent());
    }

    public void onQuestionnaireLoaded(QuestionnaireResponse questionnaire) {
        navigator.reset();
        finish(RequestResult.SUCCESSFUL);
    }

    @Override
    public void onSuccess(QuestionnaireResponse data) {
        onQuestionnaireLoaded(data);
    }

    @Override
    public void onAuthFailure() {
        finish(RequestResult.CONNECTION_ERROR);
    }

    @Override
    public void onError(Exception e) {
        finish(RequestResult.GENERIC_ERROR);
    }

    @Override
    public void onServerError(String message, int errorCode) {
        finish(RequestResult.GENERIC_ERROR);
    }
}
