/*
 * Sets the activity's package-visible appConfigRepository field, so the repository can be supplied
 * from outside the activity.
 */
package com.taldeza.va.eventsfeed.views;

import com.taldeza.va.appconfig.AppConfigRepository;

public final class EventsFeedActivityInjector
{
    public static void injectAppConfigRepository(EventsFeedActivity eventsFeedActivity, AppConfigRepository repository)
    {
        eventsFeedActivity.appConfigRepository = repository;
    }
}
