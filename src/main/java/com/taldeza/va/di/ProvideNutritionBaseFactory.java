/*
 * Adapts the static AppModule.provideNutritionBase to a Provider: get() fetches a ResourceCache
 * and a LocaleProvider from its two providers and passes them to the static provide, which calls
 * the module method through the class.
 */
package com.taldeza.va.di;

import com.taldeza.va.LocaleProvider;
import com.taldeza.va.resourcecache.ResourceCache;
import com.taldeza.va.vna.nutrition.NutritionBase;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Supplies a NutritionBase. It holds no AppModule because provideNutritionBase is called as a
 * static method on AppModule.
 */
public final class ProvideNutritionBaseFactory implements Provider<NutritionBase> {
    private final Provider<ResourceCache> lookupProvider;
    /**
     * Despite the name, this provider supplies the LocaleProvider, the second argument of
     * provideNutritionBase.
     */
    private final Provider<LocaleProvider> userProvider;

    public ProvideNutritionBaseFactory(Provider<ResourceCache> lookupProvider, Provider<LocaleProvider> userProvider) {
        this.lookupProvider = lookupProvider;
        this.userProvider = userProvider;
    }

    public static ProvideNutritionBaseFactory create(Provider<ResourceCache> lookupProvider, Provider<LocaleProvider> userProvider) {
        return new ProvideNutritionBaseFactory(lookupProvider, userProvider);
    }

    public static NutritionBase provide(ResourceCache lookup, LocaleProvider user) {
        return Preconditions.checkNotNull(AppModule.provideNutritionBase(lookup, user), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public NutritionBase get() {
        // The ResourceCache is fetched before the LocaleProvider, following Java's left-to-right
        // argument order.
        return provide(lookupProvider.get(), userProvider.get());
    }
}
