/*
 * Produces a GenericDevicePurchaseInteractor on each get() by fetching an EventBus, an
 * AppConfigRepository and a PartnerRedirectController from their providers and forwarding them to
 * DeviceCashbackModule.provideDevicePurchaseInteractor, which returns a new
 * DevicePurchaseInteractorImpl. Its output type matches the interactor provider that
 * PurchasePresenterFactory expects.
 */
package com.taldeza.va.devicecashback.di;

import com.taldeza.va.appconfig.AppConfigRepository;
import com.taldeza.va.base.events.EventBus;
import com.taldeza.va.devicecashback.purchase.GenericDevicePurchaseInteractor;
import com.taldeza.va.devicecashback.purchase.network.api.PartnerRedirectController;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PurchaseInteractorFactory implements Provider<GenericDevicePurchaseInteractor> {
    private final DeviceCashbackModule module;

    private final Provider<EventBus> baseProvider;

    private final Provider<AppConfigRepository> repositoryProvider;

    /**
     * Supplies the PartnerRedirectController that the module receives as controller.
     */
    private final Provider<PartnerRedirectController> purchaseRequestProvider;

    public PurchaseInteractorFactory(DeviceCashbackModule module,
                                     Provider<EventBus> baseProvider,
                                     Provider<AppConfigRepository> repositoryProvider,
                                     Provider<PartnerRedirectController> purchaseRequestProvider) {
        this.module = module;
        this.baseProvider = baseProvider;
        this.repositoryProvider = repositoryProvider;
        this.purchaseRequestProvider = purchaseRequestProvider;
    }

    @Override
    public GenericDevicePurchaseInteractor get() {
        // Providers are queried left to right in field order, once per get(), so each call builds
        // a new interactor from whatever the providers return at that moment.
        return proxyProvideDevicePurchaseInteractor(module, baseProvider.get(), repositoryProvider.get(), purchaseRequestProvider.get());
    }

    public static PurchaseInteractorFactory create(DeviceCashbackModule module,
                                                   Provider<EventBus> baseProvider,
                                                   Provider<AppConfigRepository> repositoryProvider,
                                                   Provider<PartnerRedirectController> purchaseRequestProvider) {
        return new PurchaseInteractorFactory(module, baseProvider, repositoryProvider, purchaseRequestProvider);
    }

    public static GenericDevicePurchaseInteractor proxyProvideDevicePurchaseInteractor(DeviceCashbackModule instance, EventBus base, AppConfigRepository repository, PartnerRedirectController controller) {
        // The null check throws NullPointerException with this message if the module returns null;
        // the shown module returns a new object instead.
        return Preconditions.checkNotNull(instance.provideDevicePurchaseInteractor(base, repository, controller), "Cannot return null from a non-@Nullable @Provides method");
    }
}
