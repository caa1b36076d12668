/*
 * Terms-and-conditions presenter that loads the questionnaire last chosen through selectOption,
 * either once the terms are accepted or on refresh. It then waits on the event bus for the result.
 * Each QuestionnaireEvent passes this presenter as a Runnable to the UI executor, and run() either
 * moves the view on or records and shows an error. The subscription is added in onResetState and
 * removed in onPostRequest.
 */
package com.taldeza.va.vna;

import com.taldeza.va.base.Cancellable;
import com.taldeza.va.base.events.EventBus;
import com.taldeza.va.base.events.EventListener;
import com.taldeza.va.base.networking.RequestResult;
import com.taldeza.va.shared.questionnaire.service.QuestionnaireEvent;
import com.taldeza.va.shared.questionnaire.service.QuestionnaireAnswerService;
import com.taldeza.va.termsandconditions.TermsAndConditionsBasePresenter;
import com.taldeza.va.termsandconditions.TermsAndConditionsInteractor;
import com.taldeza.va.termsandconditions.TermsAndConditionsNavigator;

public class VNAQuestionnairePresenter extends TermsAndConditionsBasePresenter<VNAQuestionnaireView> implements VNAContract, EventListener<QuestionnaireEvent>, Runnable {

    private final QuestionnaireAnswerService questionnaireService;
    /**
     * Set by selectOption and read by onTermsAccepted and refresh; it stays 0 until an option is
     * picked.
     */
    private long questionnaireId;

    public VNAQuestionnairePresenter(Cancellable interactorCancellable, TermsAndConditionsInteractor interactor, TermsAndConditionsNavigator navigator, EventBus eventBus, QuestionnaireAnswerService questionnaireService) {
        super(interactorCancellable, interactor, navigator, eventBus);
        this.questionnaireService = questionnaireService;
    }

    /**
     * NONE does not count as a failure, so a result that was never set leads run() to navigate
     * rather than show an error.
     */
    private boolean isRequestFailed() {
        return questionnaireService.getRequestResult() != RequestResult.SUCCESSFUL && questionnaireService.getRequestResult() != RequestResult.NONE;
    }

    private void showConnectionError() {
        view.showSaving();
    }

    private void showGenericError() {
        view.showSaveError();
    }

    /**
     * hasError is set for every failed result, but only CONNECTION_ERROR and GENERIC_ERROR show
     * anything; any other failure value sets the flag and shows nothing.
     */
    private void handleRequestError() {
        hasError = true;
        if (questionnaireService.getRequestResult() == RequestResult.CONNECTION_ERROR) {
            showConnectionError();
        } else if (questionnaireService.getRequestResult() == RequestResult.GENERIC_ERROR) {
            showGenericError();
        }
    }

    @Override
    public void onTermsAccepted() {
        dismissProgress();
        questionnaireService.loadQuestionnaire(questionnaireId);
    }

    @Override
    protected void onResetState() {
        super.onResetState();
        eventBus.subscribe(QuestionnaireEvent.class, this);
    }

    /**
     * The view is not touched here; the work is passed to the UI executor, which calls run().
     */
    @Override
    public void onEvent(QuestionnaireEvent event) {
        uiExecutor.execute(this);
    }

    /**
     * The error flag is cleared before reloading, so the next result is judged on its own.
     */
    @Override
    public void refresh() {
        hasError = false;
        dismissProgress();
        questionnaireService.loadQuestionnaire(questionnaireId);
    }

    @Override
    public void selectOption(long questionId) {
        questionnaireId = questionId;
    }

    @Override
    public void run() {
        if (isRequestFailed()) {
            resetLoading();
            handleRequestError();
        } else {
            view.navigateNext();
        }
    }

    @Override
    protected void onPostRequest() {
        super.onPostRequest();
        eventBus.unsubscribe(QuestionnaireEvent.class, this);
    }

    @Override
    protected void dismissProgress() {
        view.hideErrorDialog();
        view.showLoading();
    }

}
