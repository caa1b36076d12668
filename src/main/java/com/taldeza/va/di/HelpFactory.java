/*
 * Builds a HelpRemoteDataSource from a RequestExecutor, a ServiceGenerator and a
 * BearerAuthorization by calling the instance method provideHelpPresenter on a stored AppModule.
 * The constructor or create captures the module and three providers. Each get() call asks every
 * provider for a value and passes them through the static helper, which throws on a null result.
 * Nothing is cached, so each get() runs the module method again.
 */
package com.taldeza.va.di;

import com.taldeza.va.auth.BearerAuthorization;
import com.taldeza.va.help.remote.HelpRemoteDataSource;
import com.taldeza.va.requests.RequestExecutor;
import com.taldeza.va.requests.ServiceGenerator;

import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class HelpFactory implements Provider {
   private final AppModule module;

   private final Provider<RequestExecutor> eventsProvider;

   private final Provider<ServiceGenerator> helpContentProvider;

   private final Provider<BearerAuthorization> analyticsProvider;

   public HelpFactory(AppModule module, Provider<RequestExecutor> eventsProvider,
      Provider<ServiceGenerator> helpContentProvider,
      Provider<BearerAuthorization> analyticsProvider) {
      this.module = module;
      this.eventsProvider = eventsProvider;
      this.helpContentProvider = helpContentProvider;
      this.analyticsProvider = analyticsProvider;
   }

   public static HelpRemoteDataSource provideHelpPresenter(AppModule instance,
      RequestExecutor eventsProvider, ServiceGenerator helpContentProvider,
      BearerAuthorization analyticsProvider) {
      return Preconditions.checkNotNull(instance.provideHelpPresenter(eventsProvider, helpContentProvider, analyticsProvider), "Cannot return null from a non-@Nullable @Provides method");
   }

   public static HelpFactory create(AppModule module, Provider<RequestExecutor> eventsProvider,
      Provider<ServiceGenerator> helpContentProvider,
      Provider<BearerAuthorization> analyticsProvider) {
      return new HelpFactory(module, eventsProvider, helpContentProvider, analyticsProvider);
   }

   @Override
   public HelpRemoteDataSource get() {
      // Java evaluates arguments left to right, so the providers are asked in the order events,
      // help content, analytics.
      return provideHelpPresenter(module, eventsProvider.get(), helpContentProvider.get(), analyticsProvider.get());
   }
}
