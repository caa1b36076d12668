/*
 * Supplies a FirebaseAnalytics instance through AppModule. The Android Context is resolved from
 * its Provider on each get() and passed to provideFirebaseAnalytics.
 */
package com.taldeza.va.di;

import android.content.Context;

import com.google.firebase.analytics.FirebaseAnalytics;

import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class FirebaseAnalyticsFactory implements Provider<FirebaseAnalytics> {
    private final AppModule component;
    private final Provider<Context> contextProvider;

    public FirebaseAnalyticsFactory(AppModule module, Provider<Context> context) {
        this.component = module;
        this.contextProvider = context;
    }

    public static FirebaseAnalyticsFactory create(AppModule module, Provider<Context> context) {
        return new FirebaseAnalyticsFactory(module, context);
    }

    public static FirebaseAnalytics provideFirebaseAnalytics(AppModule component, Context mobileItemContext) {
        // The module decides how the Context is used; this layer only adds the null check, which
        // turns a null into a NullPointerException.
        return (FirebaseAnalytics) Preconditions.checkNotNull(component.provideFirebaseAnalytics(mobileItemContext), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public FirebaseAnalytics get() {
        return provideFirebaseAnalytics(component, contextProvider.get());
    }
}

/**
 * A {@link Provider} of {@link FirebaseAnalytics} instances.
 */
