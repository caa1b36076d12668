/*
 * Supplies a LearnMoreInteractor by handing a VitalityAgeProfileDataSource from the stored
 * provider to the AppModule instance method provideLearnMoreInteractor. The module and provider
 * are set once at construction. get() fetches the data source each time and delegates to the
 * static provideLearnMore, which throws NullPointerException if the module returns null.
 */
package com.taldeza.va.di;

import com.taldeza.va.myhealth.learnmore.LearnMoreInteractor;
import com.taldeza.va.myhealth.vitalityageprofile.VitalityAgeProfileDataSource;

import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class ProvideLearnMoreInteractorFactory implements Provider {
   private final AppModule module;

   private final Provider<VitalityAgeProfileDataSource> vitalityAgeProvider;

   public ProvideLearnMoreInteractorFactory(AppModule module, Provider<VitalityAgeProfileDataSource> vitalityAgeProvider) {
      this.module = module;
      this.vitalityAgeProvider = vitalityAgeProvider;
   }

   public static LearnMoreInteractor provideLearnMore(
      AppModule instance, VitalityAgeProfileDataSource vitalityAgeProvider) {
      return Preconditions.checkNotNull(instance.provideLearnMoreInteractor(vitalityAgeProvider), "Cannot return null from a non-@Nullable @Provides method");
   }

   public static ProvideLearnMoreInteractorFactory create(
      AppModule module, Provider<VitalityAgeProfileDataSource> vitalityAgeProvider) {
      return new ProvideLearnMoreInteractorFactory(module, vitalityAgeProvider);
   }

   @Override
   public LearnMoreInteractor get() {
      // No caching: each call makes a new data source lookup and a new module call.
      return provideLearnMore(module, vitalityAgeProvider.get());
   }
}
