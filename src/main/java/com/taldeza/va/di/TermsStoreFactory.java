/*
 * Offers only a static method that builds a TermsAndConditionsNavigator from an EventBus and a
 * ProcessEventsManager through the static AppModule.provideTermsAndConditionsNavigator. It needs
 * no module instance, holds no providers or state, and throws a NullPointerException on a null
 * result.
 */
package com.taldeza.va.di;

import com.taldeza.va.ProcessEventsManager;
import com.taldeza.va.base.events.EventBus;
import com.taldeza.va.termsandconditions.TermsAndConditionsNavigator;

import dagger.internal.Preconditions;

public final class TermsStoreFactory {
    public TermsStoreFactory() {
    }

    public static TermsAndConditionsNavigator provideTermsStore(EventBus base, ProcessEventsManager process) {
        return Preconditions.checkNotNull(AppModule.provideTermsAndConditionsNavigator(base, process), "Cannot return null from a non-@Nullable @Provides method");
    }
}
