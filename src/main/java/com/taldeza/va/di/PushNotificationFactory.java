/*
 * Supplies the InAppNotificationRouter from AppModule.provideInAppNotificationRouter, which takes
 * no arguments, so the factory holds only the module. Every get calls the module again, and
 * whether one router is shared depends on that method. A null router throws NullPointerException.
 */
package com.taldeza.va.di;

import com.taldeza.va.pushnotification.InAppNotificationRouter;

import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class PushNotificationFactory implements Provider {
    private final AppModule component;

    public PushNotificationFactory(AppModule appModule) {
        this.component = appModule;
    }

    public static PushNotificationFactory create(AppModule appModule) {
        return new PushNotificationFactory(appModule);
    }

    public static InAppNotificationRouter providePushNotification(AppModule appModule) {
        return (InAppNotificationRouter) Preconditions.checkNotNull(appModule.provideInAppNotificationRouter(), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public InAppNotificationRouter get() {
        return providePushNotification(this.component);
    }
}
