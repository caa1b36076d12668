/*
 * Builds ParticipatingPartnersPresenter instances for injection. get takes a fresh interactor,
 * event bus and main-thread executor from their providers and passes them to newInstance, which
 * calls the package-private constructor. Nothing is cached, so each get returns a new presenter
 * with its own event-bus listener.
 */
package com.taldeza.va.activerewards.participatingpartners.presenter;

import com.taldeza.va.MainThreadExecutor;
import com.taldeza.va.activerewards.participatingpartners.ParticipatingPartnersInteractor;
import com.taldeza.va.base.events.EventBus;

import javax.inject.Provider;

public final class ParticipatingPartnersPresenterFactory implements Provider<ParticipatingPartnersPresenter> {
    private final Provider<ParticipatingPartnersInteractor> interactorProvider;

    private final Provider<EventBus> eventBusProvider;

    private final Provider<MainThreadExecutor> uiExecutorProvider;

    public ParticipatingPartnersPresenterFactory(
            Provider<ParticipatingPartnersInteractor> interactorProvider,
            Provider<EventBus> eventBusProvider,
            Provider<MainThreadExecutor> uiExecutorProvider) {
        this.interactorProvider = interactorProvider;
        this.eventBusProvider = eventBusProvider;
        this.uiExecutorProvider = uiExecutorProvider;
    }

    @Override
    public ParticipatingPartnersPresenter get() {
        return newInstance(
                interactorProvider.get(), eventBusProvider.get(), uiExecutorProvider.get());
    }

    public static ParticipatingPartnersPresenterFactory create(
            Provider<ParticipatingPartnersInteractor> interactorProvider,
            Provider<EventBus> eventBusProvider,
            Provider<MainThreadExecutor> uiExecutorProvider) {
        // Same as calling the constructor directly.
        return new ParticipatingPartnersPresenterFactory(
                interactorProvider, eventBusProvider, uiExecutorProvider);
    }

    /** Proxies {@link ParticipatingPartnersPresenter#ParticipatingPartnersPresenter(ParticipatingPartnersInteractor, EventBus, MainThreadExecutor)}. */
    public static ParticipatingPartnersPresenter newInstance(
            ParticipatingPartnersInteractor interactor, EventBus eventBus, MainThreadExecutor uiExecutor) {
        // Public, so code outside this package can build a presenter through the package-private
        // constructor.
        return new ParticipatingPartnersPresenter(interactor, eventBus, uiExecutor);
    }
}
