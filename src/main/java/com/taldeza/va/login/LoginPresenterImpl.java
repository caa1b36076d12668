/*
 * Runs the login screen. It keeps the typed email and password in form-field objects, passes them
 * to the interactor, and turns the results into view calls. Results arrive as event bus events:
 * failures are handed to the scheduler before being shown, and a success event stores hashes and
 * posts the success screen. The active flag, set in onResume and cleared in pause, keeps both
 * handlers away from the view while paused. onResume also replays a result the interactor still
 * holds.
 */
package com.taldeza.va.login;

import com.taldeza.va.AppPreferences;
import com.taldeza.va.analyticsmonitoring.constant.AnalyticsDataParameters;
import com.taldeza.va.base.BaseAnalyticsPresenter;
import com.taldeza.va.base.Cancellable;
import com.taldeza.va.base.events.EventBus;
import com.taldeza.va.base.events.EventListener;
import com.taldeza.va.base.utils.StringUtils;
import com.taldeza.va.v2.form.EmailAddressField;
import com.taldeza.va.v2.form.Password;
import com.taldeza.va.tracking.AnalyticsRecord;

public class LoginPresenterImpl extends BaseAnalyticsPresenter<LoginPresenter.LoginView> implements LoginValidator, LoginPresenter {

    /**
     * Set true in onResume and false in pause; both event handlers check it before touching the
     * view.
     */
    private boolean active;
    /**
     * Counts only INCORRECT_USERNAME_OR_PASSWORD results and is never reset in this class, so from
     * the second such result on, showLoginError picks the stronger failure message.
     */
    private volatile int failedLoginCount;
    private LoginInteractor interactor;
    private EmailAddressField username;
    private Password password;
    private final AppPreferences settings;
    private QaskEnvironmentConfigurator requestFactory;
    private Cancellable scheduler;
    private EventListener<LoginSuccessEvent> sessionListener;
    private EventListener<LoginResultEvent> loginResultListener;
    private final EventBus eventBus;

    public LoginPresenterImpl(EventBus eventBus, LoginInteractor interactor, Cancellable scheduler,
                              AppPreferences settings, QaskEnvironmentConfigurator requestFactory) {
        this.eventBus = eventBus;
        this.interactor = interactor;
        this.scheduler = scheduler;
        // The email field starts with the username saved in settings, while the password always
        // starts empty.
        this.username = new EmailAddressField(settings.getUsername());
        this.settings = settings;
        this.requestFactory = requestFactory;
        password = new Password("");
        initListeners();
    }

    private void performLogin() {
        String passwordHash = requestFactory.hash(username).toString();
        settings.setPasswordHash(passwordHash);
        settings.setEmailHash(passwordHash);
        // Writes the current time only while the stored last update time is still zero.
        if (settings.getLastUpdateTime() == 0) {
            settings.setLongValue(System.currentTimeMillis());
        }
        scheduler.post(this::navigateAfterLogin);
    }

    private void registerListeners() {
        eventBus.addListener(LoginSuccessEvent.class, sessionListener);
        eventBus.addListener(LoginResultEvent.class, loginResultListener);
    }

    private void showLoginError(LoginInteractor.LoginRequestResult result) {
        switch (result) {
            case CONNECTION_ERROR:
                view.showConnectionError();
                break;
            case GENERIC_ERROR:
                view.showGenericError();
                break;
            case INCORRECT_USERNAME_OR_PASSWORD:
                // onLoginResult increments the count before calling this. The first wrong password
                // (count 1) shows incorrect credentials, and the second (count 2) shows the
                // general login failure. A replay from onResume does not increment it again.
                if (failedLoginCount > 1) {
                    view.showLoginFailure();
                } else {
                    view.showIncorrectCredentials();
                }
                break;
            case SUCCESSIVE_LOGIN_FAILURE:
                view.showLoginFailure();
                break;
            case LOCKED_ACCOUNT:
                view.showAccountLocked();
                break;
        }
        // Resets the interactor's stored result once it has been handled, whichever branch ran.
        interactor.resetLoginResult();
    }

    private void unregisterListeners() {
        eventBus.removeListener(LoginSuccessEvent.class, sessionListener);
        eventBus.removeListener(LoginResultEvent.class, loginResultListener);
    }

    /**
     * Each listener is created once and kept, so removeListener receives the same object
     * addListener got; a fresh method reference on each call would be a different instance.
     */
    private void initListeners() {
        sessionListener = this::onSessionChanged;
        loginResultListener = this::postLoginResult;
    }

    /**
     * Synchronized because volatile alone does not make ++ atomic if events arrive on several
     * threads.
     */
    private synchronized void countFailure(LoginResultEvent result) {
        if (result.getResult() == LoginInteractor.LoginRequestResult.INCORRECT_USERNAME_OR_PASSWORD) {
            failedLoginCount++;
        }
    }

    private void onSessionChanged(LoginSuccessEvent event) {
        if (active) {
            // Compares case-insensitively, so "ABC" and "abc" count as the same user; only a real
            // difference shows the notice, and login proceeds either way.
            if (!settings.getUsername().equalsIgnoreCase(username.getValue().toString())) {
                view.showUsernameChanged();
            }
            performLogin();
        }
    }

    private void onLoginResult(LoginResultEvent result) {
        // Failures are counted even while inactive, but the view is updated only while active.
        countFailure(result);
        if (active) {
            view.hideLoading();
            showLoginError(result.getResult());
        }
    }

    private void postLoginResult(final LoginResultEvent result) {
        // Handling is deferred to a task posted to the scheduler instead of running inside the
        // event callback.
        scheduler.post(() -> onLoginResult(result));
    }

    private void navigateAfterLogin() {
        view.showSuccess();
    }

    @Override
    public void attachView(LoginView view) {
        this.view = view;
    }

    public boolean isLoggedIn() {
        return interactor.isLoggingIn();
    }

    @Override
    public void setPassword(CharSequence passwordString) {
        password.setValue(passwordString);
        // Submit is re-evaluated on every change, so clearing the password disables it.
        view.setSubmitEnabled(isLoginEnabled());
    }

    @Override
    public void setUsername(String username) {
        this.username.setValue(username);
    }

    @Override
    public void onLoginClicked() {
        view.showLoading();
        interactor.login(username, password);
    }

    @Override
    public void login(CharSequence username, CharSequence password) {
        this.username.setValue(username);
        this.password.setValue(password);
        interactor.login(this.username, this.password);
    }

    @Override
    public void onVisibilityChanged(boolean isVisible) {
        super.onVisibilityChanged(isVisible);
        // Listeners are always removed, then re-added only when visible, so a hidden screen ends
        // with none registered.
        unregisterListeners();
        if (isVisible) {
            registerListeners();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        active = true;
        interactor.resume();
        if (isLoggedIn()) {
            view.showLoading();
        } else {
            view.hideLoading();
            // Shows a result that finished while the screen was away. SUCCESSFUL and any other
            // value fall to default and are handled below.
            if (interactor.getLoginRequestResult() != null) {
                switch (interactor.getLoginRequestResult()) {
                    case CONNECTION_ERROR:
                    case GENERIC_ERROR:
                    case INCORRECT_USERNAME_OR_PASSWORD:
                    case SUCCESSIVE_LOGIN_FAILURE:
                    case LOCKED_ACCOUNT:
                        showLoginError(interactor.getLoginRequestResult());
                        break;
                    default:
                        // do nothing
                }
            }
            if (interactor.getLoginRequestResult() == LoginInteractor.LoginRequestResult.SUCCESSFUL)
                view.showSuccess();
        }
    }

    @Override
    public void onPasswordChanged(CharSequence password) {
        this.password.setValue(password);
        view.setSubmitEnabled(isLoginEnabled());
        // Runs after the line above: an invalid or empty email disables submit even if
        // isLoginEnabled returned true.
        if (username.isInvalid() || (username.getValue().length() == 0)) {
            view.disableSubmit();
        }
    }

    @Override
    public AnalyticsRecord getScreenEvent() {
        return new AnalyticsRecord.AnalyticsRecordBuilder(AnalyticsDataParameters.VIEW_LOGIN_REG_004).build();
    }

    @Override
    public void onContinueClicked() {
        if (username.isInvalid() || username.getValue().length() == 0) {
            view.disableSubmit();
        } else {
            view.showNextStep();
        }
    }

    @Override
    public String getForgotPasswordLink() {
        return interactor.getForgotPasswordLink();
    }

    @Override
    public void start() {
        super.start();
        registerListeners();
    }

    @Override
    public void pause(boolean finishing) {
        super.pause(finishing);
        // Clearing active keeps the event handlers off the view until the next onResume.
        active = false;
        scheduler.cancel();
        interactor.resetLoginResult();
    }

    @Override
    public boolean isLoginEnabled() {
        // Both must hold: the interactor accepts the pair, and the password is neither null nor
        // empty.
        return interactor.areCredentialsValid(username, password) && !StringUtils.isNullOrEmpty(password.getValue());
    }

    @Override
    public LoginValidator getLoginValidator() {
        return this;
    }

    @Override
    public void setRememberMe(boolean rememberMe) {
        settings.setSavedFlag(rememberMe);
    }

    @Override
    public boolean isRememberMeEnabled() {
        return settings.isRememberMeEnabled();
    }

    @Override
    public String getRememberedUsername() {
        return settings.getUsername();
    }

    @Override
    public void saveCredentials(CharSequence username, CharSequence password) {
        this.username.setValue(username);
        this.password.setValue(password);
        // Only the username is written to settings; the password is kept only in the field.
        settings.setEmail(username.toString());
    }
}
