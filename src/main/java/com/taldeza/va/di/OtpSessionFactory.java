/*
 * Assembles an OtpContract from three dependencies held as providers. get() calls the EventBus,
 * MainThreadExecutor and OtpPresenter providers in that order, then passes the results and the
 * module to the static provideOtpSession. Because the OtpPresenter comes from its own provider,
 * each get() receives whatever that provider yields, whether a new instance or a shared one.
 */
package com.taldeza.va.di;

import com.taldeza.va.MainThreadExecutor;
import com.taldeza.va.base.events.EventBus;
import com.taldeza.va.gympartner.otp.OtpContract;
import com.taldeza.va.gympartner.otp.OtpPresenter;

import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Provides an OtpContract through the held module's provideGymPartnerOtpPresenter. It depends on
 * an OtpPresenter, the type ProvideOtpPresenterFactory produces.
 */
public final class OtpSessionFactory implements Provider {
  private final AppModule module;

  private final Provider<EventBus> contextProvider;

  private final Provider<MainThreadExecutor> sessionProvider;

  private final Provider<OtpPresenter> otpProvider;

  public OtpSessionFactory(AppModule module, Provider<EventBus> contextProvider,
      Provider<MainThreadExecutor> sessionProvider, Provider<OtpPresenter> otpProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.sessionProvider = sessionProvider;
    this.otpProvider = otpProvider;
  }

  public static OtpSessionFactory create(AppModule module,
      Provider<EventBus> contextProvider, Provider<MainThreadExecutor> sessionProvider,
      Provider<OtpPresenter> otpProvider) {
    return new OtpSessionFactory(module, contextProvider, sessionProvider, otpProvider);
  }

  public static OtpContract provideOtpSession(AppModule instance, EventBus eventBus,
      MainThreadExecutor mainThreadExecutor, OtpPresenter otpPresenter) {
    // A null from provideGymPartnerOtpPresenter surfaces as a NullPointerException with this
    // message when the value is requested.
    return Preconditions.checkNotNull(instance.provideGymPartnerOtpPresenter(eventBus, mainThreadExecutor, otpPresenter), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public OtpContract get() {
    // All three providers are queried on every call; nothing is cached here.
    return provideOtpSession(module, contextProvider.get(), sessionProvider.get(), otpProvider.get());
  }
}
