/*
 * Supplies the VitalityStatusLevelDetailContract by passing the VitalityStatusStore from its
 * provider to AppModule.provideVitalityStatusLevelDetail. get() reads the store provider and calls
 * the module each time, and a null result fails with a NullPointerException.
 */
package com.taldeza.va.di;

import com.taldeza.va.vitalitystatus.model.VitalityStatusStore;
import com.taldeza.va.vitalitystatus.detail.VitalityStatusLevelDetailContract;

import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class VitalityDetailFactory implements Provider<VitalityStatusLevelDetailContract> {
    private final AppModule module;

    private final Provider<VitalityStatusStore> statusStoreProvider;

    public VitalityDetailFactory(
            AppModule module,
            Provider<VitalityStatusStore> statusStoreProvider) {
        this.module = module;
        this.statusStoreProvider = statusStoreProvider;
    }

    public static VitalityDetailFactory create(AppModule module, Provider<VitalityStatusStore> statusStoreProvider) {
        return new VitalityDetailFactory(module, statusStoreProvider);
    }

    /**
     * Callers that hold a store can use this without the provider; a null module throws at the
     * call.
     */
    public static VitalityStatusLevelDetailContract provideVitalityDetail(AppModule instance, VitalityStatusStore statusStore) {
        return Preconditions.checkNotNull(instance.provideVitalityStatusLevelDetail(statusStore), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public VitalityStatusLevelDetailContract get() {
        return provideVitalityDetail(module, statusStoreProvider.get());
    }
}
