/*
 * Supplies OnboardingContent by reading DisabledFeatureFlags from a provider and passing them to
 * AppModule.provideSnvOnboardingContent. A null result fails with a NullPointerException. Each
 * get() reads the flags again, so content built later receives whatever the provider returns at
 * that time.
 */
package com.taldeza.va.di;

import com.taldeza.va.DisabledFeatureFlags;
import com.taldeza.va.snv.onboarding.OnboardingContent;

import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class SnvFactory implements Provider<OnboardingContent> {
    private final AppModule module;

    private final Provider<DisabledFeatureFlags> featureFlagsProvider;

    public SnvFactory(
            AppModule module,
            Provider<DisabledFeatureFlags> featureFlagsProvider) {
        this.module = module;
        this.featureFlagsProvider = featureFlagsProvider;
    }

    public static SnvFactory create(AppModule module, Provider<DisabledFeatureFlags> featureFlagsProvider) {
        return new SnvFactory(module, featureFlagsProvider);
    }

    public static OnboardingContent provideSnv(AppModule instance, DisabledFeatureFlags featureFlags) {
        return Preconditions.checkNotNull(instance.provideSnvOnboardingContent(featureFlags), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public OnboardingContent get() {
        return provideSnv(module, featureFlagsProvider.get());
    }
}
