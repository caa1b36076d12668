/*
 * Static setters that fill the four injected fields of EventsFeedFragment (presenter, event bus,
 * category provider and icon mapper) by direct assignment. They can do this because those fields
 * are package-private and this class shares their package.
 */
package com.taldeza.va.eventsfeed.views.feed;

import com.taldeza.va.base.events.EventBus;
import com.taldeza.va.eventsfeed.EventsFeedItemsProvider;
import com.taldeza.va.eventsfeed.PmFilterIconMapper;
import com.taldeza.va.eventsfeed.presentation2.EventsFeedView;

public final class EventsFeedFragmentInjector {

    public static void injectEventBus(EventsFeedFragment instance, EventBus eventBus) {
        instance.eventBus = eventBus;
    }

    public static void injectCategoryRepository(EventsFeedFragment instance, EventsFeedItemsProvider repository) {
        instance.categoryRepository = repository;
    }

    public static void injectFormatter(EventsFeedFragment instance, PmFilterIconMapper iconMapper) {
        instance.categoryNameFormatter = iconMapper;
    }

    public static void injectPresenter(EventsFeedFragment instance, EventsFeedView presenter) {
        instance.eventsFeedPresenter = presenter;
    }
}
