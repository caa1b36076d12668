/*
 * Supplies a ResendInsurerCodeInteractor built by the AppModule instance from AppPreferences, an
 * EventBus, a ResendInsurerCodeService and a QaskEnvironmentConfigurator. The module and four
 * providers are fixed at construction or through create. get() resolves each provider in that
 * order and passes the values, with the module, to the static provideResendInsurerCodeInteractor.
 * That helper turns a null result into a NullPointerException with a fixed message, and since no
 * result is stored, each get() runs the module method anew.
 */
package com.taldeza.va.di;

import com.taldeza.va.AppPreferences;
import com.taldeza.va.base.events.EventBus;
import com.taldeza.va.login.QaskEnvironmentConfigurator;
import com.taldeza.va.resend_insurer_code.interactor.ResendInsurerCodeInteractor;
import com.taldeza.va.resendcode.api.ResendInsurerCodeService;

import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class ResendInsurerCodeFactory implements Provider {
   private final AppModule module;

   private final Provider<AppPreferences> userProvider;

   private final Provider<EventBus> contextProvider;

   private final Provider<ResendInsurerCodeService> requestProvider;

   private final Provider<QaskEnvironmentConfigurator> loginProvider;

   public ResendInsurerCodeFactory(AppModule module,
      Provider<AppPreferences> userProvider, Provider<EventBus> contextProvider,
      Provider<ResendInsurerCodeService> requestProvider,
      Provider<QaskEnvironmentConfigurator> loginProvider) {
      this.module = module;
      this.userProvider = userProvider;
      this.contextProvider = contextProvider;
      this.requestProvider = requestProvider;
      this.loginProvider = loginProvider;
   }

   /**
    * Shares its name with the module method it calls, but is static and takes the module as its
    * first argument.
    */
   public static ResendInsurerCodeInteractor provideResendInsurerCodeInteractor(AppModule instance,
      AppPreferences userProvider, EventBus contextProvider,
      ResendInsurerCodeService requestProvider, QaskEnvironmentConfigurator loginProvider) {
      return Preconditions.checkNotNull(instance.provideResendInsurerCodeInteractor(userProvider, contextProvider, requestProvider, loginProvider), "Cannot return null from a non-@Nullable @Provides method");
   }

   public static ResendInsurerCodeFactory create(AppModule module,
      Provider<AppPreferences> userProvider, Provider<EventBus> contextProvider,
      Provider<ResendInsurerCodeService> requestProvider,
      Provider<QaskEnvironmentConfigurator> loginProvider) {
      return new ResendInsurerCodeFactory(module, userProvider, contextProvider, requestProvider, loginProvider);
   }

   @Override
   public ResendInsurerCodeInteractor get() {
      return provideResendInsurerCodeInteractor(module, userProvider.get(), contextProvider.get(), requestProvider.get(), loginProvider.get());
   }
}
