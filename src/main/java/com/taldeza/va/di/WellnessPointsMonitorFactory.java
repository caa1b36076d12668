/*
 * Supplies a PointsFormatter from the module's no-argument provideWellnessMonitorDataSource. The
 * module is its only dependency, so get does no provider lookups.
 */
package com.taldeza.va.di;

import com.taldeza.va.wellnessdevices.pointsmonitor.PointsFormatter;

import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class WellnessPointsMonitorFactory implements Provider<PointsFormatter> {
    private final AppModule module;

    public WellnessPointsMonitorFactory(AppModule module) {
        this.module = module;
    }

    public static WellnessPointsMonitorFactory create(AppModule module) {
        return new WellnessPointsMonitorFactory(module);
    }

    public static PointsFormatter providePointsFormatter(AppModule module) {
        // A null from the module becomes a NullPointerException with this message.
        return Preconditions.checkNotNull(module.provideWellnessMonitorDataSource(), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public PointsFormatter get() {
        // Calls the module on every get; no formatter is cached here.
        return providePointsFormatter(module);
    }
}
