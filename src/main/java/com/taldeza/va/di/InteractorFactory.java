/*
 * Creates a RegistrationPresenter by resolving an event bus, a registration interactor and a
 * main-thread executor and passing them to a static AppModule method. get queries the three
 * providers on every call and routes the values through provideInteractor, which throws
 * NullPointerException if the module returns null.
 */
package com.taldeza.va.di;

import com.taldeza.va.MainThreadExecutor;
import com.taldeza.va.base.events.EventBus;
import com.taldeza.va.register.interactor.RegistrationInteractor;
import com.taldeza.va.v2.RegistrationPresenter;

import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Supplies RegistrationPresenter from the static provideRegistrationPresenter, so no module
 * instance is required.
 */
public final class InteractorFactory implements Provider<RegistrationPresenter> {
  private final Provider<EventBus> firstProvider;

  private final Provider<RegistrationInteractor> secondProvider;

  private final Provider<MainThreadExecutor> thirdProvider;

  public InteractorFactory(Provider<EventBus> firstProvider,
      Provider<RegistrationInteractor> secondProvider,
      Provider<MainThreadExecutor> thirdProvider) {
    this.firstProvider = firstProvider;
    this.secondProvider = secondProvider;
    this.thirdProvider = thirdProvider;
  }

  @Override
  public RegistrationPresenter get() {
    // The providers are queried left to right, so the event bus is resolved before the interactor
    // and the executor.
    return provideInteractor(firstProvider.get(), secondProvider.get(), thirdProvider.get());
  }

  public static InteractorFactory create(Provider<EventBus> firstProvider,
      Provider<RegistrationInteractor> secondProvider,
      Provider<MainThreadExecutor> thirdProvider) {
    return new InteractorFactory(firstProvider, secondProvider, thirdProvider);
  }

  public static RegistrationPresenter provideInteractor(EventBus eventBus,
      RegistrationInteractor registrationInteractor, MainThreadExecutor repository) {
    // Every get call reaches the module method again. The checkNotNull wrapper returns the
    // presenter unchanged or throws NullPointerException with the message shown.
    return Preconditions.checkNotNull(AppModule.provideRegistrationPresenter(eventBus, registrationInteractor, repository), "Cannot return null from a non-@Nullable @Provides method");
  }
}
