/*
 * Drives a terms-and-conditions screen: it loads terms through the interactor, listens on the
 * event bus for terms and agreement results, and navigates or shows errors on the view. Bus
 * callbacks and interactor errors are posted to the UI executor before they touch the view.
 * Results that arrive while the presenter is inactive are stored in the result fields rather than
 * shown, and updateView later replays them. Subclasses adjust the flow through the hooks
 * onResetState, onPostRequest, isTermsRequired, shouldSkipTerms and isAgreementRequired.
 */
package com.taldeza.va.termsandconditions;

import com.taldeza.va.UserProfileStore;
import com.taldeza.va.base.AbstractPresenter;
import com.taldeza.va.base.Cancellable;
import com.taldeza.va.base.events.EventBus;
import com.taldeza.va.base.events.EventListener;
import com.taldeza.va.base.networking.RequestResult;

public class TermsAndConditionsBasePresenter<UserInterface extends TermsAndConditionsContract.TermsCallback> extends AbstractPresenter<UserInterface> implements TermsAndConditionsInteractor.Listener, TermsAndConditionsContract<UserInterface> {
    /**
     * Every bus callback and interactor error is re-posted through this executor, so view updates
     * run from there and not inline in the callback.
     */
    protected final Cancellable uiExecutor;
    protected TermsAndConditionsInteractor interactor;
    protected TermsAndConditionsNavigator navigator;
    protected EventBus eventBus;
    /**
     * Set whenever an error is shown; cleared by reloadTerms, onNavigateBack and onCancel.
     */
    protected boolean hasError;
    protected UserProfileStore userProfile;
    private RequestResult termsResult = RequestResult.NONE;
    private RequestResult agreementResult = RequestResult.NONE;
    /**
     * Protected, unlike the other two results; updateView replays it only when neither terms nor
     * agreement holds a failure.
     */
    protected RequestResult confirmResult = RequestResult.NONE;
    private EventListener<TermsAndConditionsResultEvent> termsCallback = new EventListener<TermsAndConditionsResultEvent>() {

        @Override
        public void onEvent(final TermsAndConditionsResultEvent event) {
            uiExecutor.post(() -> handleResult(event));
        }

        private void handleResult(TermsAndConditionsResultEvent event) {
            // A successful terms result is always stored and schedules navigation, even while
            // inactive, because proceedToNext checks isActive itself.
            if (event.getResult() == RequestResult.SUCCESSFUL) {
                termsResult = event.getResult();
                onTermsAccepted();
            } else if (isActive()) {
                resetLoading();
            }
            // Failures reach the view only while active; otherwise the result is kept for
            // updateView.
            if (isActive()) {
                switch (event.getResult()) {
                    case GENERIC_ERROR:
                        hasError = true;
                        view.showTermsGenericError();
                        break;
                    case CONNECTION_ERROR:
                        hasError = true;
                        view.showTermsConnectionError();
                        break;
                    default:
                        // we don't care about these
                        break;
                }
            } else {
                termsResult = event.getResult();
            }
        }
    };
    private EventListener<ProfileDataSource> agreementCallback = new EventListener<ProfileDataSource>() {

        @Override
        public void onEvent(final ProfileDataSource event) {
            uiExecutor.post(() -> handleResult(event));
        }

        private void handleResult(ProfileDataSource event) {
            // Unlike the terms callback, a success is only shown and not stored. agreementResult
            // is written only while inactive, so hasAgreementSucceeded is true only for a result
            // that arrived then.
            if (event.getResult() == RequestResult.SUCCESSFUL) {
                handleSuccess();
            } else if (isActive()) {
                resetLoading();
            }
            if (isActive()) {
                switch (event.getResult()) {
                    case GENERIC_ERROR:
                        hasError = true;
                        view.showAgreementGenericError();
                        break;
                    case CONNECTION_ERROR:
                        hasError = true;
                        view.showAgreementConnectionError();
                        break;
                    default:
                        // we don't care about these
                        break;
                }
            } else {
                agreementResult = event.getResult();
            }
        }
    };

    public TermsAndConditionsBasePresenter(Cancellable uiExecutor, TermsAndConditionsInteractor interactor, TermsAndConditionsNavigator navigator, EventBus eventBus, UserProfileStore userProfile) {
        this.uiExecutor = uiExecutor;
        this.interactor = interactor;
        this.navigator = navigator;
        this.eventBus = eventBus;
        this.userProfile = userProfile;
        // The interactor reports back through this presenter's Listener methods.
        interactor.setListener(this);
    }

    /**
     * This constructor leaves userProfile null, so with the base hooks isAgreementRequired returns
     * true and terms success always leads to navigateNext.
     */
    public TermsAndConditionsBasePresenter(Cancellable uiExecutor, TermsAndConditionsInteractor interactor, TermsAndConditionsNavigator navigator, EventBus eventBus) {
        this.uiExecutor = uiExecutor;
        this.interactor = interactor;
        this.navigator = navigator;
        this.eventBus = eventBus;
        interactor.setListener(this);
    }

    private void handleConnectionError() {
        if (isActive()) {
            showConnectionErrorDialog();
        } else {
            confirmResult = RequestResult.CONNECTION_ERROR;
        }
    }

    private void handleGenericError() {
        if (isActive()) {
            showGenericErrorDialog();
        } else {
            confirmResult = RequestResult.GENERIC_ERROR;
        }
    }

    /**
     * Drops the message if inactive; nothing stores it for later.
     */
    private void showErrorMessage(final String errorMessage) {
        if (isActive()) {
            view.hideProgress();
            view.hideLoading();
            view.showError(errorMessage);
        }
    }

    private void handleSuccess() {
        if (isActive()) {
            view.showSuccess();
        }
    }

    private boolean hasAgreementSucceeded() {
        return agreementResult == RequestResult.SUCCESSFUL;
    }

    private void showConnectionErrorDialog() {
        hasError = true;
        view.hideProgress();
        view.showConnectionError();
    }

    private void showGenericErrorDialog() {
        hasError = true;
        view.hideProgress();
        view.showGenericError();
    }


    /**
     * Navigation runs as a separate posted task, where activity and terms success are checked.
     */
    protected void scheduleProceed() {
        uiExecutor.post(() -> proceedToNext());
    }

    private void proceedToNext() {
        if (isActive() && hasTermsSucceeded()) {
            // With the base isTermsRequired this reduces to: if no agreement is required, go to
            // the terms screen; otherwise go to the next screen.
            if (isTermsRequired() && !isAgreementRequired()) {
                view.navigateToTerms();
            } else {
                view.navigateNext();
            }
        }
    }

    protected void onTermsAccepted() {
        scheduleProceed();
    }

    /**
     * Clears all three results; called when going inactive and after updateView replays a failure.
     */
    protected void resetResults() {
        termsResult = RequestResult.NONE;
        agreementResult = RequestResult.NONE;
        confirmResult = RequestResult.NONE;
    }

    /**
     * Touches the view without an active check; callers in this class check isActive first.
     */
    protected void resetLoading() {
        view.hideProgress();
        view.hideLoading();
    }

    protected boolean hasTermsSucceeded() {
        return termsResult == RequestResult.SUCCESSFUL;
    }

    @Override
    public void onInitialise() {

    }

    @Override
    public void onCancel() {
        // Progress is dismissed even when there is no navigator; only closing needs one.
        dismissProgress();
        if (navigator != null) {
            hasError = false;
            navigator.close();
        }
    }

    @Override
    public void setActive(boolean isActive) {
        super.setActive(isActive);
        if (isActive) {
            // Unregistering before registering keeps each callback registered once if
            // setActive(true) runs repeatedly; this is the only place this class registers them.
            eventBus.unregister(TermsAndConditionsResultEvent.class, termsCallback);
            eventBus.unregister(ProfileDataSource.class, agreementCallback);
            eventBus.register(TermsAndConditionsResultEvent.class, termsCallback);
            eventBus.register(ProfileDataSource.class, agreementCallback);
            // Results held from an inactive period are kept so that updateView can replay them.
            reloadTerms();
        } else {
            // Going inactive discards stored results, so only results that arrive after this point
            // are replayed later.
            resetResults();
        }
    }

    @Override
    public void updateView() {
        super.updateView();
        // Order of precedence: terms success navigates and agreement success shows success.
        // Otherwise onPostRequest runs and a skip dismisses progress. Failing that, the first
        // stored failure among terms, agreement and confirm is shown; with none, the interactor's
        // error message is shown.
        if (hasTermsSucceeded()) {
            if (isTermsRequired() && !isAgreementRequired()) {
                view.navigateToTerms();
            } else {
                view.navigateNext();
            }
            return;
        }
        if (hasAgreementSucceeded()) {
            view.showSuccess();
            return;
        }
        onPostRequest();
        if (shouldSkipTerms()) {
            dismissProgress();
            return;
        }
        view.hideProgress();
        // Each replay branch clears every result, so with termsResult CONNECTION_ERROR and
        // agreementResult GENERIC_ERROR only the terms connection error is shown and the agreement
        // error is discarded.
        if (termsResult != RequestResult.SUCCESSFUL && termsResult != RequestResult.NONE) {
            hasError = true;
            switch (termsResult) {
                case GENERIC_ERROR:
                    view.showTermsGenericError();
                    view.hideErrorDialog();
                    break;
                case CONNECTION_ERROR:
                    view.showTermsConnectionError();
                    view.hideErrorDialog();
                    break;
                case SUCCESSFUL:
                case NONE:
                default:
                    break;
            }
            resetResults();
        } else if (agreementResult != RequestResult.SUCCESSFUL && agreementResult != RequestResult.NONE) {
            switch (agreementResult) {
                case GENERIC_ERROR:
                    view.showAgreementGenericError();
                    view.hideErrorDialog();
                    break;
                case CONNECTION_ERROR:
                    view.showAgreementConnectionError();
                    view.hideErrorDialog();
                    break;
                case SUCCESSFUL:
                case NONE:
                default:
                    break;
            }
            resetResults();
        } else if (confirmResult != RequestResult.SUCCESSFUL && confirmResult != RequestResult.NONE) {
            switch (confirmResult) {
                case GENERIC_ERROR:
                    view.showGenericError();
                    view.hideErrorDialog();
                    break;
                case CONNECTION_ERROR:
                    view.showConnectionError();
                    view.hideErrorDialog();
                    break;
                case SUCCESSFUL:
                case NONE:
                default:
                    break;
            }
            resetResults();
        } else {
            // Also reached when every result is NONE and terms are not skipped.
            view.showError(interactor.getErrorMessage());
        }
    }

    @Override
    public void reloadTerms() {
        hasError = false;
        // Content is reset before loading, so the old terms are not shown while the new load runs.
        view.resetContent();
        interactor.loadTerms();
    }

    @Override
    public void onAgreeClicked() {
        // The answer comes back as a TermsAndConditionsResultEvent (see termsCallback).
        view.showLoading();
        navigator.acceptTerms();
    }

    @Override
    public void onDeclineClicked() {
        navigator.declineTerms();
    }


    @Override
    public void onShowError(final String errorMessage) {
        uiExecutor.post(() -> showErrorMessage(errorMessage));
    }

    @Override
    public void onNavigateBack() {
        dismissProgress();
        hasError = false;
        navigator.goBack();
    }

    @Override
    public void onStartListening() {
        super.onStartListening();
        // Starting to listen removes both bus callbacks; they come back only through
        // setActive(true).
        eventBus.unregister(TermsAndConditionsResultEvent.class, termsCallback);
        eventBus.unregister(ProfileDataSource.class, agreementCallback);
    }

    protected void dismissProgress() {
        view.hideErrorDialog();
        view.resetContent();
    }

    @Override
    public void onSetActive(boolean inView) {
        super.onSetActive(inView);
        // onResetState runs on every visibility change, before the callbacks are removed when
        // inView is true.
        onResetState();
        if (inView) {
            eventBus.unregister(TermsAndConditionsResultEvent.class, termsCallback);
            eventBus.unregister(ProfileDataSource.class, agreementCallback);
        }
    }

    protected void onResetState() {

    }

    protected void onPostRequest() {

    }

    protected boolean isTermsRequired() {
        return true;
    }

    protected boolean shouldSkipTerms() {
        return interactor.hasAcceptedTerms() || navigator.canSkipTerms();
    }

    protected boolean isAgreementRequired() {
        // Settings take priority over the profile summary's date range; with neither, or with no
        // userProfile, agreement counts as required.
        boolean isAgreementRequired = true;

        if (userProfile != null) {
            if (userProfile.getSettings() != null) {
                return userProfile.getSettings().isStartDateInPast();
            }

            if (userProfile.getProfileSummary() != null && userProfile.getProfileSummary().dateRange != null) {
                return userProfile.getProfileSummary().dateRange.isStartDateInPast();
            }
        }

        return isAgreementRequired;
    }
}
