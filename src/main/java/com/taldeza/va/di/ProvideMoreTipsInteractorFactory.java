/*
 * Adapts AppModule.provideMoreTipsInteractor to a Provider, so the interactor is made from a
 * MoreTipsPresenter that is fetched when get() runs, not when the factory is made.
 */
package com.taldeza.va.di;

import com.taldeza.va.myhealth.moretips.MoreTipsInteractor;
import com.taldeza.va.myhealth.moretips.MoreTipsPresenter;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Supplies a MoreTipsInteractor built by AppModule.provideMoreTipsInteractor from a MoreTipsPresenter.
 */
public final class ProvideMoreTipsInteractorFactory implements Provider<MoreTipsInteractor> {
    private final AppModule module;
    private final Provider<MoreTipsPresenter> provider;

    public ProvideMoreTipsInteractorFactory(AppModule module, Provider<MoreTipsPresenter> provider) {
        this.module = module;
        this.provider = provider;
    }

    public static ProvideMoreTipsInteractorFactory create(AppModule module, Provider<MoreTipsPresenter> provider) {
        return new ProvideMoreTipsInteractorFactory(module, provider);
    }

    public static MoreTipsInteractor provide(AppModule module, MoreTipsPresenter presenter) {
        // Throws NullPointerException with this message if the module returns null, which keeps
        // the provider's non-null contract.
        return Preconditions.checkNotNull(module.provideMoreTipsInteractor(presenter), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public MoreTipsInteractor get() {
        // Every call fetches a presenter and calls the module again, and nothing here caches
        // either value.
        return provide(module, provider.get());
    }
}
