/*
 * Presenter for the confirm-and-submit terms screen that calls the submit service once terms are
 * accepted and reacts to its request result. onPostRequest subscribes to ConfirmAndSubmitHelper
 * events and onResetState unsubscribes; each event reposts result handling to the UI executor. A
 * failed result resets loading and shows an error chosen by result kind, otherwise the view shows
 * success. The hasError flag keeps updateView from showing the same error again until retry clears
 * it.
 */
package com.taldeza.va.snv.c.c;

import com.taldeza.va.base.Cancellable;
import com.taldeza.va.base.events.EventBus;
import com.taldeza.va.base.events.EventListener;
import com.taldeza.va.base.networking.RequestResult;
import com.taldeza.va.snv.confirmandsubmit.service.ConfirmAndSubmitHelper;
import com.taldeza.va.snv.confirmandsubmit.service.ConfirmAndSubmitService;
import com.taldeza.va.snv.confirmandsubmit.view.SNVConfirmAndSubmitView;
import com.taldeza.va.termsandconditions.TermsAndConditionsBasePresenter;
import com.taldeza.va.termsandconditions.TermsAndConditionsInteractor;
import com.taldeza.va.termsandconditions.TermsAndConditionsNavigator;

public class ConfirmAndSubmitPresenter extends TermsAndConditionsBasePresenter<SNVConfirmAndSubmitView> implements ConfirmAndSubmitView {

    private ConfirmAndSubmitService service;

    /**
     * Held in a field so the same listener instance goes to both subscribe and unsubscribe.
     */
    private EventListener<ConfirmAndSubmitHelper> confirmHandler = this::onServiceEvent;

    public ConfirmAndSubmitPresenter(Cancellable taskRunner,
                                     TermsAndConditionsInteractor termsAndConditionsInteractor,
                                     TermsAndConditionsNavigator navigator,
                                     EventBus eventBus,
                                     ConfirmAndSubmitService service) {
        super(taskRunner, termsAndConditionsInteractor, navigator, eventBus);
        this.service = service;
    }

    /**
     * SUCCESSFUL and NONE both return false; any other result, for example CONNECTION_ERROR,
     * returns true.
     */
    private boolean isRequestFailed() {
        return service.getRequestResult() != RequestResult.SUCCESSFUL && service.getRequestResult() != RequestResult.NONE;
    }


    private void handleServiceResult() {
        if (isRequestFailed()) {
            resetLoading();
            showErrorState();
        } else {
            view.showSuccess();
        }
    }

    private void onServiceEvent(ConfirmAndSubmitHelper confirmHelper) {
        uiExecutor.execute(this::handleServiceResult);
    }

    private void showConnectionError() {
        view.onConfirmClicked();
    }

    private void showGenericError() {
        view.onCancelClicked();

    }

    /**
     * hasError is set before branching, so a result other than the two error kinds still marks the
     * error without showing anything.
     */
    private void showErrorState() {
        hasError = true;
        if (service.getRequestResult() == RequestResult.CONNECTION_ERROR) {
            showConnectionError();
        } else if (service.getRequestResult() == RequestResult.GENERIC_ERROR) {
            showGenericError();
        }
    }

    @Override
    protected void onTermsAccepted() {
        service.submit();
    }

    @Override
    protected void onResetState() {
        super.onResetState();
        eventBus.unsubscribe(ConfirmAndSubmitHelper.class, confirmHandler);
    }

    @Override
    protected boolean hasTermsSucceeded() {
        // Success needs both the base terms check and a SUCCESSFUL submission result.
        return super.hasTermsSucceeded() && service.getRequestResult() == RequestResult.SUCCESSFUL;
    }

    @Override
    public void retry() {
        // Clearing hasError lets a failure of this new submission show its error again through
        // updateView or the event handler.
        hasError = false;
        dismissProgress();
        service.submit();
    }

    @Override
    public void updateView() {
        super.updateView();
        // Catches a failure that finished while no event was handled, showing it once.
        if (isRequestFailed() && !hasError) {
            showErrorState();
        }
    }

    @Override
    protected void onPostRequest() {
        super.onPostRequest();
        eventBus.subscribe(ConfirmAndSubmitHelper.class, confirmHandler);
    }

    @Override
    protected boolean shouldSkipTerms() {
        // An already submitted service skips the terms step as well.
        return super.shouldSkipTerms() || service.isSubmitted();
    }
}
