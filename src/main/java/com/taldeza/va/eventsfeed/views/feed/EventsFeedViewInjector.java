/*
 * Static setters that assign the event bus, icon mapper and tracker fields of
 * EventsFeedDetailFragment directly, for injection code that sets up that fragment.
 */
package com.taldeza.va.eventsfeed.views.feed;

import com.taldeza.va.base.events.EventBus;
import com.taldeza.va.eventsfeed.PmFilterIconMapper;
import com.taldeza.va.eventsfeed.presentation2.EventsFeedSource;

public final class EventsFeedViewInjector {
    public static void injectEventBus(EventsFeedDetailFragment instance, EventBus eventBus) {
        instance.eventBus = eventBus;
    }

    public static void injectFormatter(EventsFeedDetailFragment instance, PmFilterIconMapper categoryNameFormatter) {
        instance.categoryNameFormatter = categoryNameFormatter;
    }

    public static void injectTracker(EventsFeedDetailFragment instance, EventsFeedSource tracker) {
        instance.tracker = tracker;
    }
}
