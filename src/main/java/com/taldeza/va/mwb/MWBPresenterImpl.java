/*
 * Presenter that submits a questionnaire once the policy is accepted, then turns the result into
 * either navigation or an error alert. On acceptance, and again on retry, it shows loading and
 * asks the answer service to submit the stored type id. A listener for the submitted event is
 * registered in onResetState and removed in onPostRequest. Each event is handed to uiExecutor,
 * which reads the service's result. A failure resets loading, sets hasError and picks an alert by
 * the kind of error. Any other result tells the view to submit, which routes onward.
 */
package com.taldeza.va.mwb;

import com.taldeza.va.base.Cancellable;
import com.taldeza.va.base.events.EventBus;
import com.taldeza.va.base.events.EventListener;
import com.taldeza.va.base.networking.RequestResult;
import com.taldeza.va.shared.questionnaire.service.QuestionnaireAnswerService;
import com.taldeza.va.shared.questionnaire.service.QuestionnaireSubmittedEvent;
import com.taldeza.va.termsandconditions.TermsAndConditionsBasePresenter;
import com.taldeza.va.termsandconditions.TermsAndConditionsInteractor;
import com.taldeza.va.termsandconditions.TermsAndConditionsNavigator;

public class MWBPresenterImpl extends TermsAndConditionsBasePresenter<MWBView> implements MWBPresenter {

    private final QuestionnaireAnswerService questionnaireService;

    private long questionnaireTypeId;

    /**
     * Held as a field so the same listener instance that was added can later be removed.
     */
    private final EventListener<QuestionnaireSubmittedEvent> questionnaireListener =
            this::onQuestionnaireEvent;

    public MWBPresenterImpl(Cancellable cancellable,
                            TermsAndConditionsInteractor interactor,
                            TermsAndConditionsNavigator navigator,
                            EventBus eventBus,
                            QuestionnaireAnswerService questionnaireService) {
        super(cancellable, interactor, navigator, eventBus);
        this.questionnaireService = questionnaireService;
    }

    @Override
    public void onTermsAccepted() {
        dismissProgress();
        questionnaireService.submit(questionnaireTypeId);
    }

    @Override
    protected void onResetState() {
        super.onResetState();
        eventBus.addListener(QuestionnaireSubmittedEvent.class, questionnaireListener);
    }

    @Override
    public void retry() {
        // Clears the error flag set by handleError before the submission is sent again.
        hasError = false;
        dismissProgress();
        questionnaireService.submit(questionnaireTypeId);
    }

    @Override
    public void setQuestionnaireTypeId(long questionnaireTypeId) {
        this.questionnaireTypeId = questionnaireTypeId;
    }

    @Override
    protected void onPostRequest() {
        super.onPostRequest();
        eventBus.removeListener(QuestionnaireSubmittedEvent.class, questionnaireListener);
    }

    @Override
    protected void dismissProgress() {
        // Despite the name, this clears the content and shows the loading state before a request
        // goes out.
        view.resetContent();
        view.showLoading();
    }

    private boolean isRequestFailed() {
        // NONE counts as not failed. With NONE, handleLoadResult takes the else branch and calls
        // view.submit, just as it does for SUCCESSFUL.
        return questionnaireService.getRequestResult() != RequestResult.SUCCESSFUL &&
                questionnaireService.getRequestResult() != RequestResult.NONE;
    }

    private void handleLoadResult() {
        if (isRequestFailed()) {
            resetLoading();
            handleError();
        } else {
            view.submit();
        }
    }

    private void onQuestionnaireEvent(QuestionnaireSubmittedEvent event) {
        // Each event is posted to uiExecutor so that all view calls in handleLoadResult run there.
        uiExecutor.execute(this::handleLoadResult);
    }

    private void showConnectionErrorAlert() {
        view.showConnectionErrorAlert();
    }

    private void showGenericErrorAlert() {
        view.showGenericErrorAlert();
    }

    private void handleError() {
        hasError = true;
        // hasError is set for every failure. An alert is shown only for CONNECTION_ERROR or
        // GENERIC_ERROR, so any other failing result shows nothing.
        if (questionnaireService.getRequestResult() == RequestResult.CONNECTION_ERROR) {
            showConnectionErrorAlert();
        } else if (questionnaireService.getRequestResult() == RequestResult.GENERIC_ERROR) {
            showGenericErrorAlert();
        }
    }

}
