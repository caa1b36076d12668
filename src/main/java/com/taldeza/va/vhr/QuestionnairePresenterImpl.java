/*
 * Runs the onboarding terms screen and loads a questionnaire through QuestionnaireAnswerService
 * once terms are accepted. The event listener is registered on each state reset and unregistered
 * after the request is posted. A QuestionnaireEvent triggers a UI-thread check of the service's
 * result. SUCCESSFUL or NONE calls view.proceed(); other results reset loading and show a
 * connection or generic error. reload() clears the error flag and loads again.
 */
package com.taldeza.va.vhr;

import com.taldeza.va.base.Cancellable;
import com.taldeza.va.base.events.EventBus;
import com.taldeza.va.base.events.EventListener;
import com.taldeza.va.base.networking.RequestResult;
import com.taldeza.va.shared.questionnaire.service.QuestionnaireEvent;
import com.taldeza.va.shared.questionnaire.service.QuestionnaireAnswerService;
import com.taldeza.va.termsandconditions.TermsAndConditionsBasePresenter;
import com.taldeza.va.termsandconditions.TermsAndConditionsInteractor;
import com.taldeza.va.termsandconditions.TermsAndConditionsNavigator;

public class QuestionnairePresenterImpl extends TermsAndConditionsBasePresenter<OnBoardingView> implements QuestionnairePresenter {

    private final QuestionnaireAnswerService questionnaireService;
    /**
     * Held in a field so the same listener object is passed to both register and unregister.
     */
    private EventListener<QuestionnaireEvent> eventListener = this::onQuestionnaireEvent;
    /**
     * Stays 0 until setQuestionnaireId is called, so call that before terms are accepted or
     * reload() runs.
     */
    private long questionnaireId;

    public QuestionnairePresenterImpl(Cancellable cancellable, TermsAndConditionsInteractor interactor, TermsAndConditionsNavigator navigator, EventBus eventBus, QuestionnaireAnswerService questionnaireService) {
        super(cancellable, interactor, navigator, eventBus);
        this.questionnaireService = questionnaireService;
    }

    private boolean isInErrorState() {
        return questionnaireService.getResult() != RequestResult.SUCCESSFUL && questionnaireService.getResult() != RequestResult.NONE;
    }

    private void handleRequestResult() {
        if (isInErrorState()) {
            resetLoading();
            reportFailure();
        } else {
            view.proceed();
        }
    }

    private void onQuestionnaireEvent(QuestionnaireEvent event) {
        // The event's contents are unused. The result is read from the service on the UI executor
        // because the view is updated.
        uiExecutor.execute(this::handleRequestResult);
    }

    private void showConnectionError() {
        view.showConnectionError();
    }

    private void showGenericError() {
        view.showGenericError();
    }

    private void reportFailure() {
        // Set first, so a result other than the two known errors marks failure without showing
        // anything.
        hasError = true;
        if (questionnaireService.getResult() == RequestResult.CONNECTION_ERROR) {
            showConnectionError();
        } else if (questionnaireService.getResult() == RequestResult.GENERIC_ERROR) {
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
        // Registering on every reset lets a fresh attempt hear the next QuestionnaireEvent after
        // onPostRequest removed the listener.
        eventBus.register(QuestionnaireEvent.class, eventListener);
    }

    @Override
    public void reload() {
        // Clearing the flag lets a new failure be reported again.
        hasError = false;
        dismissProgress();
        questionnaireService.loadQuestionnaire(questionnaireId);
    }

    @Override
    public void setQuestionnaireId(long questionnaireId) {
        this.questionnaireId = questionnaireId;
    }

    @Override
    protected void onPostRequest() {
        super.onPostRequest();
        eventBus.unregister(QuestionnaireEvent.class, eventListener);
    }

    @Override
    protected void dismissProgress() {
        view.hideLoading();
        view.showLoading();
    }
}
