package com.taldeza.va.eventsfeed.presentation2;

/**
 * The feed items of the month pages, as the pages and their adapter read them.
 */
public interface EventsFeedSource extends EventsFeedInteractor {
}
