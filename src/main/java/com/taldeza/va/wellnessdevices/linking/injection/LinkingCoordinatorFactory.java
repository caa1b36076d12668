package com.taldeza.va.wellnessdevices.linking.injection;

import com.taldeza.va.AppPreferences;
import com.taldeza.va.DisabledFeatureFlags;
import com.taldeza.va.MainThreadExecutor;
import com.taldeza.va.base.events.EventBus;
import com.taldeza.va.wellnessdevices.linking.LinkingCoordinator;
import com.taldeza.va.wellnessdevices.linking.LinkingView;
import com.taldeza.va.wellnessdevices.linking.datasource.LinkingDataSource;
import com.taldeza.va.wellnessdevices.linking.delink.DelinkPresenter;

import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Provider for LinkingCoordinator, backed by LinkingPresenter. Its DelinkPresenter input needs
 * LinkingView and LinkingDataSource too. With unscoped bindings, one get() therefore resolves each
 * of those twice.
 */
public final class LinkingCoordinatorFactory implements Provider<LinkingCoordinator> {
    private final WellnessDevicesLinkingModule module;
    private final Provider<LinkingView> linkingSessionProvider;
    private final Provider<LinkingDataSource> dataSourceProvider;
    private final Provider<DelinkPresenter> interactorProvider;
    private final Provider<EventBus> environmentProvider;
    private final Provider<MainThreadExecutor> userProvider;
    private final Provider<DisabledFeatureFlags> analyticsProvider;
    private final Provider<AppPreferences> navigationProvider;

    public LinkingCoordinatorFactory(WellnessDevicesLinkingModule module, Provider<LinkingView> linkingSessionProvider, Provider<LinkingDataSource> dataSourceProvider, Provider<DelinkPresenter> interactorProvider, Provider<EventBus> environmentProvider, Provider<MainThreadExecutor> userProvider, Provider<DisabledFeatureFlags> analyticsProvider, Provider<AppPreferences> navigationProvider) {
        this.module = module;
        this.linkingSessionProvider = linkingSessionProvider;
        this.dataSourceProvider = dataSourceProvider;
        this.interactorProvider = interactorProvider;
        this.environmentProvider = environmentProvider;
        this.userProvider = userProvider;
        this.analyticsProvider = analyticsProvider;
        this.navigationProvider = navigationProvider;
    }

    public static LinkingCoordinatorFactory create(WellnessDevicesLinkingModule module, Provider<LinkingView> linkingSessionProvider, Provider<LinkingDataSource> dataSourceProvider, Provider<DelinkPresenter> interactorProvider, Provider<EventBus> environmentProvider, Provider<MainThreadExecutor> userProvider, Provider<DisabledFeatureFlags> analyticsProvider, Provider<AppPreferences> navigationProvider) {
        return new LinkingCoordinatorFactory(module, linkingSessionProvider, dataSourceProvider, interactorProvider, environmentProvider, userProvider, analyticsProvider, navigationProvider);
    }

    /**
     * Static path with the same null rule: a null result from the module throws
     * NullPointerException instead of being handed out.
     */
    public static LinkingCoordinator provideLinkingCoordinator(WellnessDevicesLinkingModule module, LinkingView dataSource, LinkingDataSource viewPresenter, DelinkPresenter linkingInteractor, EventBus eventBus, MainThreadExecutor mainThreadExecutor, DisabledFeatureFlags disabledFeatureFlags, AppPreferences appPreferences) {
        return Preconditions.checkNotNull(module.provideLinkingCoordinator(dataSource, viewPresenter, linkingInteractor, eventBus, mainThreadExecutor, disabledFeatureFlags, appPreferences), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public LinkingCoordinator get() {
        // The inputs are fetched in parameter order. LinkingView and LinkingDataSource come first,
        // then DelinkPresenter builds its own copies of them.
        return provideLinkingCoordinator(module, linkingSessionProvider.get(), dataSourceProvider.get(), interactorProvider.get(), environmentProvider.get(), userProvider.get(), analyticsProvider.get(), navigationProvider.get());
    }

}
