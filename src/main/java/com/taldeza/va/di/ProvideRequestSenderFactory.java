/*
 * Exposes the no-argument AppModule.provideRequestSender as a Provider of RequestSender. get() and
 * the static provideDeviceLinking follow the same single call.
 */
package com.taldeza.va.di;

import com.taldeza.va.wellnessdevices.linking.upload.RequestSender;

import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class ProvideRequestSenderFactory implements Provider<RequestSender> {
    /**
     * Held from construction and used on every get(), so every RequestSender comes from this one
     * module object.
     */
    private final AppModule component;

    public ProvideRequestSenderFactory(AppModule module) {
        this.component = module;
    }

    public static ProvideRequestSenderFactory create(AppModule module) {
        return new ProvideRequestSenderFactory(module);
    }

    public static RequestSender provideDeviceLinking(AppModule component) {
        // A null from provideRequestSender becomes a NullPointerException carrying this
        // message.
        return (RequestSender) Preconditions.checkNotNull(component.provideRequestSender(), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public RequestSender get() {
        return provideDeviceLinking(component);
    }
}

/**
 * A {@link Provider} of {@link RequestSender} instances.
 */
