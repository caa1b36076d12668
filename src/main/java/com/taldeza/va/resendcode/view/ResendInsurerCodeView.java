/*
 * Pairs a screen-side presenter, which can hide loading and retry a submission, with Callbacks
 * that the screen implements for submit button state, email validity and each result message.
 */
package com.taldeza.va.resendcode.view;

import com.taldeza.va.base.Presenter;

public interface ResendInsurerCodeView extends Presenter<ResendInsurerCodeView.Callbacks> {

    void hideLoading();

    void retry();

    interface Callbacks extends Presenter.ActionListener {
        void disableSubmitButton();

        void showSuccess();

        void showValidEmail();

        void showEmailNotRegistered();

        void showInvalidEmail();

        void showConnectionError();

        void showGenericError();

        void showEmailAlreadyRegistered();

        void enableSubmitButton();
    }
}
