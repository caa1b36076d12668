/*
 * Runs a login with the stored user identity and a supplied password, then reports the outcome to
 * a FingerprintContract.Listener. Results arrive as EventBus events. A success goes straight to
 * onFingerprintSuccess, while a result event is rerouted through the Cancellable task runner and
 * mapped to a dialog button type. Calls follow the lifecycle: setView before any event arrives,
 * onStart to register the handlers, and onStop to remove them and reset the interactor. onResume
 * replays certain stored failures.
 */
package com.taldeza.va.userpreferences.ui;

import com.taldeza.va.AppPreferences;
import com.taldeza.va.base.Cancellable;
import com.taldeza.va.base.events.EventBus;
import com.taldeza.va.base.events.EventListener;
import com.taldeza.va.login.FingerprintAlertDialogFragmentEvent;
import com.taldeza.va.login.LoginInteractor;
import com.taldeza.va.login.LoginResultEvent;
import com.taldeza.va.login.LoginSuccessEvent;
import com.taldeza.va.v2.form.EmailAddressField;
import com.taldeza.va.v2.form.Password;

public class FingerprintPresenter implements FingerprintContract {

    private final EventBus eventBus;
    private LoginInteractor loginInteractor;
    private EmailAddressField request;
    private EventListener<LoginResultEvent> loginHandler;
    private EventListener<LoginSuccessEvent> fingerprintHandler;

    private FingerprintContract.Listener listener;
    private Cancellable taskRunner;
    private final AppPreferences settings;

    public FingerprintPresenter(EventBus eventBus, LoginInteractor loginInteractor, Cancellable taskRunner, AppPreferences settings) {
        this.eventBus = eventBus;
        this.loginInteractor = loginInteractor;
        this.taskRunner = taskRunner;
        this.settings = settings;

        // The login identity is the user id with the decoded phone appended. It is built once
        // here, so later changes to these settings do not reach this instance.
        this.request = new EmailAddressField(settings.getUserId().concat(settings.getDecodedPhone()));
        // The handlers are created once, so unregister in onStop receives the exact instances that
        // register received in onStart.
        createHandlers();
    }


    private void onLoginEvent(final LoginResultEvent e) {
        // Handling is handed to taskRunner, which onCancel cancels.
        taskRunner.execute(new Runnable() {
            @Override
            public void run() {
                handleLoginResult(e);
            }
        });
    }

    private void handleLoginResult(LoginResultEvent e) {
        showLoginError(e.getResult());
    }

    private void showLoginError(LoginInteractor.LoginRequestResult result) {
        FingerprintAlertDialogFragmentEvent.ClickedButtonType clickButtonType;
        // Maps each result to a button type. Wrong credentials and successive login failures both
        // become ERROR, and a locked account becomes LOCKED. A connection failure becomes
        // CONNECTION_ERROR. GENERIC_ERROR and any unlisted result, through default, become
        // GENERIC_ERROR.
        switch (result) {
            case CONNECTION_ERROR:
                clickButtonType = FingerprintAlertDialogFragmentEvent.ClickedButtonType.CONNECTION_ERROR;
                break;
            case GENERIC_ERROR:
                clickButtonType = FingerprintAlertDialogFragmentEvent.ClickedButtonType.GENERIC_ERROR;
                break;
            case INCORRECT_USERNAME_OR_PASSWORD:
                clickButtonType = FingerprintAlertDialogFragmentEvent.ClickedButtonType.ERROR;
                break;
            case LOCKED_ACCOUNT:
                clickButtonType = FingerprintAlertDialogFragmentEvent.ClickedButtonType.LOCKED;
                break;
            case SUCCESSIVE_LOGIN_FAILURE:
                clickButtonType = FingerprintAlertDialogFragmentEvent.ClickedButtonType.ERROR;
                break;
            default:
                clickButtonType = FingerprintAlertDialogFragmentEvent.ClickedButtonType.GENERIC_ERROR;
                break;
        }
        // The listener must be set by this point, or this throws NullPointerException. The
        // interactor is reset only after the listener has been told.
        listener.onButtonClicked(clickButtonType);
        loginInteractor.reset();
    }


    private void subscribe() {
        eventBus.register(LoginSuccessEvent.class, fingerprintHandler);
        eventBus.register(LoginResultEvent.class, loginHandler);
    }

    private void createHandlers() {
        fingerprintHandler = event -> onFingerprintEvent(event);
        loginHandler = event -> {
            onLoginEvent(event);
        };
    }

    private void onFingerprintEvent(LoginSuccessEvent e) {
        listener.onFingerprintSuccess();
    }

    private void unsubscribe() {
        eventBus.unregister(LoginSuccessEvent.class, fingerprintHandler);
        eventBus.unregister(LoginResultEvent.class, loginHandler);
    }

    @Override
    public void setCredentials(Password password) {
        // Starts the login. The outcome comes back only as a LoginSuccessEvent or a
        // LoginResultEvent, so the handlers must already be registered through onStart.
        loginInteractor.login(request, password);
    }

    @Override
    public void setView(Listener listener) {
        this.listener = listener;
    }

    @Override
    public void onStart(boolean configChange) {
        subscribe();
    }

    @Override
    public void onResume() {
        // Only credential and lock failures are replayed here. Connection and generic errors
        // stored in the interactor are not shown again.
        if (loginInteractor.getLoginRequestResult() != null) {
            {
                switch (loginInteractor.getLoginRequestResult()) {
                    case INCORRECT_USERNAME_OR_PASSWORD:
                    case LOCKED_ACCOUNT:
                    case SUCCESSIVE_LOGIN_FAILURE:
                        showLoginError(loginInteractor.getLoginRequestResult());
                        break;
                }
            }
        }
    }

    @Override
    public boolean isFingerprintEnabled() {
        return loginInteractor.isFingerprintEnabled();
    }

    @Override
    public void onStop() {
        unsubscribe();
        loginInteractor.reset();
    }

    @Override
    public void onCancel(boolean configChange) {
        // Stops pending work on the task runner, such as a queued handleLoginResult.
        taskRunner.cancel();
    }
}
