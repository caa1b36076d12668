/*
 * Supplies a MainThreadExecutor from the static AppModule.provideMainThreadExecutor. With no
 * inputs and no state, one shared SessionFactory serves every create call, while each get still
 * asks the module for an executor.
 */
package com.taldeza.va.di;

import com.taldeza.va.MainThreadExecutor;

import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class SessionFactory implements Provider<MainThreadExecutor> {
    public static SessionFactory create() {
        return SingletonHolder.INSTANCE;
    }

    public static MainThreadExecutor provideUserSession() {
        return Preconditions.checkNotNull(AppModule.provideMainThreadExecutor(), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public MainThreadExecutor get() {
        return provideUserSession();
    }

    /**
     * The holder class is loaded on the first create call, so the instance is built once and
     * lazily, and class initialization guards concurrent first calls.
     */
    private static final class SingletonHolder {
        private static final SessionFactory INSTANCE = new SessionFactory();
    }
}
