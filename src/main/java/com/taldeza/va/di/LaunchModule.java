/*
 * Keeps the application object and builds ActivityNavigator instances from it plus nine
 * collaborators passed by the caller. Unlike the factories beside it, it uses no Provider handles
 * or null checks: createLaunchScreen constructs the navigator directly.
 */
package com.taldeza.va.di;

import com.taldeza.va.ActivityNavigator;
import com.taldeza.va.AppPreferences;
import com.taldeza.va.TaldeZaApplication;
import com.taldeza.va.appconfig.AppConfigRepository;
import com.taldeza.va.base.events.EventBus;
import com.taldeza.va.launch.ActivityLauncher;
import com.taldeza.va.login.LoginPresenter;
import com.taldeza.va.pushnotification.InAppPreferences;
import com.taldeza.va.register.interactor.RegistrationInteractor;
import com.taldeza.va.termsandconditions.TermsAndConditionsStore;
import com.taldeza.va.wellnessdevices.landing.policy.LandingPolicy;
import com.taldeza.va.DisabledFeatureFlags;

public class LaunchModule {
    /**
     * Captured once at construction and handed to every navigator; it is not checked, so a null
     * application reaches ActivityNavigator unchanged.
     */
    private final TaldeZaApplication application;

    public LaunchModule(TaldeZaApplication application) {
        this.application = application;
    }

    /**
     * Has no access modifier, so only code in this package can call it; the nine parameters are
     * forwarded exactly as received.
     */
    ActivityNavigator createLaunchScreen(TermsAndConditionsStore termsAndConditionsStore, RegistrationInteractor registrationInteractor, LoginPresenter loginPresenter, DisabledFeatureFlags disabledFeatureFlags, AppPreferences appPreferences, EventBus eventBus, AppConfigRepository appConfigRepository, LandingPolicy landingPolicy, InAppPreferences inAppPreferences) {
        // Each call creates a new ActivityLauncher and a new ActivityNavigator. The application
        // goes in eighth position, between eventBus and appConfigRepository, so this argument
        // order must track the ActivityNavigator constructor.
        return new ActivityNavigator(new ActivityLauncher(), termsAndConditionsStore, registrationInteractor, loginPresenter, disabledFeatureFlags, appPreferences, eventBus, application, appConfigRepository, landingPolicy, inAppPreferences);
    }
}
