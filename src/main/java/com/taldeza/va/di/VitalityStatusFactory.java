/*
 * Offers only a static method that asks an AppModule for its OnboardingStatusText, which takes no
 * inputs, and throws a NullPointerException if the module returns null.
 */
package com.taldeza.va.di;

import com.taldeza.va.vitalitystatus.OnboardingStatusText;

import dagger.internal.Preconditions;

public final class VitalityStatusFactory {
    public VitalityStatusFactory() {
    }

    public static OnboardingStatusText provideVitalityStatus(AppModule instance) {
        return Preconditions.checkNotNull(instance.provideVitalityStatusOnboardingText(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
