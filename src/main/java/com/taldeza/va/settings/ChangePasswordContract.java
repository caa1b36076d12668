/*
 * Pairs a presenter that takes the three raw password strings with the view callbacks it drives:
 * loading state, per-field validation errors, and the success, locked-account and error outcomes.
 */
package com.taldeza.va.settings;

import com.taldeza.va.base.Presenter;

public interface ChangePasswordContract<UserInterface extends ChangePasswordContract.ChangePasswordView> extends Presenter<UserInterface> {
    void changePassword(String oldPw, String newPw, String confirmPw);

    interface ChangePasswordView {

        void showAccountLocked();

        void showPasswordChanged(String newPassword);

        void hideLoading();

        void showLoading();

        void clearInputs();

        void showConfirmPasswordEmpty();

        void showPasswordsMismatch();

        void showSuccessScreen();

        void showGenericError();

        void showNewPasswordEmpty();

        void showSuccessiveAuthError();
    }
}
