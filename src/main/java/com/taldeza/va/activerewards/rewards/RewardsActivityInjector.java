/*
 * Sets the package-private presenter, app config repository and event bus fields of
 * RewardsBaseActivity directly, one static setter per field. Each dependency can therefore be
 * assigned without going through field injection.
 */
package com.taldeza.va.activerewards.rewards;

import com.taldeza.va.activerewards.rewards.presentation.RewardsView;
import com.taldeza.va.appconfig.AppConfigRepository;
import com.taldeza.va.base.events.EventBus;

public final class RewardsActivityInjector {
    public static void setPresenter(final RewardsBaseActivity instance, final RewardsView presenter) {
        instance.presenter = presenter;
    }

    public static void setAppConfigRepository(final RewardsBaseActivity instance, final AppConfigRepository appConfigRepository) {
        instance.appConfigRepository = appConfigRepository;
    }

    public static void setEventBus(final RewardsBaseActivity instance, final EventBus eventBus) {
        instance.eventBus = eventBus;
    }
}
