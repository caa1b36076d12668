/*
 * Creates a MoreTipsPresenter from a HealthAttributeRepository by calling
 * AppModule.provideMoreTipsPresenter. create wraps the constructor, which just records the module
 * and the repository provider. get asks that provider for a repository on every call and passes it
 * to the static provideMoreTips. Because nothing is stored, each get returns whatever the module
 * builds, and a null from the module raises NullPointerException.
 */
package com.taldeza.va.di;

import com.taldeza.va.vitalityage.model.HealthAttributeRepository;
import com.taldeza.va.myhealth.moretips.MoreTipsPresenter;

import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class MoreTipsFactory implements Provider {
    private final AppModule component;
    private final Provider<HealthAttributeRepository> healthAttributeRepositoryProvider;

    public MoreTipsFactory(AppModule appModule, Provider<HealthAttributeRepository> healthAttributeRepositoryProvider) {
        this.component = appModule;
        this.healthAttributeRepositoryProvider = healthAttributeRepositoryProvider;
    }

    public static MoreTipsFactory create(AppModule appModule, Provider<HealthAttributeRepository> healthAttributeRepositoryProvider) {
        return new MoreTipsFactory(appModule, healthAttributeRepositoryProvider);
    }

    public static MoreTipsPresenter provideMoreTips(AppModule appModule, HealthAttributeRepository healthAttributeRepository) {
        return (MoreTipsPresenter) Preconditions.checkNotNull(appModule.provideMoreTipsPresenter(healthAttributeRepository), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public MoreTipsPresenter get() {
        return provideMoreTips(this.component, this.healthAttributeRepositoryProvider.get());
    }
}
