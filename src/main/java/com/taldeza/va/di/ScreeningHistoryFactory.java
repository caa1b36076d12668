/*
 * Builds an SNVHistoryPresenter from an EventBus, a ScreeningAndVaccinationsHistoryInteractor and
 * a MainThreadExecutor through AppModule.provideSnvFeedbackPresenter. The constructor and create
 * keep the module and one provider per dependency. get resolves all three at call time and passes
 * them to the static provideScreeningHistory, which throws NullPointerException if the module
 * returns null. Nothing is cached, so each get calls the module again.
 */
package com.taldeza.va.di;

import com.taldeza.va.MainThreadExecutor;
import com.taldeza.va.base.events.EventBus;
import com.taldeza.va.snv.mvp.presenters.SNVHistoryPresenter;
import com.taldeza.va.snv.history.interactor.ScreeningAndVaccinationsHistoryInteractor;

import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class ScreeningHistoryFactory implements Provider {
    private final AppModule component;
    private final Provider<EventBus> eventBusProvider;
    private final Provider<ScreeningAndVaccinationsHistoryInteractor> interactorProvider;
    /**
     * Holds the MainThreadExecutor provider, whose value goes as the last argument to
     * provideSnvFeedbackPresenter.
     */
    private final Provider<MainThreadExecutor> realmInterfaceProvider;

    public ScreeningHistoryFactory(AppModule appModule, Provider<EventBus> eventBusProvider, Provider<ScreeningAndVaccinationsHistoryInteractor> interactorProvider, Provider<MainThreadExecutor> realmInterfaceProvider) {
        this.component = appModule;
        this.eventBusProvider = eventBusProvider;
        this.interactorProvider = interactorProvider;
        this.realmInterfaceProvider = realmInterfaceProvider;
    }

    public static ScreeningHistoryFactory create(AppModule appModule, Provider<EventBus> eventBusProvider, Provider<ScreeningAndVaccinationsHistoryInteractor> interactorProvider, Provider<MainThreadExecutor> realmInterfaceProvider) {
        return new ScreeningHistoryFactory(appModule, eventBusProvider, interactorProvider, realmInterfaceProvider);
    }

    /**
     * Arguments go to provideSnvFeedbackPresenter in the order bus, interactor, executor. get
     * resolves them in that same order, so reordering one side requires the other.
     */
    public static SNVHistoryPresenter provideScreeningHistory(AppModule appModule, EventBus eventBus, ScreeningAndVaccinationsHistoryInteractor screeningAndVaccinationsHistoryInteractor, MainThreadExecutor oFEEventExternalReferenceRealmInterface) {
        return (SNVHistoryPresenter) Preconditions.checkNotNull(appModule.provideSnvFeedbackPresenter(eventBus, screeningAndVaccinationsHistoryInteractor, oFEEventExternalReferenceRealmInterface), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public SNVHistoryPresenter get() {
        return provideScreeningHistory(this.component, this.eventBusProvider.get(), this.interactorProvider.get(), this.realmInterfaceProvider.get());
    }
}
