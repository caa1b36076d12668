/*
 * Supplies DistancePresenter instances. get() resolves an OFEService and passes it, with the
 * stored OfeModule, to the static provideDistancePresenter. That method has the module build a new
 * DistancePresenterImpl and rejects null, so every call returns a new presenter.
 */
package com.taldeza.va.injection.ofe;

import com.taldeza.va.ofe.claimpoints.distance.DistancePresenter;
import com.taldeza.va.ofe.domain.OFEService;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class DistancePresenterFactory implements Provider<DistancePresenter> {
    private final OfeModule module;

    private final Provider<OFEService> domainProvider;

    public DistancePresenterFactory(OfeModule module, Provider<OFEService> domainProvider) {
        this.module = module;
        this.domainProvider = domainProvider;
    }

    @Override
    public DistancePresenter get() {
        // The OFEService is requested from domainProvider again on each call.
        return provideDistancePresenter(module, domainProvider.get());
    }

    public static DistancePresenterFactory create(OfeModule module, Provider<OFEService> domainProvider) {
        return new DistancePresenterFactory(module, domainProvider);
    }

    public static DistancePresenter provideDistancePresenter(OfeModule module, OFEService domain) {
        DistancePresenter distancePresenter = module.provideDistancePresenter(domain);
        // A null from the module becomes a NullPointerException with this message.
        Preconditions.checkNotNull(distancePresenter, "Cannot return null from a non-@Nullable @Provides method");
        return distancePresenter;
    }
}
