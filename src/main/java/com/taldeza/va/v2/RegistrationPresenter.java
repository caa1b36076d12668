package com.taldeza.va.v2;

import android.content.Intent;

import com.taldeza.va.base.Presenter;
import com.taldeza.va.register.view.RegisterView2;

/**
 * Presenter for the registration screen, driving a RegisterView2.
 */
public interface RegistrationPresenter extends Presenter<RegisterView2> {
    void startRegistration();

    void hideProgress();

    void onActivityResult(int requestCode, int resultCode, Intent data);
}
