/*
 * Supplies the MentalWellBeingContract from a MentalWellBeingDataSource and fails with a
 * NullPointerException on a null result. get() reads the data source provider on every call and
 * forwards to provideMwb.
 */
package com.taldeza.va.di;

import com.taldeza.va.myhealth.mwb.MentalWellBeingContract;
import com.taldeza.va.myhealth.mwb.MentalWellBeingDataSource;

import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Holds no module because AppModule.provideMentalWellBeingContract is static. Only the data source
 * provider is needed.
 */
public final class MwbFactory implements Provider<MentalWellBeingContract> {
    private final Provider<MentalWellBeingDataSource> mwbProvider;

    public MwbFactory(Provider<MentalWellBeingDataSource> mwbProvider) {
        this.mwbProvider = mwbProvider;
    }

    public static MwbFactory create(Provider<MentalWellBeingDataSource> mwbProvider) {
        return new MwbFactory(mwbProvider);
    }

    /**
     * Needs no module instance, so callers that hold a data source can use it directly.
     */
    public static MentalWellBeingContract provideMwb(MentalWellBeingDataSource mwb) {
        return Preconditions.checkNotNull(AppModule.provideMentalWellBeingContract(mwb), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public MentalWellBeingContract get() {
        return provideMwb(mwbProvider.get());
    }
}
