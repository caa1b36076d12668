package com.taldeza.va.login;

import com.taldeza.va.requests.ResponseCallback;
import com.taldeza.va.v2.form.EmailAddressField;
import com.taldeza.va.v2.form.Password;

/**
 * Signs the member in and out. The outcome of a login is kept until reset and is also posted on
 * the event bus: LoginSuccessEvent on success, LoginResultEvent otherwise.
 */
public interface LoginInteractor {
    enum LoginRequestResult {
        SUCCESSFUL, CONNECTION_ERROR, GENERIC_ERROR, INCORRECT_USERNAME_OR_PASSWORD, SUCCESSIVE_LOGIN_FAILURE, LOCKED_ACCOUNT
    }

    void login(EmailAddressField username, Password password);

    void logout(ResponseCallback<String> callback);

    boolean isLoggingIn();

    void resume();

    LoginRequestResult getLoginRequestResult();

    void resetLoginResult();

    void reset();

    String getForgotPasswordLink();

    boolean areCredentialsValid(EmailAddressField username, Password password);

    boolean isFingerprintEnabled();
}
