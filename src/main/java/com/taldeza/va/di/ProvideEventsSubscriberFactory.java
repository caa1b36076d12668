/*
 * Supplies the presentation2 EventsFeedSource by passing an EventsFeedRepository, the imported
 * EventsFeedSource and an EventsFeedPresenter to the stored AppModule's provideEventsSubscriber.
 * The module and three providers are captured at construction. get() asks each provider for a
 * value and hands them to the static provideEventsSubscriber, which rejects null. Two types share
 * the simple name EventsFeedSource: the imported one is an input, and the presentation2 one is the
 * output.
 */
package com.taldeza.va.di;

import com.taldeza.va.eventsfeed.EventsFeedRepository;
import com.taldeza.va.eventsfeed.EventsFeedSource;
import com.taldeza.va.eventsfeed.presentation.EventsFeedPresenter;

import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class ProvideEventsSubscriberFactory implements Provider {
   private final AppModule module;

   private final Provider<EventsFeedRepository> eventsFeedProvider;

   private final Provider<EventsFeedSource> eventsFeedItemProvider;

   private final Provider<EventsFeedPresenter> feedActionProvider;

   public ProvideEventsSubscriberFactory(AppModule module,
      Provider<EventsFeedRepository> eventsFeedProvider,
      Provider<EventsFeedSource> eventsFeedItemProvider,
      Provider<EventsFeedPresenter> feedActionProvider) {
      this.module = module;
      this.eventsFeedProvider = eventsFeedProvider;
      this.eventsFeedItemProvider = eventsFeedItemProvider;
      this.feedActionProvider = feedActionProvider;
   }

   /**
    * The fully qualified return type is needed because the simple name EventsFeedSource already
    * refers to the imported type used as the second parameter.
    */
   public static com.taldeza.va.eventsfeed.presentation2.EventsFeedSource provideEventsSubscriber(
      AppModule instance, EventsFeedRepository eventsFeedProvider,
      EventsFeedSource eventsFeedItemProvider, EventsFeedPresenter feedActionProvider) {
      return Preconditions.checkNotNull(instance.provideEventsSubscriber(eventsFeedProvider, eventsFeedItemProvider, feedActionProvider), "Cannot return null from a non-@Nullable @Provides method");
   }

   public static ProvideEventsSubscriberFactory create(AppModule module,
      Provider<EventsFeedRepository> eventsFeedProvider,
      Provider<EventsFeedSource> eventsFeedItemProvider,
      Provider<EventsFeedPresenter> feedActionProvider) {
      return new ProvideEventsSubscriberFactory(module, eventsFeedProvider, eventsFeedItemProvider, feedActionProvider);
   }

   @Override
   public com.taldeza.va.eventsfeed.presentation2.EventsFeedSource get() {
      return provideEventsSubscriber(module, eventsFeedProvider.get(), eventsFeedItemProvider.get(), feedActionProvider.get());
   }
}
