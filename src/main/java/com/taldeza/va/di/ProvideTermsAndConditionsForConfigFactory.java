/*
 * Supplies a TermsAndConditionsInteractor built by the static
 * AppModule.provideTermsAndConditionsForConfig from a FileManager, an EventBus, an
 * AppConfigRepository and a UserProfileStore. No module instance is held. The four providers are
 * recorded at construction or via create, and get() pulls one value from each, left to right,
 * before delegating to the static helper. That helper throws NullPointerException with a fixed
 * message if the module returns null, so get() never returns null.
 */
package com.taldeza.va.di;

import com.taldeza.va.UserProfileStore;
import com.taldeza.va.api.FileManager;
import com.taldeza.va.appconfig.AppConfigRepository;
import com.taldeza.va.base.events.EventBus;
import com.taldeza.va.termsandconditions.TermsAndConditionsInteractor;

import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class ProvideTermsAndConditionsForConfigFactory implements Provider {
   private final Provider<FileManager> fileManagerProvider;

   private final Provider<EventBus> contextProvider;

   private final Provider<AppConfigRepository> appConfigProvider;

   private final Provider<UserProfileStore> parentProvider;

   public ProvideTermsAndConditionsForConfigFactory(Provider<FileManager> fileManagerProvider,
      Provider<EventBus> contextProvider, Provider<AppConfigRepository> appConfigProvider,
      Provider<UserProfileStore> parentProvider) {
      this.fileManagerProvider = fileManagerProvider;
      this.contextProvider = contextProvider;
      this.appConfigProvider = appConfigProvider;
      this.parentProvider = parentProvider;
   }

   /**
    * Takes already resolved dependencies, so it can be called directly with instances instead of
    * providers. Argument order must match the module method's.
    */
   public static TermsAndConditionsInteractor provideTermsAndConditionsForConfig(
      FileManager fileManagerProvider, EventBus contextProvider,
      AppConfigRepository appConfigProvider, UserProfileStore parentProvider) {
      return Preconditions.checkNotNull(AppModule.provideTermsAndConditionsForConfig(fileManagerProvider, contextProvider, appConfigProvider, parentProvider), "Cannot return null from a non-@Nullable @Provides method");
   }

   public static ProvideTermsAndConditionsForConfigFactory create(Provider<FileManager> fileManagerProvider,
      Provider<EventBus> contextProvider, Provider<AppConfigRepository> appConfigProvider,
      Provider<UserProfileStore> parentProvider) {
      return new ProvideTermsAndConditionsForConfigFactory(fileManagerProvider, contextProvider, appConfigProvider, parentProvider);
   }

   @Override
   public TermsAndConditionsInteractor get() {
      return provideTermsAndConditionsForConfig(fileManagerProvider.get(), contextProvider.get(), appConfigProvider.get(), parentProvider.get());
   }
}
