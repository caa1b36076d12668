/*
 * Produces DelinkPresenter instances by resolving two LinkingView variants, an EventBus and a
 * NetworkMonitor, then calling the module's provideLinkingInteractor, which builds a new
 * DelinkPresenter from them. The linking-package LinkingView comes from linkingSessionProvider and
 * the presenter-package one from dataSourceProvider. get() fetches all four on every call and
 * passes them with the stored module. A null result from the module becomes a
 * NullPointerException.
 */
package com.taldeza.va.wellnessdevices.linking.injection;

import com.taldeza.va.base.events.EventBus;
import com.taldeza.va.connectivity.NetworkMonitor;
import com.taldeza.va.wellnessdevices.linking.LinkingView;
import com.taldeza.va.wellnessdevices.linking.delink.DelinkPresenter;

import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * All fields are final and set once, so one instance can serve any number of get() calls.
 */
public final class LinkingInteractorFactory implements Provider<DelinkPresenter> {
    private final WellnessDevicesLinkingModule module;
    private final Provider<LinkingView> linkingSessionProvider;
    private final Provider<com.taldeza.va.wellnessdevices.linking.presenter.LinkingView> dataSourceProvider;
    private final Provider<EventBus> environmentProvider;
    /**
     * Supplies the NetworkMonitor that the module takes as its errorFactory parameter.
     */
    private final Provider<NetworkMonitor> repositoryProvider;

    public LinkingInteractorFactory(WellnessDevicesLinkingModule module, Provider<LinkingView> linkingSessionProvider, Provider<com.taldeza.va.wellnessdevices.linking.presenter.LinkingView> dataSourceProvider, Provider<EventBus> environmentProvider, Provider<NetworkMonitor> repositoryProvider) {
        this.module = module;
        this.linkingSessionProvider = linkingSessionProvider;
        this.dataSourceProvider = dataSourceProvider;
        this.environmentProvider = environmentProvider;
        this.repositoryProvider = repositoryProvider;
    }

    public static LinkingInteractorFactory create(WellnessDevicesLinkingModule module, Provider<LinkingView> linkingSessionProvider, Provider<com.taldeza.va.wellnessdevices.linking.presenter.LinkingView> dataSourceProvider, Provider<EventBus> environmentProvider, Provider<NetworkMonitor> repositoryProvider) {
        return new LinkingInteractorFactory(module, linkingSessionProvider, dataSourceProvider, environmentProvider, repositoryProvider);
    }

    /**
     * dataSource carries the linking-package LinkingView and viewPresenter the presenter-package
     * one. The order matches the module method exactly.
     */
    public static DelinkPresenter provideLinkingInteractor(WellnessDevicesLinkingModule module, LinkingView dataSource, com.taldeza.va.wellnessdevices.linking.presenter.LinkingView viewPresenter, EventBus eventBus, NetworkMonitor errorFactory) {
        return Preconditions.checkNotNull(module.provideLinkingInteractor(dataSource, viewPresenter, eventBus, errorFactory), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public DelinkPresenter get() {
        return provideLinkingInteractor(module, linkingSessionProvider.get(), dataSourceProvider.get(), environmentProvider.get(), repositoryProvider.get());
    }
}
