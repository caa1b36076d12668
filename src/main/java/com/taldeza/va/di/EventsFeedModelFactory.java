/*
 * Supplies an EventsFeedView from the module's provideEventsFeedHandler, which takes five inputs:
 * a MainThreadExecutor, an EventsFeedPresenter, an EventBus, a CategoryTitleProvider and a
 * UserProfileStore. EventsFeedSubscriberFactory takes this same type as its input and exposes it
 * as an EventsFeedSource. The providers are held until get, which resolves each once per call and
 * delegates to the static method, so the static path and the get path build the result the same
 * way.
 */
package com.taldeza.va.di;

import com.taldeza.va.MainThreadExecutor;
import com.taldeza.va.UserProfileStore;
import com.taldeza.va.base.events.EventBus;
import com.taldeza.va.eventsfeed.CategoryTitleProvider;
import com.taldeza.va.eventsfeed.presentation.EventsFeedPresenter;
import com.taldeza.va.eventsfeed.presentation2.EventsFeedView;

import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class EventsFeedModelFactory implements Provider<EventsFeedView> {
    private final AppModule module;
    /**
     * Field order matches the module method's parameter order, and get relies on it when passing
     * the resolved values.
     */
    private final Provider<MainThreadExecutor> userSessionProvider;
    private final Provider<EventsFeedPresenter> eventsFeedDependencyProvider;
    private final Provider<EventBus> apiClientProvider;
    private final Provider<CategoryTitleProvider> eventsFeedConfigProvider;
    private final Provider<UserProfileStore> appStateProvider;

    public EventsFeedModelFactory(AppModule module, Provider<MainThreadExecutor> userSessionProvider, Provider<EventsFeedPresenter> eventsFeedDependencyProvider, Provider<EventBus> apiClientProvider, Provider<CategoryTitleProvider> eventsFeedConfigProvider, Provider<UserProfileStore> appStateProvider) {
        this.module = module;
        this.userSessionProvider = userSessionProvider;
        this.eventsFeedDependencyProvider = eventsFeedDependencyProvider;
        this.apiClientProvider = apiClientProvider;
        this.eventsFeedConfigProvider = eventsFeedConfigProvider;
        this.appStateProvider = appStateProvider;
    }

    public static EventsFeedModelFactory create(AppModule module, Provider<MainThreadExecutor> userSessionProvider, Provider<EventsFeedPresenter> eventsFeedDependencyProvider, Provider<EventBus> apiClientProvider, Provider<CategoryTitleProvider> eventsFeedConfigProvider, Provider<UserProfileStore> appStateProvider) {
        return new EventsFeedModelFactory(module, userSessionProvider, eventsFeedDependencyProvider, apiClientProvider, eventsFeedConfigProvider, appStateProvider);
    }

    public static EventsFeedView provideEventsFeedView(AppModule module, MainThreadExecutor userSession, EventsFeedPresenter eventsFeedDependency, EventBus apiClient, CategoryTitleProvider eventsFeedConfig, UserProfileStore appState) {
        // A null return from the module is rejected here with a NullPointerException.
        return Preconditions.checkNotNull(module.provideEventsFeedHandler(userSession, eventsFeedDependency, apiClient, eventsFeedConfig, appState), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public EventsFeedView get() {
        // Resolves all five providers on each call, in parameter order, then builds a new view
        // through the module.
        return provideEventsFeedView(module, userSessionProvider.get(), eventsFeedDependencyProvider.get(), apiClientProvider.get(), eventsFeedConfigProvider.get(), appStateProvider.get());
    }
}
