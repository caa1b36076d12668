/*
 * Exposes an EventsFeedView as an EventsFeedSource. It calls the module's asEventsFeed, ignores
 * any result, and returns the same instance it received after a null check.
 */
package com.taldeza.va.di;

import com.taldeza.va.eventsfeed.EventsFeedSource;
import com.taldeza.va.eventsfeed.presentation2.EventsFeedView;

import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class EventsFeedSubscriberFactory implements Provider<EventsFeedSource> {
    private final AppModule module;
    private final Provider<EventsFeedView> eventsFeedModelProvider;

    public EventsFeedSubscriberFactory(AppModule module, Provider<EventsFeedView> eventsFeedModelProvider) {
        this.module = module;
        this.eventsFeedModelProvider = eventsFeedModelProvider;
    }

    public static EventsFeedSubscriberFactory create(AppModule module, Provider<EventsFeedView> eventsFeedModelProvider) {
        return new EventsFeedSubscriberFactory(module, eventsFeedModelProvider);
    }

    public static EventsFeedSource provideEventsFeedSource(AppModule module, EventsFeedView eventsFeedModel) {
        // The returned object is eventsFeedModel itself, so within one get call both types refer
        // to a single instance.
        module.asEventsFeed(eventsFeedModel);
        // Runs after asEventsFeed, so the module sees the value even when it is null.
        return Preconditions.checkNotNull(eventsFeedModel, "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public EventsFeedSource get() {
        return provideEventsFeedSource(module, eventsFeedModelProvider.get());
    }
}
