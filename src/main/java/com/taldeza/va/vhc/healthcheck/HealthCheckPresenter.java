/*
 * Runs a terms-and-conditions screen that, once terms are accepted, submits the health check
 * through the Submitter and then waits for a SubmitEvent on the event bus. The listener is
 * registered while the screen is active and removed when it goes inactive or after the request is
 * posted. Each event is handled on the UI executor by reading the submitter's result. SUCCESSFUL
 * or NONE makes the view proceed, and any other result resets loading and reports the failure. The
 * hasError flag stops updateView from reporting the same failure a second time.
 */
package com.taldeza.va.vhc.healthcheck;

import com.taldeza.va.base.Cancellable;
import com.taldeza.va.base.events.EventBus;
import com.taldeza.va.base.events.EventListener;
import com.taldeza.va.base.networking.RequestResult;
import com.taldeza.va.termsandconditions.TermsAndConditionsBasePresenter;
import com.taldeza.va.termsandconditions.TermsAndConditionsInteractor;
import com.taldeza.va.termsandconditions.TermsAndConditionsNavigator;
import com.taldeza.va.vhc.VHCTermsView;
import com.taldeza.va.vhc.submit.SubmitEvent;
import com.taldeza.va.vhc.submit.Submitter;

public class HealthCheckPresenter extends TermsAndConditionsBasePresenter<HealthCheckView> implements VHCTermsView {

    private Submitter healthCheckData;
    /**
     * Kept in a field so that register and unregister receive the same listener object.
     */
    private EventListener<SubmitEvent> eventListener = this::onHealthCheckEvent;

    public HealthCheckPresenter(Cancellable cancellable, TermsAndConditionsInteractor interactor, TermsAndConditionsNavigator navigator, EventBus eventBus, Submitter healthCheckData) {
        super(cancellable, interactor, navigator, eventBus);
        this.healthCheckData = healthCheckData;
    }

    private boolean isInErrorState() {
        // NONE counts as no error, so a result that was never set still leads to proceed().
        return healthCheckData.getResult() != RequestResult.SUCCESSFUL && healthCheckData.getResult() != RequestResult.NONE;
    }

    private void handleRequestResult() {
        if (isInErrorState()) {
            resetLoading();
            reportFailure();
        } else {
            view.proceed();
        }
    }

    private void onHealthCheckEvent(SubmitEvent event) {
        // The event's contents are ignored, and the outcome is read from the submitter instead.
        // The work is posted to the UI executor because it touches the view.
        uiExecutor.execute(this::handleRequestResult);
    }

    private void showConnectionError() {
        view.showConnectionError();
    }

    private void showGenericError() {
        view.showGenericError();
    }

    private void reportFailure() {
        // This is set before any view call, so updateView skips re-reporting. A result that is
        // neither CONNECTION_ERROR nor GENERIC_ERROR sets the flag but shows nothing.
        hasError = true;
        if (healthCheckData.getResult() == RequestResult.CONNECTION_ERROR) {
            showConnectionError();
        } else if (healthCheckData.getResult() == RequestResult.GENERIC_ERROR) {
            showGenericError();
        }
    }

    @Override
    protected void onTermsAccepted() {
        healthCheckData.submit();
    }

    /**
     * Listens for the submission's outcome while the screen is active.
     */
    @Override
    public void setActive(boolean isActive) {
        super.setActive(isActive);
        if (isActive) {
            eventBus.register(SubmitEvent.class, eventListener);
        } else {
            eventBus.unregister(SubmitEvent.class, eventListener);
        }
    }

    @Override
    protected boolean hasTermsSucceeded() {
        // Both the base terms check and a SUCCESSFUL submission are required, so accepted terms
        // with a failed submission don't count as success.
        return super.hasTermsSucceeded() && healthCheckData.getResult() == RequestResult.SUCCESSFUL;
    }

    @Override
    public void showTerms() {
        // Here showTerms acts as a retry: it clears the error flag and resubmits rather than
        // showing terms.
        hasError = false;
        dismissProgress();
        healthCheckData.submit();
    }

    @Override
    public void updateView() {
        super.updateView();
        // For example, a stored CONNECTION_ERROR with hasError false shows the connection error
        // once.
        if (isInErrorState() && !hasError) {
            reportFailure();
        }
    }

    @Override
    protected void onPostRequest() {
        super.onPostRequest();
        eventBus.unregister(SubmitEvent.class, eventListener);
    }

    @Override
    protected boolean shouldSkipTerms() {
        // Terms are also skipped while a submission is still in progress.
        return super.shouldSkipTerms() || healthCheckData.isBusy();
    }
}
