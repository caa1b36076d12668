/*
 * Static setters that fill the dependency fields of a mental well-being activity from outside. The
 * presenter, navigator, event bus and app config stay unset until these run, and createPresenter
 * returns whatever presenter was set here.
 */
package com.taldeza.va.myhealth.mwb;

import com.taldeza.va.ActivityNavigator;
import com.taldeza.va.appconfig.AppConfigRepository;
import com.taldeza.va.base.events.EventBus;

public final class MentalWellBeingInjector {
    public static void setAppConfigRepository(BaseMentalWellBeingActivity instance, AppConfigRepository appConfigRepository) {
        instance.appConfigRepository = appConfigRepository;
    }

    public static void setEventBus(BaseMentalWellBeingActivity instance, EventBus eventBus) {
        instance.eventBus = eventBus;
    }

    public static void setNavigator(BaseMentalWellBeingActivity instance, ActivityNavigator navigator) {
        instance.navigator = navigator;
    }

    public static void setPresenter(BaseMentalWellBeingActivity instance, MentalWellBeingContract presenter) {
        instance.presenter = presenter;
    }
}
