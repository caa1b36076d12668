/*
 * Produces a DevicePurchasePresenter on each get() by fetching a MainThreadExecutor, a
 * GenericDevicePurchaseInteractor and an EventBus from their providers. It then passes them to
 * DeviceCashbackModule.providePurchasePresenter, which builds a new DevicePurchasePresenterImpl.
 * The interactor provider's type matches PurchaseInteractorFactory's output, so that factory can
 * be passed in.
 */
package com.taldeza.va.devicecashback.di;

import com.taldeza.va.MainThreadExecutor;
import com.taldeza.va.base.events.EventBus;
import com.taldeza.va.devicecashback.purchase.DevicePurchasePresenter;
import com.taldeza.va.devicecashback.purchase.GenericDevicePurchaseInteractor;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PurchasePresenterFactory implements Provider<DevicePurchasePresenter> {
    private final DeviceCashbackModule module;

    private final Provider<MainThreadExecutor> viewProvider;

    /**
     * Queried once per get(), so with a PurchaseInteractorFactory behind it each presenter
     * receives a newly built interactor.
     */
    private final Provider<GenericDevicePurchaseInteractor> interactorProvider;

    private final Provider<EventBus> baseProvider;

    public PurchasePresenterFactory(DeviceCashbackModule module,
                                    Provider<MainThreadExecutor> viewProvider,
                                    Provider<GenericDevicePurchaseInteractor> interactorProvider,
                                    Provider<EventBus> baseProvider) {
        this.module = module;
        this.viewProvider = viewProvider;
        this.interactorProvider = interactorProvider;
        this.baseProvider = baseProvider;
    }

    @Override
    public DevicePurchasePresenter get() {
        // Arguments evaluate left to right, so the executor is fetched first and the EventBus
        // last, matching the module's parameter order.
        return proxyProvidePurchasePresenter(module, viewProvider.get(), interactorProvider.get(), baseProvider.get());
    }

    public static PurchasePresenterFactory create(DeviceCashbackModule module,
                                                  Provider<MainThreadExecutor> viewProvider,
                                                  Provider<GenericDevicePurchaseInteractor> interactorProvider,
                                                  Provider<EventBus> baseProvider) {
        return new PurchasePresenterFactory(module, viewProvider, interactorProvider, baseProvider);
    }

    public static DevicePurchasePresenter proxyProvidePurchasePresenter(DeviceCashbackModule instance, MainThreadExecutor view, GenericDevicePurchaseInteractor interactor, EventBus base) {
        // Throws NullPointerException with this message on a null result; providePurchasePresenter
        // returns a new object, so it passes through.
        return Preconditions.checkNotNull(instance.providePurchasePresenter(view, interactor, base), "Cannot return null from a non-@Nullable @Provides method");
    }
}
