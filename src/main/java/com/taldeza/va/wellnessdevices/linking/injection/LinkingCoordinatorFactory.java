/*
 * Builds LinkingContract instances by pulling seven dependencies from injected Providers and
 * passing them, with the held module, to WellnessDevicesLinkingModule.provideLinkingCoordinator,
 * which constructs a new LinkingPresenter. The constructor and the static create method only store
 * the providers, so no dependency is fetched until get() runs. The static
 * provideLinkingCoordinator lets callers pass values they have already resolved. Both paths apply
 * the same null check and fail with a NullPointerException if the module returns null.
 */
package com.taldeza.va.wellnessdevices.linking.injection;

import com.taldeza.va.AppPreferences;
import com.taldeza.va.DisabledFeatureFlags;
import com.taldeza.va.MainThreadExecutor;
import com.taldeza.va.base.events.EventBus;
import com.taldeza.va.wellnessdevices.linking.LinkingContract;
import com.taldeza.va.wellnessdevices.linking.LinkingView;
import com.taldeza.va.wellnessdevices.linking.delink.DelinkPresenter;

import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Provider for LinkingContract, backed by LinkingPresenter. Its DelinkPresenter input needs
 * LinkingView and com.taldeza.va.wellnessdevices.linking.presenter.LinkingView too. With unscoped bindings, one get() therefore resolves each
 * of those twice.
 */
public final class LinkingCoordinatorFactory implements Provider<LinkingContract> {
    /**
     * Held because the module's provideLinkingCoordinator is an instance method; if module is
     * null, get() fails with a NullPointerException at that call.
     */
    private final WellnessDevicesLinkingModule module;
    private final Provider<LinkingView> linkingSessionProvider;
    /**
     * Fully qualified because a second type named LinkingView, from the linking package, is
     * already imported for linkingSessionProvider.
     */
    private final Provider<com.taldeza.va.wellnessdevices.linking.presenter.LinkingView> dataSourceProvider;
    private final Provider<DelinkPresenter> interactorProvider;
    private final Provider<EventBus> environmentProvider;
    private final Provider<MainThreadExecutor> userProvider;
    private final Provider<DisabledFeatureFlags> analyticsProvider;
    private final Provider<AppPreferences> navigationProvider;

    /**
     * Only stores the providers and calls none of them, so a null provider shows up at get(), not
     * here.
     */
    public LinkingCoordinatorFactory(WellnessDevicesLinkingModule module, Provider<LinkingView> linkingSessionProvider, Provider<com.taldeza.va.wellnessdevices.linking.presenter.LinkingView> dataSourceProvider, Provider<DelinkPresenter> interactorProvider, Provider<EventBus> environmentProvider, Provider<MainThreadExecutor> userProvider, Provider<DisabledFeatureFlags> analyticsProvider, Provider<AppPreferences> navigationProvider) {
        this.module = module;
        this.linkingSessionProvider = linkingSessionProvider;
        this.dataSourceProvider = dataSourceProvider;
        this.interactorProvider = interactorProvider;
        this.environmentProvider = environmentProvider;
        this.userProvider = userProvider;
        this.analyticsProvider = analyticsProvider;
        this.navigationProvider = navigationProvider;
    }

    public static LinkingCoordinatorFactory create(WellnessDevicesLinkingModule module, Provider<LinkingView> linkingSessionProvider, Provider<com.taldeza.va.wellnessdevices.linking.presenter.LinkingView> dataSourceProvider, Provider<DelinkPresenter> interactorProvider, Provider<EventBus> environmentProvider, Provider<MainThreadExecutor> userProvider, Provider<DisabledFeatureFlags> analyticsProvider, Provider<AppPreferences> navigationProvider) {
        return new LinkingCoordinatorFactory(module, linkingSessionProvider, dataSourceProvider, interactorProvider, environmentProvider, userProvider, analyticsProvider, navigationProvider);
    }

    /**
     * Arguments reach the module in this exact order. Passing the two LinkingView types the wrong
     * way round will not compile, because they are distinct types.
     */
    public static LinkingContract provideLinkingCoordinator(WellnessDevicesLinkingModule module, LinkingView dataSource, com.taldeza.va.wellnessdevices.linking.presenter.LinkingView viewPresenter, DelinkPresenter linkingInteractor, EventBus eventBus, MainThreadExecutor mainThreadExecutor, DisabledFeatureFlags disabledFeatureFlags, AppPreferences appPreferences) {
        return Preconditions.checkNotNull(module.provideLinkingCoordinator(dataSource, viewPresenter, linkingInteractor, eventBus, mainThreadExecutor, disabledFeatureFlags, appPreferences), "Cannot return null from a non-@Nullable @Provides method");
    }

    /**
     * Every call resolves all seven providers again, and the module always constructs a new
     * LinkingPresenter, so callers never get the same LinkingContract twice.
     */
    @Override
    public LinkingContract get() {
        // The inputs are fetched in parameter order. LinkingView and com.taldeza.va.wellnessdevices.linking.presenter.LinkingView come first,
        // then DelinkPresenter builds its own copies of them.
        return provideLinkingCoordinator(module, linkingSessionProvider.get(), dataSourceProvider.get(), interactorProvider.get(), environmentProvider.get(), userProvider.get(), analyticsProvider.get(), navigationProvider.get());
    }

}
