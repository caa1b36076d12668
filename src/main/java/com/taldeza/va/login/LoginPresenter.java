/*
 * Contract between the login screen and its presenter. The presenter takes typed credentials,
 * clicks and remember-me choices, and drives the screen through LoginView's loading, success,
 * error and submit-state callbacks.
 */
package com.taldeza.va.login;

import com.taldeza.va.base.AnalyticsPresenter;
import com.taldeza.va.base.AnalyticsProvider;

public interface LoginPresenter extends AnalyticsPresenter<LoginPresenter.LoginView> {
    void onLoginClicked();

    void setPassword(CharSequence password);

    void setUsername(String username);

    void login(CharSequence username, CharSequence password);

    void onPasswordChanged(CharSequence password);

    void onContinueClicked();

    String getForgotPasswordLink();

    /**
     * Implementations may hand back themselves; LoginPresenterImpl returns this.
     */
    LoginValidator getLoginValidator();

    void setRememberMe(boolean rememberMe);

    boolean isRememberMeEnabled();

    String getRememberedUsername();

    /**
     * Keeps credentials given elsewhere (e.g. just registered) so the login screen can sign in
     * with them.
     */
    void saveCredentials(CharSequence username, CharSequence password);

    interface LoginView extends AnalyticsProvider {
        void setSubmitEnabled(boolean isEnabled);

        void showUsernameChanged();

        void showSuccess();

        void showLoading();

        void hideLoading();

        void showIncorrectCredentials();

        void showConnectionError();

        void showAccountLocked();

        void showGenericError();

        void showLoginFailure();

        void disableSubmit();

        void showNextStep();
    }
}
