/*
 * Defines the contract between the forgot-password screen and its presenter: the presenter takes
 * the entered input for a reset and drives the View's progress, success, error and prefill
 * callbacks.
 */
package com.taldeza.va.forgotpassword;

import com.taldeza.va.base.Presenter;

public interface ForgotPasswordPresenter extends Presenter<ForgotPasswordPresenter.View> {
    void requestPasswordReset(String input);

    interface View {
        void showProgress();

        void showPasswordResetSent();

        void hideProgress();

        void showInvalidUsernameError();

        void showGenericError();

        void showPrefilledCredentials(String userId, String password);
    }
}
