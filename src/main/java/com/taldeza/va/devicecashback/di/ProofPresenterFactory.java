/*
 * Produces a TermsContract on each get() by fetching a MainThreadExecutor and a
 * TermsAndConditionsInteractor from their providers and passing them to
 * DeviceCashbackModule.provideTermsContract, which builds a new TermsPresenter. The interactor
 * provider can be a TermsInteractorFactory, since its output type matches.
 */
package com.taldeza.va.devicecashback.di;

import com.taldeza.va.MainThreadExecutor;
import com.taldeza.va.termsacceptance.TermsContract;
import com.taldeza.va.termsandconditions.TermsAndConditionsInteractor;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ProofPresenterFactory implements Provider<TermsContract> {
    private final DeviceCashbackModule module;

    private final Provider<MainThreadExecutor> viewProvider;

    /**
     * Queried on every get(), so with a TermsInteractorFactory behind it each presenter gets its
     * own interactor.
     */
    private final Provider<TermsAndConditionsInteractor> termsInteractorProvider;

    public ProofPresenterFactory(DeviceCashbackModule module,
                                 Provider<MainThreadExecutor> viewProvider,
                                 Provider<TermsAndConditionsInteractor> termsInteractorProvider) {
        this.module = module;
        this.viewProvider = viewProvider;
        this.termsInteractorProvider = termsInteractorProvider;
    }

    @Override
    public TermsContract get() {
        return proxyProvideProofPresenter(module, viewProvider.get(), termsInteractorProvider.get());
    }

    public static ProofPresenterFactory create(DeviceCashbackModule module,
                                               Provider<MainThreadExecutor> viewProvider,
                                               Provider<TermsAndConditionsInteractor> termsInteractorProvider) {
        return new ProofPresenterFactory(module, viewProvider, termsInteractorProvider);
    }

    public static TermsContract proxyProvideProofPresenter(DeviceCashbackModule instance, MainThreadExecutor view, TermsAndConditionsInteractor termsInteractor) {
        // Throws NullPointerException with this message if the module returns null;
        // provideTermsContract uses new, so the value passes through.
        return Preconditions.checkNotNull(instance.provideTermsContract(view, termsInteractor), "Cannot return null from a non-@Nullable @Provides method");
    }
}
