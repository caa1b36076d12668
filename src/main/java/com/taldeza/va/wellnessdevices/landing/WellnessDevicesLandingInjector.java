/*
 * Provides static setters that place dependencies into a WellnessDevicesLandingActivity's fields:
 * app preferences, the event bus, a devices repository, and two health data sources. Each setter
 * only assigns its argument and does no checks, so a null that is passed in is stored as it is.
 */
package com.taldeza.va.wellnessdevices.landing;

import com.taldeza.va.AppPreferences;
import com.taldeza.va.base.events.EventBus;
import com.taldeza.va.googlefit.dataaccess.GoogleFitService;
import com.taldeza.va.samsunghealth.dataaccess.SamsungHealthDataProvider;

public final class WellnessDevicesLandingInjector {
    public static void injectAppSettings(final WellnessDevicesLandingActivity wellnessDevicesLandingActivity,
                                         final AppPreferences appSettings) {
        wellnessDevicesLandingActivity.appSettings = appSettings;
    }

    public static void injectEventBus(final WellnessDevicesLandingActivity wellnessDevicesLandingActivity,
                                      final EventBus eventBus) {
        wellnessDevicesLandingActivity.eventBus = eventBus;
    }

    public static void injectGoogleFitRepository(final WellnessDevicesLandingActivity wellnessDevicesLandingActivity,
                                                 final GoogleFitService googleFitRepository) {
        wellnessDevicesLandingActivity.googleFitRepository = googleFitRepository;
    }

    /**
     * Despite the presenter in its name, this setter assigns a WellnessDevicesLandingRepository to
     * the devicesRepository field.
     */
    public static void injectDevicesPresenter(final WellnessDevicesLandingActivity wellnessDevicesLandingActivity,
                                                 final WellnessDevicesLandingRepository devicesRepository) {
        wellnessDevicesLandingActivity.devicesRepository = devicesRepository;
    }

    public static void injectSamsungHealthRepository(final WellnessDevicesLandingActivity wellnessDevicesLandingActivity,
                                                     final SamsungHealthDataProvider samsungHealthRepository) {
        wellnessDevicesLandingActivity.samsungHealthRepository = samsungHealthRepository;
    }

}
