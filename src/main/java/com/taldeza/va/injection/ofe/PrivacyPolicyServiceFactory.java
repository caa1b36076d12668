/*
 * Assembles the OFEPrivacyPolicyPresenter from seven inputs through
 * OfeModule.providePrivacyPolicyPresenter. Two of them, the TermsAndConditionsInteractor and
 * TermsAndConditionsNavigator, are the types TermsConfigFactory and TermsServiceFactory build. The
 * rest are an executor, an event bus, and the OFEService, OFEDataStore and ProofRepository types
 * the other factories in this package produce. get resolves all seven on every call and passes
 * them positionally through providePrivacyPolicyService.
 */
package com.taldeza.va.injection.ofe;

import com.taldeza.va.MainThreadExecutor;
import com.taldeza.va.base.events.EventBus;
import com.taldeza.va.ofe.addproof.ProofRepository;
import com.taldeza.va.ofe.domain.OFEDataStore;
import com.taldeza.va.ofe.domain.OFEService;
import com.taldeza.va.ofe.privacypolicy.OFEPrivacyPolicyPresenter;
import com.taldeza.va.termsandconditions.TermsAndConditionsInteractor;
import com.taldeza.va.termsandconditions.TermsAndConditionsNavigator;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class PrivacyPolicyServiceFactory implements Provider<OFEPrivacyPolicyPresenter> {
    private final OfeModule module;

    /**
     * Yields the MainThreadExecutor, which the module receives first.
     */
    private final Provider<MainThreadExecutor> contextProvider;

    private final Provider<TermsAndConditionsInteractor> termsConfigProvider;

    private final Provider<TermsAndConditionsNavigator> termsServiceProvider;

    /**
     * Yields the EventBus, passed fourth, after the two terms objects.
     */
    private final Provider<EventBus> sessionProvider;

    private final Provider<OFEService> domainProvider;

    private final Provider<OFEDataStore> itemProvider;

    /**
     * Yields the ProofRepository, the type AddProofServiceFactory builds; it is the last argument.
     */
    private final Provider<ProofRepository> addProofProvider;

    public PrivacyPolicyServiceFactory(OfeModule module, Provider<MainThreadExecutor> contextProvider, Provider<TermsAndConditionsInteractor> termsConfigProvider, Provider<TermsAndConditionsNavigator> termsServiceProvider, Provider<EventBus> sessionProvider, Provider<OFEService> domainProvider, Provider<OFEDataStore> itemProvider, Provider<ProofRepository> addProofProvider) {
        this.module = module;
        this.contextProvider = contextProvider;
        this.termsConfigProvider = termsConfigProvider;
        this.termsServiceProvider = termsServiceProvider;
        this.sessionProvider = sessionProvider;
        this.domainProvider = domainProvider;
        this.itemProvider = itemProvider;
        this.addProofProvider = addProofProvider;
    }

    @Override
    public OFEPrivacyPolicyPresenter get() {
        // Seven providers are asked in field order before the module runs; a failure in any of
        // them means the presenter is not built.
        return providePrivacyPolicyService(module, contextProvider.get(), termsConfigProvider.get(), termsServiceProvider.get(), sessionProvider.get(), domainProvider.get(), itemProvider.get(), addProofProvider.get());
    }

    public static PrivacyPolicyServiceFactory create(OfeModule module, Provider<MainThreadExecutor> contextProvider, Provider<TermsAndConditionsInteractor> termsConfigProvider, Provider<TermsAndConditionsNavigator> termsServiceProvider, Provider<EventBus> sessionProvider, Provider<OFEService> domainProvider, Provider<OFEDataStore> itemProvider, Provider<ProofRepository> addProofProvider) {
        return new PrivacyPolicyServiceFactory(module, contextProvider, termsConfigProvider, termsServiceProvider, sessionProvider, domainProvider, itemProvider, addProofProvider);
    }

    /**
     * Parameter order must match providePrivacyPolicyPresenter exactly, since every argument is
     * passed by position; a null result throws a NullPointerException with this message.
     */
    public static OFEPrivacyPolicyPresenter providePrivacyPolicyService(OfeModule instance, MainThreadExecutor context, TermsAndConditionsInteractor termsConfig, TermsAndConditionsNavigator termsService, EventBus session, OFEService domain, OFEDataStore item, ProofRepository addProof) {
        return Preconditions.checkNotNull(instance.providePrivacyPolicyPresenter(context, termsConfig, termsService, session, domain, item, addProof), "Cannot return null from a non-@Nullable @Provides method");
    }
}
