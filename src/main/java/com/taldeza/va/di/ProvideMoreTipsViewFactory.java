package com.taldeza.va.di;

import com.taldeza.va.myhealth.moretips.MoreTipsInteractor;
import com.taldeza.va.myhealth.moretips.MoreTipsPresenter;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Supplies a MoreTipsInteractor built by AppModule.provideMoreTipsView from a MoreTipsPresenter.
 */
public final class ProvideMoreTipsViewFactory implements Provider<MoreTipsInteractor> {
    private final AppModule module;
    private final Provider<MoreTipsPresenter> provider;

    public ProvideMoreTipsViewFactory(AppModule module, Provider<MoreTipsPresenter> provider) {
        this.module = module;
        this.provider = provider;
    }

    public static ProvideMoreTipsViewFactory create(AppModule module, Provider<MoreTipsPresenter> provider) {
        return new ProvideMoreTipsViewFactory(module, provider);
    }

    public static MoreTipsInteractor provide(AppModule module, MoreTipsPresenter presenter) {
        return Preconditions.checkNotNull(module.provideMoreTipsView(presenter), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public MoreTipsInteractor get() {
        // The presenter comes from its provider on each call, so whether it is shared depends on
        // that provider, not on this class.
        return provide(module, provider.get());
    }
}
