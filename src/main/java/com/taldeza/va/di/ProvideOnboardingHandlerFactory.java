/*
 * Gets an OnboardingContract from AppModule.provideOnboardingHandler using AppPreferences. Only a
 * static call is offered, and a null contract throws NullPointerException.
 */
package com.taldeza.va.di;

import com.taldeza.va.AppPreferences;
import com.taldeza.va.onboarding.OnboardingContract;

import dagger.internal.Preconditions;

public final class ProvideOnboardingHandlerFactory {
    public static OnboardingContract provideOnboarding(AppModule appModule, AppPreferences appPreferences) {
        return (OnboardingContract) Preconditions.checkNotNull(appModule.provideOnboardingHandler(appPreferences), "Cannot return null from a non-@Nullable @Provides method");
    }
}
