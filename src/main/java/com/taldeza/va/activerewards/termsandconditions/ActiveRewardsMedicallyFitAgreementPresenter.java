/*
 * Drives the medically-fit agreement screen for Active Rewards. On initialise it dismisses
 * progress and loads the terms, and accepting them starts activation. The outcome comes back as
 * success or failure events from the event bus, and each is re-run on uiExecutor. Success sets
 * requestResult to SUCCESSFUL, which hasTermsSucceeded reports, and schedules proceeding if a view
 * is attached. A failure is shown at once when a view exists; otherwise it is kept in
 * requestResult until updateView shows and clears it. Terms are also skipped while the activation
 * service reports a pending activation.
 */
package com.taldeza.va.activerewards.termsandconditions;

import com.taldeza.va.activerewards.ActivationErrorType;
import com.taldeza.va.activerewards.ActiveRewardsActivationContract;
import com.taldeza.va.base.networking.RequestResult;
import com.taldeza.va.MainThreadExecutor;
import com.taldeza.va.base.events.EventBus;
import com.taldeza.va.base.events.EventListener;
import com.taldeza.va.termsandconditions.TermsAndConditionsBasePresenter;
import com.taldeza.va.termsandconditions.TermsAndConditionsInteractor;
import com.taldeza.va.termsandconditions.TermsAndConditionsNavigator;

public class ActiveRewardsMedicallyFitAgreementPresenter extends TermsAndConditionsBasePresenter<MedicallyFitAgreementView> {

    private ActiveRewardsActivationContract activationService;
    /**
     * Last activation outcome not yet acted on; NONE means nothing to report or show.
     */
    private RequestResult requestResult = RequestResult.NONE;
    /**
     * Listeners are held as fields so the same instances are the ones registered on the event bus.
     */
    private EventListener<ActiveRewardsActivationContract.ActivationSuccess> successListener = success -> onSuccessEvent(success);
    private EventListener<ActiveRewardsActivationContract.ActivationFailure> errorListener = failure -> onErrorEvent(failure);

    public ActiveRewardsMedicallyFitAgreementPresenter(MainThreadExecutor cancellable, ActiveRewardsActivationContract activationService, TermsAndConditionsInteractor termsAndConditionsInteractor, EventBus eventBus, TermsAndConditionsNavigator termsAndConditionsNavigator) {
        super(cancellable, termsAndConditionsInteractor, termsAndConditionsNavigator, eventBus);
        this.activationService = activationService;
        // Registering in the constructor means outcomes that arrive before a view is attached
        // still update requestResult.
        eventBus.addEventListener(ActiveRewardsActivationContract.ActivationSuccess.class, successListener);
        eventBus.addEventListener(ActiveRewardsActivationContract.ActivationFailure.class, errorListener);
    }

    private void onActivationSucceeded() {
        // Recorded before the view check so hasTermsSucceeded sees success even when no view is
        // attached yet.
        requestResult = RequestResult.SUCCESSFUL;
        if (hasView()) {
            scheduleProceed();
        }
    }

    private void onSuccessEvent(ActiveRewardsActivationContract.ActivationSuccess success) {
        // Moves handling onto uiExecutor so requestResult changes and view calls run there rather
        // than on the thread that published the event.
        uiExecutor.execute(this::onActivationSucceeded);
    }

    private void onErrorEvent(ActiveRewardsActivationContract.ActivationFailure failure) {
        uiExecutor.execute(new Runnable() {
            private RequestResult toRequestResult(ActivationErrorType error) {
                // GENERIC and CONNECTION map to their RequestResult; any other error type maps to
                // NONE, so it is not replayed by updateView.
                if (error == ActivationErrorType.GENERIC)
                    return RequestResult.GENERIC_ERROR;
                else if (error == ActivationErrorType.CONNECTION)
                    return RequestResult.CONNECTION_ERROR;
                return RequestResult.NONE;
            }

            @Override
            public void run() {

                // With a view, any error other than GENERIC is shown as a connection error, and
                // requestResult is left unchanged.
                if (hasView()) {
                    resetLoading();
                    if (failure.getError() == ActivationErrorType.GENERIC)
                        view.showGenericError();
                    else
                        view.showConnectionError();
                } else
                    // No view to show the error on yet; keep it for the next view update
                    requestResult = toRequestResult(failure.getError());
            }
        });
    }

    @Override
    public void onInitialise() {
        dismissProgress();
        interactor.loadTerms();
    }

    @Override
    public void onTermsAccepted() {
        // No result is returned here; the outcome arrives later through the ActivationSuccess or
        // ActivationFailure events handled above.
        activationService.activate();
    }

    @Override
    protected void resetResults() {
        super.resetResults();
        // Cleared after the base reset so a stored error already shown is not shown again on the
        // next updateView.
        requestResult = RequestResult.NONE;
    }

    @Override
    protected boolean hasTermsSucceeded() {
        return requestResult == RequestResult.SUCCESSFUL;
    }

    @Override
    public void updateView() {
        super.updateView();

        // Only stored errors are shown and then cleared; SUCCESSFUL stays for hasTermsSucceeded.
        // Example: a CONNECTION failure with no view stores CONNECTION_ERROR, so the next
        // updateView calls showConnectionError and then resetResults sets it back to NONE.
        RequestResult displayRequestResult = requestResult;
        if (displayRequestResult == RequestResult.GENERIC_ERROR) {
            view.showGenericError();
            resetResults();
        } else if (displayRequestResult == RequestResult.CONNECTION_ERROR) {
            view.showConnectionError();
            resetResults();
        }
    }

    @Override
    protected boolean shouldSkipTerms() {
        return super.shouldSkipTerms() || activationService.isActivationPending();
    }
}
