/*
 * Creates a CreateLoginDetailsPresenter by routing three dependencies through the AppModule. get()
 * resolves an EventBus, a CreateLoginDetailsInteractor and a MainThreadExecutor from the stored
 * providers. It then calls the static provideCreateLoginDetails, which forwards them in the same
 * order to provideRegistrationCreateLoginPresenter. The static method is public, so callers
 * already holding the three values can skip the factory instance.
 */
package com.taldeza.va.di;

import com.taldeza.va.MainThreadExecutor;
import com.taldeza.va.base.events.EventBus;
import com.taldeza.va.registration.createlogindetails.CreateLoginDetailsInteractor;
import com.taldeza.va.registration.createlogindetails.CreateLoginDetailsPresenter;

import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class ProvideRegistrationCreateLoginPresenterFactory implements Provider {
  private final AppModule module;

  private final Provider<EventBus> contextProvider;

  private final Provider<CreateLoginDetailsInteractor> interactorProvider;

  private final Provider<MainThreadExecutor> sessionProvider;

  public ProvideRegistrationCreateLoginPresenterFactory(AppModule module, Provider<EventBus> contextProvider,
      Provider<CreateLoginDetailsInteractor> interactorProvider,
      Provider<MainThreadExecutor> sessionProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.interactorProvider = interactorProvider;
    this.sessionProvider = sessionProvider;
  }

  public static ProvideRegistrationCreateLoginPresenterFactory create(AppModule module,
      Provider<EventBus> contextProvider,
      Provider<CreateLoginDetailsInteractor> interactorProvider,
      Provider<MainThreadExecutor> sessionProvider) {
    return new ProvideRegistrationCreateLoginPresenterFactory(module, contextProvider, interactorProvider, sessionProvider);
  }

  public static CreateLoginDetailsPresenter provideCreateLoginDetails(AppModule instance,
      EventBus eventBus, CreateLoginDetailsInteractor createLoginDetailsInteractor,
      MainThreadExecutor mainThreadExecutor) {
    // Rejects a null presenter by throwing a NullPointerException with this message.
    return Preconditions.checkNotNull(instance.provideRegistrationCreateLoginPresenter(eventBus, createLoginDetailsInteractor, mainThreadExecutor), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public CreateLoginDetailsPresenter get() {
    // The providers are queried in declaration order on every call, so this class reuses neither a
    // presenter nor any input.
    return provideCreateLoginDetails(module, contextProvider.get(), interactorProvider.get(), sessionProvider.get());
  }
}
