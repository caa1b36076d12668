/*
 * Each login is one round trip: login trims the user name, clears the stored result and passes
 * this object as the callback, and the network answer returns through one of the ResponseCallback
 * methods. Every ending except success goes through finish, which stores the result and posts it,
 * while success stores it and posts a separate event. The user name given to login is kept because
 * onSuccess needs it to validate and save the answer, so the callbacks depend on a login call
 * coming first.
 */
package com.taldeza.va.login;

import com.taldeza.tawVitality.R;
import com.taldeza.va.AppPreferences;
import com.taldeza.va.UserProfileStore;
import com.taldeza.va.auth.BearerAuthorization;
import com.taldeza.va.base.events.EventBus;
import com.taldeza.va.myhealth.vitalityage.CacheRefresher;
import com.taldeza.va.networking.model.LoginServiceResponse;
import com.taldeza.va.networking.parsing.ErrorParser;
import com.taldeza.va.onboarding.LoginResponseValidator;
import com.taldeza.va.requests.ResponseCallback;
import com.taldeza.va.v2.form.EmailAddressField;
import com.taldeza.va.v2.form.Password;

/**
 * Logs in through LoginRemoteSource and saves the answer through the validator. Server errors
 * are read by their business code: 40000 (or HTTP 423) is a locked account, 40001 wrong
 * credentials and a higher code repeated wrong credentials.
 */
public class LoginInteractorImpl implements LoginInteractor, ResponseCallback<LoginServiceResponse> {
    private final LoginRemoteSource remoteSource;
    private final EventBus eventBus;
    private final LoginResponseValidator validator;
    private final AppPreferences settings;
    private final QaskEnvironmentConfigurator configurator;
    private final CacheRefresher cacheRefresher;
    private final UserProfileStore userProfile;
    private final BearerAuthorization authorization;
    private EmailAddressField username;
    private Password password;
    /**
     * Null while a request is in flight or after a reset; otherwise the outcome of the last login
     * that ended.
     */
    private LoginRequestResult result;

    public LoginInteractorImpl(LoginRemoteSource remoteSource, EventBus eventBus, LoginResponseValidator validator,
                               AppPreferences settings, QaskEnvironmentConfigurator configurator, CacheRefresher cacheRefresher,
                               UserProfileStore userProfile, BearerAuthorization authorization) {
        this.remoteSource = remoteSource;
        this.eventBus = eventBus;
        this.validator = validator;
        this.settings = settings;
        this.configurator = configurator;
        this.cacheRefresher = cacheRefresher;
        this.userProfile = userProfile;
        this.authorization = authorization;
    }

    @Override
    public void login(EmailAddressField username, Password password) {
        // Only the trimmed copy is sent, validated and saved, so " name " becomes "name"
        // everywhere after this line.
        this.username = configurator.resolveEnvironmentRequest(username);
        this.password = password;
        // Cleared before sending so the result of an earlier attempt is never read as this one's.
        result = null;
        remoteSource.requestLogin(this.username, password, this);
    }

    @Override
    public void logout(ResponseCallback<String> callback) {
        remoteSource.revokeToken(authorization.getToken(), callback);
    }

    @Override
    public boolean isLoggingIn() {
        return remoteSource.hasValidLogin();
    }

    /**
     * The stored result outlives a pause; the presenter replays it on resume, so nothing is
     * re-sent here.
     */
    @Override
    public void resume() {
        // A success whose profile is no longer logged in is dropped so it is not replayed; every
        // other result is kept.
        if (result == LoginRequestResult.SUCCESSFUL && !userProfile.isLoggedIn()) {
            result = null;
        }
    }

    @Override
    public LoginRequestResult getLoginRequestResult() {
        return result;
    }

    @Override
    public void resetLoginResult() {
        result = null;
    }

    @Override
    public void reset() {
        // Only the result is cleared; the last user name and password stay held.
        resetLoginResult();
    }

    @Override
    public String getForgotPasswordLink() {
        return settings.getContext().getString(R.string.login_forgot_password_link);
    }

    @Override
    public boolean areCredentialsValid(EmailAddressField username, Password password) {
        return username.isValid() && !password.isEmpty();
    }

    @Override
    public boolean isFingerprintEnabled() {
        return settings.isFingerprintEnabled();
    }

    private void finish(LoginRequestResult requestResult) {
        result = requestResult;
        eventBus.post(new LoginResultEvent(requestResult));
    }

    @Override
    public void onSuccess(LoginServiceResponse response) {
        // A null body or one the validator rejects counts as a generic error, and nothing is
        // saved.
        if (response == null || !validator.validateLogin(response, username)) {
            finish(LoginRequestResult.GENERIC_ERROR);
            return;
        }
        // Saving and the cache refresh happen before the success is stored and posted, so
        // listeners of LoginSuccessEvent find the email already set.
        settings.setEmail(username.getText().toString());
        cacheRefresher.refreshCacheIfChanged();
        result = LoginRequestResult.SUCCESSFUL;
        eventBus.post(new LoginSuccessEvent());
    }

    @Override
    public void onError(Exception e) {
        finish(LoginRequestResult.GENERIC_ERROR);
    }

    @Override
    public void onAuthFailure() {
        // An authentication failure at this stage is reported as a connection error.
        finish(LoginRequestResult.CONNECTION_ERROR);
    }

    @Override
    public void onServerError(String message, int statusCode) {
        int code = new ErrorParser(message).getErrorCode();
        // Order settles overlaps: a 423 status wins over any code, and a code above 40001 wins
        // over a 400 or 404 status, so status 400 with code 40003 gives SUCCESSIVE_LOGIN_FAILURE,
        // while status 404 with code 12 gives INCORRECT_USERNAME_OR_PASSWORD.
        if (statusCode == 423 || code == 40000) {
            finish(LoginRequestResult.LOCKED_ACCOUNT);
        } else if (code > 40001) {
            finish(LoginRequestResult.SUCCESSIVE_LOGIN_FAILURE);
        } else if (code == 40001 || statusCode == 400 || statusCode == 404) {
            finish(LoginRequestResult.INCORRECT_USERNAME_OR_PASSWORD);
        } else {
            // Any other status with an unmatched code, e.g. 500 with 39999, ends as a generic
            // error.
            finish(LoginRequestResult.GENERIC_ERROR);
        }
    }
}
