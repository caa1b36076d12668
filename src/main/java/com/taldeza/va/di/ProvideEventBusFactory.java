/*
 * Provides an EventBus from the static AppModule.provideBaseViewHelper, with no module instance or
 * inputs, and throws a NullPointerException if that call returns null.
 */
package com.taldeza.va.di;

import com.taldeza.va.base.events.EventBus;

import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class ProvideEventBusFactory implements Provider<EventBus> {
    /**
     * The JVM initializes this nested holder on the first call to create(), so every caller shares
     * one lazily built factory.
     */
    private static final class InstanceHolder {
        private static final ProvideEventBusFactory INSTANCE = new ProvideEventBusFactory();
    }

    public static ProvideEventBusFactory create() {
        return InstanceHolder.INSTANCE;
    }

    public static EventBus provideEventBus() {
        return Preconditions.checkNotNull(AppModule.provideBaseViewHelper(), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public EventBus get() {
        return provideEventBus();
    }
}
