package com.taldeza.va.di;

import com.taldeza.va.myhealth.learnmore.LearnMoreInteractor;
import com.taldeza.va.myhealth.vitalityageprofile.VitalityAgeProfileDataSource;

import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class ProvideLearnMoreHandlerFactory implements Provider {
   private final AppModule module;

   private final Provider<VitalityAgeProfileDataSource> vitalityAgeProvider;

   public ProvideLearnMoreHandlerFactory(AppModule module, Provider<VitalityAgeProfileDataSource> vitalityAgeProvider) {
      this.module = module;
      this.vitalityAgeProvider = vitalityAgeProvider;
   }

   /**
    * Static so callers holding a data source can build the interactor directly. A null result
    * throws NullPointerException with the given message.
    */
   public static LearnMoreInteractor provideLearnMore(
      AppModule instance, VitalityAgeProfileDataSource vitalityAgeProvider) {
      return Preconditions.checkNotNull(instance.provideLearnMoreHandler(vitalityAgeProvider), "Cannot return null from a non-@Nullable @Provides method");
   }

   public static ProvideLearnMoreHandlerFactory create(
      AppModule module, Provider<VitalityAgeProfileDataSource> vitalityAgeProvider) {
      return new ProvideLearnMoreHandlerFactory(module, vitalityAgeProvider);
   }

   @Override
   public LearnMoreInteractor get() {
      // Fetches the data source and runs the module method again on every call.
      return provideLearnMore(module, vitalityAgeProvider.get());
   }
}
