package com.taldeza.va.v2;

import android.content.Intent;

import com.taldeza.va.base.Presenter;
import com.taldeza.va.register.view.RegistrationView;

/**
 * Presenter for the registration screen, driving a RegistrationView.
 */
public interface RegistrationPresenter extends Presenter<RegistrationView> {
    void startRegistration();

    void hideProgress();

    void onActivityResult(int requestCode, int resultCode, Intent data);
}
