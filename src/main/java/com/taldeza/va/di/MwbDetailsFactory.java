/*
 * Supplies MwbDataSource from a HealthAttributeRepository through AppModule's static
 * provideMwbDetailsInteractor, so it keeps no module instance.
 */
package com.taldeza.va.di;

import com.taldeza.va.myhealth.mwbdetails.MwbDataSource;
import com.taldeza.va.vitalityage.model.HealthAttributeRepository;

import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class MwbDetailsFactory implements Provider<MwbDataSource> {
    /**
     * Named presenterProvider, but this field supplies the HealthAttributeRepository.
     */
    private final Provider<HealthAttributeRepository> presenterProvider;

    public MwbDetailsFactory(Provider<HealthAttributeRepository> presenter) {
        this.presenterProvider = presenter;
    }

    public static MwbDetailsFactory create(Provider<HealthAttributeRepository> presenter) {
        return new MwbDetailsFactory(presenter);
    }

    public static MwbDataSource provideMwbDetails(HealthAttributeRepository presenter) {
        return (MwbDataSource) Preconditions.checkNotNull(AppModule.provideMwbDetailsInteractor(presenter), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public MwbDataSource get() {
        // Resolves the repository once per call; a null result from the module throws
        // NullPointerException.
        return provideMwbDetails(presenterProvider.get());
    }

}

/**
 * A {@link Provider} of {@link MwbDataSource} instances.
 */
