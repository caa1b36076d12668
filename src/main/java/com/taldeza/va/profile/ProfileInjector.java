/*
 * Static setters that inject ProfileScreenPresenter's three package-visible fields: the app
 * config, the router (typed as EmailEditContract) and the navigator event bus. Each one assigns
 * directly, with no null check and no guard against being called again.
 */
package com.taldeza.va.profile;

import com.taldeza.va.appconfig.AppConfigRepository;
import com.taldeza.va.base.events.EventBus;

public final class ProfileInjector {
    public static void injectAppConfigRepository(ProfileScreenPresenter instance, AppConfigRepository appConfigRepository) {
        instance.appConfigRepository = appConfigRepository;
    }

    public static void injectRouter(ProfileScreenPresenter instance, EmailEditContract router) {
        instance.router = router;
    }

    public static void injectNavigator(ProfileScreenPresenter instance, EventBus navigator) {
        instance.navigator = navigator;
    }
}
