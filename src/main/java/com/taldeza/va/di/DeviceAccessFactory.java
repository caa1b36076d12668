/*
 * Produces a CrashReporter from four dependencies, each held as a Provider, plus the AppModule
 * instance. get() resolves each Provider and passes the values to the static provideDeviceAccess.
 * That method calls the module and turns a null result into a NullPointerException.
 */
package com.taldeza.va.di;

import android.content.Context;

import com.taldeza.va.AppPreferences;
import com.taldeza.va.UserProfileStore;
import com.taldeza.va.base.utils.SecureStringStore;
import com.taldeza.va.analytics.CrashReporter;

import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Supplies CrashReporter values through the module's provideCrashReporter. That method takes a
 * Context, UserProfileStore, SecureStringStore and AppPreferences in this fixed order.
 */
public final class DeviceAccessFactory implements Provider<CrashReporter> {
    private final AppModule component;
    private final Provider<Context> context;
    /**
     * Despite its name, this field supplies the UserProfileStore, while environment below supplies
     * AppPreferences; keep that pairing when changing arguments.
     */
    private final Provider<UserProfileStore> preferences;
    private final Provider<SecureStringStore> appServices;
    private final Provider<AppPreferences> environment;

    public DeviceAccessFactory(AppModule module, Provider<Context> context, Provider<UserProfileStore> preferences, Provider<SecureStringStore> appServices, Provider<AppPreferences> environment) {
        this.component = module;
        this.context = context;
        this.preferences = preferences;
        this.appServices = appServices;
        this.environment = environment;
    }

    public static DeviceAccessFactory create(AppModule module, Provider<Context> context, Provider<UserProfileStore> preferences, Provider<SecureStringStore> appServices, Provider<AppPreferences> environment) {
        return new DeviceAccessFactory(module, context, preferences, appServices, environment);
    }

    public static CrashReporter provideDeviceAccess(AppModule module, Context context, UserProfileStore preferences, SecureStringStore appServices, AppPreferences environment) {
        return (CrashReporter) Preconditions.checkNotNull(module.provideCrashReporter(context, preferences, appServices, environment), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public CrashReporter get() {
        // The argument order here must stay in step with provideCrashReporter's parameters. The
        // Providers are called left to right, so an exception from one stops the later calls.
        return provideDeviceAccess(component, context.get(), preferences.get(), appServices.get(), environment.get());
    }
}

/**
 * A {@link Provider} of {@link CrashReporter} instances.
 */
