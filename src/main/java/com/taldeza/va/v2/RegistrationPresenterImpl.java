/*
 * Connects a RegistrationView to a RegistrationInteractor. startRegistration starts a request, and
 * the interactor's success and failure events arrive through the event bus; they are re-posted
 * through the task runner before they touch the view. start subscribes both listeners and replays
 * any result that finished while the screen was away, and pause unsubscribes them and cancels the
 * runner. attachView must come before start and startRegistration, since both use the view.
 */
package com.taldeza.va.v2;

import android.content.Intent;

import com.taldeza.va.base.Cancellable;
import com.taldeza.va.base.events.EventBus;
import com.taldeza.va.base.events.EventListener;
import com.taldeza.va.register.interactor.RegistrationInteractor;
import com.taldeza.va.register.view.RegistrationView;

public class RegistrationPresenterImpl implements RegistrationPresenter {
    private final RegistrationInteractor interactor;
    private final EventBus eventBus;
    private RegistrationView view;
    /**
     * Reset by startRegistration and set by showResult, so start replays a given result at most
     * once per request.
     */
    private boolean resultHandled;
    private final Cancellable taskRunner;
    private EventListener<RegistrationInteractor.RegistrationSucceededEvent> successCallback;
    private EventListener<RegistrationInteractor.RegistrationFailedEvent> failureCallback;

    public RegistrationPresenterImpl(EventBus eventBus,
                                     RegistrationInteractor interactor,
                                     Cancellable taskRunner) {
        this.eventBus = eventBus;
        this.interactor = interactor;
        // Both listeners are built once here, so the same objects are passed to subscribe in start
        // and to unsubscribe in pause.
        this.successCallback = (result) -> postSuccess(taskRunner, result);
        this.failureCallback = (result) -> postResult(taskRunner, result);
        this.taskRunner = taskRunner;
    }

    private void postResult(Cancellable taskRunner, final RegistrationInteractor.RegistrationFailedEvent result) {
        taskRunner.post(() -> RegistrationPresenterImpl.this.handleResult(result));
    }

    private boolean shouldShowResult() {
        return hasRequestResult() && !resultHandled;
    }

    private boolean hasRequestResult() {
        return interactor.getRequestResult() != RegistrationInteractor.RegistrationRequestResult.NONE;
    }

    /**
     * The flag is set first, so a later start skips this result even when no branch matched; a
     * result without a case, such as SUCCESSFUL, only sets the flag.
     */
    private void showResult(RegistrationInteractor.RegistrationRequestResult result) {
        resultHandled = true;
        switch (result) {
            case GENERIC_ERROR:
                view.onDismiss();
                break;
            case CONNECTION_ERROR:
                view.onRetry();
                break;
            case DATE_OF_BIRTH_NOT_MATCHED:
                view.hideKeyboard();
                break;
            case ALREADY_REGISTERED_ERROR:
                view.hideProgress();
                break;
            case DATE_OF_BIRTH_EMPTY:
                view.showProgress();
                break;
            case INVALID_EMAIL_INSURER_CODE_ERROR:
                view.showEmptyState();
                break;
        }
    }

    private void handleResult(final RegistrationInteractor.RegistrationFailedEvent response) {
        showResult(response.getResult());
        view.onStart();
    }

    private void showSuccessScreen() {
        view.showSummary();
    }

    private void postSuccess(Cancellable taskRunner, final RegistrationInteractor.RegistrationSucceededEvent taskResponse) {
        taskRunner.post(() -> RegistrationPresenterImpl.this.showSuccessScreen());
    }

    @Override
    public void attachView(RegistrationView view) {
        this.view = view;
    }

    @Override
    public void stop() {

    }

    @Override
    public void startRegistration() {
        // A second tap while a request is running, or while the interactor refuses registration,
        // does nothing.
        if (interactor.canRegister() && !interactor.isRegistering()) {
            // Cleared before register so the coming result counts as new and can be shown.
            this.resultHandled = false;
            view.onStop();
            interactor.register();
        }
    }

    @Override
    public void start() {
        eventBus.subscribe(RegistrationInteractor.RegistrationSucceededEvent.class, successCallback);
        eventBus.subscribe(RegistrationInteractor.RegistrationFailedEvent.class, failureCallback);

        view.onStart();
        // Example: not registering, result CONNECTION_ERROR, flag false; showResult calls onRetry
        // and sets the flag, and a second start then replays nothing.
        if (interactor.isRegistering()) {
            view.onStop();
        } else if (shouldShowResult()) {
            showResult(interactor.getRequestResult());
        }

        // Checked apart from the branch above, so a successful result shows the summary on every
        // start, even after it was handled.
        if (interactor.getRequestResult() == RegistrationInteractor.RegistrationRequestResult.SUCCESSFUL) {
            view.showSummary();
        }
    }

    @Override
    public void init(boolean viewReady) {

    }

    @Override
    public void hideProgress() {
        view.onStart();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        final int RESULT_OK = -1;
        final int REQUEST_CODE = 0;
        // The RESULT_OK value of -1 matches Android's Activity.RESULT_OK; only request code 0 with
        // that result clears the input.
        if (requestCode == REQUEST_CODE && resultCode == RESULT_OK) {
            view.clearInput();
        }
    }

    @Override
    public void pause(boolean configurationChange) {
        eventBus.unsubscribe(RegistrationInteractor.RegistrationSucceededEvent.class, successCallback);
        eventBus.unsubscribe(RegistrationInteractor.RegistrationFailedEvent.class, failureCallback);
        taskRunner.cancel();
    }
}
