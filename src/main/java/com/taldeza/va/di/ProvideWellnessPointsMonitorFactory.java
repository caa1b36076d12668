/*
 * Holds a single static helper that asks AppModule.provideWellnessPointsMonitor for a
 * PointsMonitorPresenter, passing the item source, event bus, main-thread executor and formatter
 * in that order. It throws a NullPointerException with the given message if the module returns
 * null.
 */
package com.taldeza.va.di;

import com.taldeza.va.MainThreadExecutor;
import com.taldeza.va.base.events.EventBus;
import com.taldeza.va.wellnessdevices.pointsmonitor.PointsFormatter;
import com.taldeza.va.wellnessdevices.pointsmonitor.PointsItemSource;
import com.taldeza.va.wellnessdevices.pointsmonitor.PointsMonitorPresenter;

import dagger.internal.Preconditions;

public final class ProvideWellnessPointsMonitorFactory {
    public static PointsMonitorPresenter provideWellnessPointsMonitor(AppModule instance, PointsItemSource pointsItemSource, EventBus bus, MainThreadExecutor mainThreadExecutor, PointsFormatter pointsFormatter) {
        return Preconditions.checkNotNull(instance.provideWellnessPointsMonitor(pointsItemSource, bus, mainThreadExecutor, pointsFormatter), "Cannot return null from a non-@Nullable @Provides method");
    }
}
