/*
 * Sets the app config repository, event bus and presenter fields of the data-sharing consent
 * activity directly, one static setter per field. The presenter parameter is typed as
 * PartnerEmailView, so the activity's presenter field must accept that type.
 */
package com.taldeza.va.activerewards.rewards;

import com.taldeza.va.activerewards.rewards.presentation.PartnerEmailView;
import com.taldeza.va.appconfig.AppConfigRepository;
import com.taldeza.va.base.events.EventBus;

public final class StarbucksDataSharingConsentInjector {
    public static void setAppConfigRepository(final StarbucksDataSharingConsentActivity instance, final AppConfigRepository appConfigRepository) {
        instance.appConfigRepository = appConfigRepository;
    }

    public static void setEventBus(final StarbucksDataSharingConsentActivity instance, final EventBus eventBus) {
        instance.eventBus = eventBus;
    }

    public static void setPresenter(final StarbucksDataSharingConsentActivity instance, final PartnerEmailView presenter) {
        instance.presenter = presenter;
    }
}
