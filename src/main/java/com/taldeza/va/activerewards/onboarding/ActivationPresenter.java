/*
 * Drives the activation step of onboarding: success and failure events from the event bus are
 * handed to uiExecutor and either shown on the attached ActivationView or, when hasView() is
 * false, kept in requestResult for start() to replay once. Listeners are only added when
 * userSession.isActivationSkipped() is false; init(true) subscribes them and pause(true)
 * unsubscribes them.
 */
package com.taldeza.va.activerewards.onboarding;

import com.taldeza.va.activerewards.ActiveRewardsActivationContract;
import com.taldeza.va.activerewards.ActivationErrorType;
import com.taldeza.va.base.AbstractPresenter;
import com.taldeza.va.base.events.EventBus;
import com.taldeza.va.base.events.EventListener;
import com.taldeza.va.base.networking.RequestResult;
import com.taldeza.va.DisabledFeatureFlags;
import com.taldeza.va.MainThreadExecutor;

class ActivationPresenter extends AbstractPresenter<ActivationPresenter.ActivationView> {
    private final EventBus eventBus;
    private ActiveRewardsActivationContract activationModel;
    private MainThreadExecutor uiExecutor;
    private DisabledFeatureFlags userSession;
    private RequestResult requestResult = RequestResult.NONE;

    ActivationPresenter(EventBus eventBus, ActiveRewardsActivationContract activationModel, MainThreadExecutor uiExecutor,
                        DisabledFeatureFlags userSession) {
        this.eventBus = eventBus;
        this.activationModel = activationModel;
        this.uiExecutor = uiExecutor;
        this.userSession = userSession;
    }

    /**
     * The listeners are kept as fields so that unregisterListeners passes unsubscribe the very
     * same instances that registerListeners passed to subscribe.
     */
    private final EventListener<ActiveRewardsActivationContract.ActivationSuccess> successListener = event -> onActivationSucceeded(event);

    private final EventListener<ActiveRewardsActivationContract.ActivationFailure> failureListener = event -> onActivationFailed(event);

    private void registerListeners() {
        if (!userSession.isActivationSkipped()) {
            eventBus.subscribe(ActiveRewardsActivationContract.ActivationSuccess.class, successListener);
            eventBus.subscribe(ActiveRewardsActivationContract.ActivationFailure.class, failureListener);
        }
    }

    private void handleActivationSuccess() {
        if (hasView()) {
            view.showSuccess();
        } else {
            setRequestResult(RequestResult.SUCCESSFUL);
        }
    }

    private void onActivationSucceeded(final ActiveRewardsActivationContract.ActivationSuccess event) {
        // Handling is posted to uiExecutor instead of running on whatever thread the bus delivers
        // the event on.
        uiExecutor.execute(() -> handleActivationSuccess());
    }

    private void onActivationFailed(final ActiveRewardsActivationContract.ActivationFailure failure) {
        uiExecutor.execute(new Runnable() {
            @Override
            public void run() {
                if (hasView()) {
                    // The progress state is set first and the matching error is drawn over it; an
                    // error type other than GENERIC or CONNECTION leaves only the progress state.
                    view.showProgress();
                    if (failure.getError() == ActivationErrorType.GENERIC) {
                        view.showGenericError();
                    } else if (failure.getError() == ActivationErrorType.CONNECTION) {
                        view.showConnectionError();
                    }
                } else {
                    // Remember the outcome so updateView can show it once the view is back.
                    setRequestResult(toRequestResult(failure.getError()));
                }
            }

            private RequestResult toRequestResult(ActivationErrorType errorType) {
                // Any type other than GENERIC or CONNECTION stays NONE, so start() later shows no
                // error for it.
                RequestResult requestResult = RequestResult.NONE;
                switch (errorType) {
                    case GENERIC:
                        requestResult = RequestResult.GENERIC_ERROR;
                        break;
                    case CONNECTION:
                        requestResult = RequestResult.CONNECTION_ERROR;
                        break;
                }
                return requestResult;
            }
        });
    }

    private void unregisterListeners() {
        if (!userSession.isActivationSkipped()) {
            eventBus.unsubscribe(ActiveRewardsActivationContract.ActivationSuccess.class, successListener);
            eventBus.unsubscribe(ActiveRewardsActivationContract.ActivationFailure.class, failureListener);
        }
    }

    @Override
    public void init(boolean visible) {
        super.init(visible);
        if (visible) {
            // A visible init discards any outcome stored before it, and it calls unsubscribe
            // before subscribe so that the listeners go through a full remove and add each time.
            setRequestResult(RequestResult.NONE);
            unregisterListeners();
            registerListeners();
        }
    }

    @Override
    public void start() {
        super.start();
        // The base state comes first: showActivated while activation is pending, otherwise
        // showProgress. A stored outcome is then shown on top. For example, a CONNECTION failure
        // received with no view gives CONNECTION_ERROR here, so showConnectionError follows the
        // base state.
        if (activationModel.isActivationPending()) {
            view.showActivated();
        } else {
            view.showProgress();
        }
        switch (requestResult) {
            case SUCCESSFUL:
                view.showSuccess();
                break;
            case GENERIC_ERROR:
                view.showGenericError();
                break;
            case CONNECTION_ERROR:
                view.showConnectionError();
                break;
        }
        setRequestResult(RequestResult.NONE);
    }

    public void onActivateClicked() {
        if (userSession.isActivationSkipped()) {
            // With activation skipped no listeners were added, so success is shown at once and the
            // model is not asked to activate.
            view.showSuccess();
        } else {
            // The view switches to its activated state before activate() is called; the result
            // comes back later through the bus listeners.
            view.showActivated();
            activationModel.activate();
        }
    }

    @Override
    public void pause(boolean hidden) {
        super.pause(hidden);
        // Only a hidden pause unsubscribes; a pause that is not hidden keeps the listeners, so
        // outcomes are still shown or stored.
        if (hidden) {
            unregisterListeners();
        }
    }

    public void setRequestResult(RequestResult requestResult) {
        this.requestResult = requestResult;
    }

    interface ActivationView {
        void showProgress();

        void showActivated();

        void showConnectionError();

        void showGenericError();

        void showSuccess();
    }
}
