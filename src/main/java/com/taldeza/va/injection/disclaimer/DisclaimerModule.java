/*
 * Builds the terms-and-conditions interactors and disclaimer presenters for the VNA and VHR
 * disclaimer screens. The two static methods differ only in which disclaimer-terms value they read
 * from AppConfigRepository, and both also read the shared terms config. The two presenter methods
 * have identical bodies, so a VNA presenter and a VHR presenter differ only in the interactor,
 * navigator and other arguments the caller passes in.
 */
package com.taldeza.va.injection.disclaimer;

import com.taldeza.va.api.FileManager;
import com.taldeza.va.appconfig.AppConfigRepository;
import com.taldeza.va.base.events.EventBus;
import com.taldeza.va.MainThreadExecutor;
import com.taldeza.va.myhealth.disclaimer.MyHealthDisclaimerPresenter;
import com.taldeza.va.termsandconditions.TermsAndConditionsConfigImpl;
import com.taldeza.va.termsandconditions.TermsAndConditionsInteractor;
import com.taldeza.va.termsandconditions.TermsAndConditionsNavigator;

public class DisclaimerModule {
    /**
     * Static, so VnaTermsFactory calls it without a module instance. Each call builds a new
     * TermsAndConditionsConfigImpl from the repository's values at that moment.
     */
    static TermsAndConditionsInteractor provideVnaTermsSource(FileManager source, EventBus scheduler, AppConfigRepository repository) {
        return new TermsAndConditionsConfigImpl(source, scheduler, repository.getVnaDisclaimerTerms(), repository.getTermsConfig());
    }

    static TermsAndConditionsInteractor provideVhrTermsSource(FileManager fileManager, EventBus scheduler, AppConfigRepository repository) {
        return new TermsAndConditionsConfigImpl(fileManager, scheduler, repository.getVhrDisclaimerTerms(), repository.getTermsConfig());
    }

    /**
     * Creates a new presenter on every call. It holds no state of its own, so which terms it shows
     * depends entirely on the termsInteractor passed in.
     */
    MyHealthDisclaimerPresenter provideVnaDisclaimer(MainThreadExecutor mainThreadExecutor, TermsAndConditionsInteractor termsInteractor, TermsAndConditionsNavigator navigator, EventBus scheduler) {
        return new MyHealthDisclaimerPresenter(mainThreadExecutor, termsInteractor, navigator, scheduler);
    }

    MyHealthDisclaimerPresenter provideVhrDisclaimer(MainThreadExecutor mainThreadExecutor, TermsAndConditionsInteractor termsInteractor, TermsAndConditionsNavigator navigator, EventBus scheduler) {
        return new MyHealthDisclaimerPresenter(mainThreadExecutor, termsInteractor, navigator, scheduler);
    }

}
