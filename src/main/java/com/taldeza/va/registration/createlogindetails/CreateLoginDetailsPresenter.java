/*
 * Contract between the login-details screen and its presenter: registerUser starts registration,
 * and the view supplies loading, error and navigation callbacks.
 */
package com.taldeza.va.registration.createlogindetails;

import com.taldeza.va.base.Presenter;

public interface CreateLoginDetailsPresenter extends Presenter<CreateLoginDetailsPresenter.CreateLoginDetailsView> {
    interface CreateLoginDetailsView {
        void showLoading();

        void hideLoading();

        void showConnectionError();

        void showRegistrationError();

        void navigateToNextStep();

    }

    /**
     * The activity passes its insurer code from the intent and an empty country code.
     */
    void registerUser(String email, String password, Integer insurerCode, String countryCode);
}
