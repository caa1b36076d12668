package com.taldeza.va.shared.questionnaire.service;

import com.taldeza.va.base.events.EventBus;
import com.taldeza.va.base.networking.RequestResult;
import com.taldeza.va.questionnaire.state.QuestionnaireNavigator;
import com.taldeza.va.requests.ResponseCallback;

/**
 * Loads the questionnaire of the subclass's type, or submits the member's answers of one of its
 * sections. A successful answer restarts the navigator on the chosen questionnaire (a sent
 * section's answers are cleared); the end is kept as the request result and posted as a
 * QuestionnaireEvent (load) or a QuestionnaireSubmittedEvent (submit).
 */
public abstract class BaseQuestionnaireService implements QuestionnaireInteractor, ResponseCallback<QuestionnaireResponse> {
    private final QuestionnaireNavigator navigator;
    private final EventBus eventBus;
    private final QuestionnaireRepository repository;
    private volatile RequestResult requestResult = RequestResult.NONE;
    private volatile boolean submitting;

    protected BaseQuestionnaireService(QuestionnaireNavigator navigator, EventBus eventBus, QuestionnaireRepository repository) {
        this.navigator = navigator;
        this.eventBus = eventBus;
        this.repository = repository;
    }

    protected abstract int getQuestionnaireType();

    @Override
    public void loadQuestionnaire(long questionnaireId) {
        requestResult = RequestResult.NONE;
        submitting = false;
        navigator.setQuestionnaireId(questionnaireId);
        repository.fetch(getQuestionnaireType(), this);
    }

    @Override
    public void submit(long questionnaireId) {
        requestResult = RequestResult.NONE;
        submitting = true;
        navigator.setQuestionnaireId(questionnaireId);
        repository.submit(getQuestionnaireType(), questionnaireId, navigator.getAnswers(), this);
    }

    @Override
    public RequestResult getRequestResult() {
        return requestResult;
    }

    private void finish(RequestResult result) {
        requestResult = result;
        eventBus.post(submitting ? new QuestionnaireSubmittedEvent() : new QuestionnaireEvent());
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
