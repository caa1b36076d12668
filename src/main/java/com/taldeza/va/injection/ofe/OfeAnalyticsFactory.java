/*
 * Supplies LocalizedStrings from OfeModule.provideLocalizedStrings, which wraps the module's
 * application in a new AndroidLocalizedStrings. The factory holds only the module and has no
 * providers.
 */
package com.taldeza.va.injection.ofe;

import com.taldeza.va.text.LocalizedStrings;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class OfeAnalyticsFactory implements Provider<LocalizedStrings> {
    private final OfeModule module;

    public OfeAnalyticsFactory(OfeModule module) {
        this.module = module;
    }

    @Override
    public LocalizedStrings get() {
        return provideLocalizedStrings(module);
    }

    public static OfeAnalyticsFactory create(OfeModule module) {
        return new OfeAnalyticsFactory(module);
    }

    public static LocalizedStrings provideLocalizedStrings(OfeModule module) {
        // Each get() therefore creates a separate AndroidLocalizedStrings bound to the same
        // application.
        LocalizedStrings localizedStrings = module.provideLocalizedStrings();
        Preconditions.checkNotNull(localizedStrings, "Cannot return null from a non-@Nullable @Provides method");
        return localizedStrings;
    }
}
