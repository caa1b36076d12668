package com.taldeza.va.di;

import com.taldeza.va.MainThreadExecutor;
import com.taldeza.va.base.events.EventBus;
import com.taldeza.va.base.database.DataStore;
import com.taldeza.va.snv.details.store.SnvDataStore;
import com.taldeza.va.snv.mvp.presenters.SNVHistoryDetailPresenter;

import dagger.internal.Preconditions;

public final class ScreeningVaccinationsFactory {
    /**
     * Arguments follow provideSNVHistoryDetailPresenter's parameter order. The result is cast to
     * SNVHistoryDetailPresenter, and a null result throws NullPointerException with the message
     * shown.
     */
    public static SNVHistoryDetailPresenter provideScreeningVaccinations(AppModule appModule, EventBus eventBus, SnvDataStore snvDataStore, DataStore dataStore, MainThreadExecutor oFEEventExternalReferenceRealmInterface) {
        return (SNVHistoryDetailPresenter) Preconditions.checkNotNull(appModule.provideSNVHistoryDetailPresenter(eventBus, snvDataStore, dataStore, oFEEventExternalReferenceRealmInterface), "Cannot return null from a non-@Nullable @Provides method");
    }
}
