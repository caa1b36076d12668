/*
 * Concrete registration interactor that adds no behaviour of its own. It passes all four
 * constructor arguments to AbstractRegistrationInteractor, which keeps the form, submits it and
 * publishes the outcome.
 */
package com.taldeza.va.register.interactor;

import com.taldeza.va.AppPreferences;
import com.taldeza.va.base.events.EventBus;
import com.taldeza.va.login.QaskEnvironmentConfigurator;
import com.taldeza.va.v2.RegistrationCall;

public class RegistrationInteractorImpl extends AbstractRegistrationInteractor {
    public RegistrationInteractorImpl(AppPreferences appPreferences, EventBus eventBus, RegistrationCall connectivityChecker, QaskEnvironmentConfigurator loginRequestFactory) {
        super (appPreferences, eventBus, connectivityChecker, loginRequestFactory);
    }
}
