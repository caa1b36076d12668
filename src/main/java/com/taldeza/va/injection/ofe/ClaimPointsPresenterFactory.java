/*
 * Supplies ClaimPointsPresenter instances. It resolves an OFEService and a LocalizedStrings from
 * its providers and passes them, with the stored OfeModule, to provideClaimPointsPresenter. That
 * static method calls OfeModule.provideClaimPointsPresenter, which builds a new
 * ClaimPointsPresenterImpl, and throws instead of returning null.
 */
package com.taldeza.va.injection.ofe;

import com.taldeza.va.ofe.claimpoints.ClaimPointsPresenter;
import com.taldeza.va.ofe.domain.OFEService;
import com.taldeza.va.text.LocalizedStrings;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class ClaimPointsPresenterFactory implements Provider<ClaimPointsPresenter> {
    private final OfeModule module;

    private final Provider<OFEService> domainProvider;

    /**
     * analyticsProvider yields LocalizedStrings, the same type OfeAnalyticsFactory supplies, and
     * its value is passed as the module method's analytics argument.
     */
    private final Provider<LocalizedStrings> analyticsProvider;

    public ClaimPointsPresenterFactory(OfeModule module, Provider<OFEService> domainProvider, Provider<LocalizedStrings> analyticsProvider) {
        this.module = module;
        this.domainProvider = domainProvider;
        this.analyticsProvider = analyticsProvider;
    }

    @Override
    public ClaimPointsPresenter get() {
        // The domain is resolved before analytics, following argument order, and both are fetched
        // again on each call.
        return provideClaimPointsPresenter(module, domainProvider.get(), analyticsProvider.get());
    }

    public static ClaimPointsPresenterFactory create(OfeModule module, Provider<OFEService> domainProvider, Provider<LocalizedStrings> analyticsProvider) {
        return new ClaimPointsPresenterFactory(module, domainProvider, analyticsProvider);
    }

    public static ClaimPointsPresenter provideClaimPointsPresenter(OfeModule module, OFEService domain, LocalizedStrings analytics) {
        ClaimPointsPresenter claimPointsPresenter = module.provideClaimPointsPresenter(domain, analytics);
        // A null from the module raises a NullPointerException with this message.
        Preconditions.checkNotNull(claimPointsPresenter, "Cannot return null from a non-@Nullable @Provides method");
        return claimPointsPresenter;
    }
}
