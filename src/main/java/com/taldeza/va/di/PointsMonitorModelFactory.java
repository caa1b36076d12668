/*
 * Supplies a PointsRecordRepository from a DataStore and a PointsTitleProvider through the static
 * AppModule.providePointsMonitorRepository. Because that method is static, only the two providers
 * are stored. get resolves both on each call, in that order, and delegates to the static
 * providePointsRecordRepository.
 */
package com.taldeza.va.di;

import com.taldeza.va.base.database.DataStore;
import com.taldeza.va.pointsmonitor.PointsRecordRepository;
import com.taldeza.va.pointsmonitor.PointsTitleProvider;

import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class PointsMonitorModelFactory implements Provider<PointsRecordRepository> {
    private final Provider<DataStore> serviceRequestProvider;
    private final Provider<PointsTitleProvider> pointsMonitorRepositoryProvider;

    public PointsMonitorModelFactory(Provider<DataStore> serviceRequestProvider, Provider<PointsTitleProvider> pointsMonitorRepositoryProvider) {
        this.serviceRequestProvider = serviceRequestProvider;
        this.pointsMonitorRepositoryProvider = pointsMonitorRepositoryProvider;
    }

    public static PointsMonitorModelFactory create(Provider<DataStore> serviceRequestProvider, Provider<PointsTitleProvider> pointsMonitorRepositoryProvider) {
        return new PointsMonitorModelFactory(serviceRequestProvider, pointsMonitorRepositoryProvider);
    }

    public static PointsRecordRepository providePointsRecordRepository(DataStore serviceRequest, PointsTitleProvider pointsMonitorRepository) {
        // A null result from providePointsMonitorRepository fails here with a NullPointerException
        // carrying this message.
        return Preconditions.checkNotNull(AppModule.providePointsMonitorRepository(serviceRequest, pointsMonitorRepository), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public PointsRecordRepository get() {
        // No caching: each call resolves both providers and builds a new repository through
        // AppModule.
        return providePointsRecordRepository(serviceRequestProvider.get(), pointsMonitorRepositoryProvider.get());
    }
}
