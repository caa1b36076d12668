/*
 * Exposes provideMyHealthCardSource on the stored AppModule as a Provider of MyHealthCardSource.
 * get() passes the repository from its provider to proxyViewModel, which makes the call and
 * performs the null check. Code that already has a repository can call proxyViewModel directly.
 */
package com.taldeza.va.di;

import com.taldeza.va.myhealthcards.landing.MyHealthCardSource;
import com.taldeza.va.vitalityage.model.HealthAttributeRepository;

import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Yields a MyHealthCardSource from the module's provideMyHealthCardSource. It is given a
 * HealthAttributeRepository looked up on every get(), and nothing is cached.
 */
public final class ViewModelFactory implements Provider<MyHealthCardSource> {
    private final AppModule component;
    private final Provider<HealthAttributeRepository> healthAttributeRepositoryProvider;

    public ViewModelFactory(AppModule component, Provider<HealthAttributeRepository> healthAttributeRepositoryProvider) {
        this.component = component;
        this.healthAttributeRepositoryProvider = healthAttributeRepositoryProvider;
    }

    public static ViewModelFactory create(AppModule component, Provider<HealthAttributeRepository> healthAttributeRepositoryProvider) {
        return new ViewModelFactory(component, healthAttributeRepositoryProvider);
    }

    public static MyHealthCardSource proxyViewModel(AppModule instance, HealthAttributeRepository healthAttributeRepository) {
        MyHealthCardSource result = instance.provideMyHealthCardSource(healthAttributeRepository);
        // A null from the module becomes a NullPointerException with this message.
        Preconditions.checkNotNull(result, "Cannot return null from a non-@Nullable @Provides method");
        return (MyHealthCardSource)result;
    }

    @Override
    public MyHealthCardSource get() {
        // Makes one repository lookup and one module call per get().
        return proxyViewModel(component, healthAttributeRepositoryProvider.get());
    }
}
