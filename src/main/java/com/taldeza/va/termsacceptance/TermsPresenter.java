/*
 * Mediates between the terms screen and the terms interactor. Results from the interactor and
 * retry requests are run on the executor. While the view is detached, error outcomes are parked in
 * result and replayed by onTermsLoaded once it runs again.
 */
package com.taldeza.va.termsacceptance;

import com.taldeza.va.base.Cancellable;
import com.taldeza.va.base.networking.RequestResult;
import com.taldeza.va.termsandconditions.TermsAndConditionsInteractor;

public class TermsPresenter implements TermsContract, TermsAndConditionsInteractor.Callback {
    private TermsAndConditionsInteractor termsInteractor;
    /**
     * Runs the result handlers and can cancel them through cancelPending.
     */
    private Cancellable executor;
    private TermsContractListener view;
    /**
     * Outcome parked while no view was attached; NONE means nothing is waiting, and handleSuccess
     * never parks one.
     */
    private RequestResult result = RequestResult.NONE;

    public TermsPresenter(Cancellable executor, TermsAndConditionsInteractor termsInteractor) {
        this.executor = executor;
        this.termsInteractor = termsInteractor;
    }

    /**
     * Cancels all work on the executor; isStarting is not consulted.
     */
    @Override
    public void cancelPending(boolean isStarting) {
        executor.cancel();
    }

    @Override
    public void onCancel() {
        view.dismiss();
    }

    @Override
    public void onClose() {
        view.dismiss();
    }

    @Override
    public void onAcceptedChanged(boolean isAccepted) {
        // Acceptance is sent only when the control is ticked.
        if (isAccepted) {
            termsInteractor.acceptTerms(this);
        }
    }

    /**
     * Requires an attached view. It does nothing while a fetch is in flight, replays a parked
     * error, shows the interactor's terms on SUCCESSFUL, and otherwise starts a load.
     */
    @Override
    public void onTermsLoaded() {
        if (isResultPending()) {
            return;
        }

        view.hideLoading();

        if (result != RequestResult.SUCCESSFUL && result != RequestResult.NONE) {
            switch (result) {
                case GENERIC_ERROR:
                    view.showGenericError();
                    view.showRetryOption();
                    break;
                case CONNECTION_ERROR:
                    view.showConnectionError();
                    view.showRetryOption();
                    break;
                default:
                    break;
            }

            // Clears the parked error so it is shown only once; for example, a parked
            // CONNECTION_ERROR shows once, and the next call starts a load.
            resetResult();
        } else if (result == RequestResult.SUCCESSFUL) {
            view.showTerms(termsInteractor.getTerms());
        } else {
            loadTerms();
        }
    }

    @Override
    public void onDetach() {
        // Clear the view so later results are parked.
        view = null;
    }

    @Override
    public void loadTerms() {
        // Skips a second fetch while one is still in flight, so repeated calls do not stack
        // requests.
        if (!termsInteractor.isPending()) {
            view.showLoading();
            termsInteractor.fetchTerms();
        }
    }

    @Override
    public void retryAfterConnectionError() {
        // Runs handleConnectionError on the executor, which shows the connection error or parks it
        // if the view is gone.
        executor.execute(() -> handleConnectionError());
    }

    @Override
    public void attachView(TermsContractListener view) {
        this.view = view;
    }

    @Override
    public void retryAfterGenericError() {
        executor.execute(() -> handleGenericError());
    }

    @Override
    public void onSuccess(String terms) {
        // Moves the success result onto the executor before touching the view.
        executor.execute(() -> handleSuccess(terms));
    }

    @Override
    public void onNotAccepted() {
        // Calls the view directly, not through the executor, so a view must be attached when this
        // callback arrives.
        view.showNotAccepted();
    }

    private void handleGenericError() {
        if (isViewAttached()) {
            view.hideLoading();
            view.showGenericError();
        } else {
            // With no view, the error is parked for onTermsLoaded to show later.
            result = RequestResult.GENERIC_ERROR;
        }
    }

    private void handleConnectionError() {
        if (isViewAttached()) {
            view.hideLoading();
            view.showConnectionError();
        } else {
            result = RequestResult.CONNECTION_ERROR;
        }
    }

    /**
     * With no view attached, nothing is parked, so these terms are not shown later by this path.
     */
    private void handleSuccess(String terms) {
        if (isViewAttached()) {
            view.hideLoading();
            view.showAcceptedState();
            view.showTerms(terms);
        }
    }

    public void resetResult() {
        this.result = RequestResult.NONE;
    }

    /**
     * Reports the interactor's in-flight flag, not whether a result is parked.
     */
    public boolean isResultPending() {
        return termsInteractor.isPending();
    }

    public boolean isViewAttached() {
        return view != null;
    }
}
