/*
 * Exposes a PointsMonitorContract as a PointsEntryProvider. It calls the static
 * AppModule.asPointsMonitorAdapter with the contract and returns that same object after a null
 * check. No module instance is held because that method is static.
 */
package com.taldeza.va.di;

import com.taldeza.va.pointsmonitor.PointsEntryProvider;
import com.taldeza.va.pointsmonitor.PointsMonitorContract;

import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class PointsMonitorItemFactory implements Provider<PointsEntryProvider> {
    private final Provider<PointsMonitorContract> pointsMonitorSourceProvider;

    public PointsMonitorItemFactory(Provider<PointsMonitorContract> pointsMonitorSourceProvider) {
        this.pointsMonitorSourceProvider = pointsMonitorSourceProvider;
    }

    public static PointsMonitorItemFactory create(Provider<PointsMonitorContract> pointsMonitorSourceProvider) {
        return new PointsMonitorItemFactory(pointsMonitorSourceProvider);
    }

    public static PointsEntryProvider providePointsEntryProvider(PointsMonitorContract pointsMonitorSource) {
        // Any result of this call is ignored; the value returned is the argument itself.
        AppModule.asPointsMonitorAdapter(pointsMonitorSource);
        // Runs after the adapter call, so a null contract still reaches asPointsMonitorAdapter
        // before failing here.
        return Preconditions.checkNotNull(pointsMonitorSource, "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public PointsEntryProvider get() {
        return providePointsEntryProvider(pointsMonitorSourceProvider.get());
    }
}
